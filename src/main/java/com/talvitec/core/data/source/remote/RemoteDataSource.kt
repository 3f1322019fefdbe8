/*
 * Loads stage, block and member data from JSON files read through DataMapper.parsingFileToString,
 * parses them with Gson and wraps the result in ApiResponse. Each method returns a cold flow that
 * reads the file on Dispatchers.IO only when collected. It emits a single Success, or Error if a
 * JSONException is thrown.
 */
package com.talvitec.core.data.source.remote

import android.content.Context
import com.talvitec.core.data.source.remote.network.ApiResponse
import com.talvitec.core.data.source.remote.response.ActiveBlockListResponse
import com.talvitec.core.data.source.remote.response.ActiveBlockResponse
import com.talvitec.core.data.source.remote.response.MemberListResponse
import com.talvitec.core.data.source.remote.response.StageListResponse
import com.talvitec.core.data.source.remote.response.StageResponse
import com.talvitec.core.di.CoreScope
import com.talvitec.core.utils.DataMapper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONException
import javax.inject.Inject

@CoreScope
class RemoteDataSource @Inject constructor(){

    suspend fun getStagesData(context: Context): Flow<ApiResponse<List<StageResponse>>> {
        return flow {
            val fileName = "stage_data_structure.json"
            val jsonResponses = ArrayList<StageResponse>()
            try {
                // If parsingFileToString returns null, nothing is added, and an empty list is
                // still emitted as Success.
                DataMapper.parsingFileToString(context, fileName)?.let {
                    jsonResponses.addAll(Gson().fromJson(it, StageListResponse::class.java).stageList)
                }
                emit(ApiResponse.Success(jsonResponses))
            } catch (e: JSONException) {
                emit(ApiResponse.Error(e.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun generateBlocks(context: Context, stageId: Int): Flow<ApiResponse<List<ActiveBlockResponse>>> {
        return flow {
            // The file name is built from the stage, so stageId 2 reads
            // stage_2_data_structure.json.
            val fileName = "stage_${stageId}_data_structure.json"
            val jsonResponses = ArrayList<ActiveBlockResponse>()
            try {
                DataMapper.parsingFileToString(context, fileName)?.let {
                    jsonResponses.addAll(Gson().fromJson(it, ActiveBlockListResponse::class.java).activeBlocks)
                }
                emit(ApiResponse.Success(jsonResponses))
            } catch (e: JSONException) {
                emit(ApiResponse.Error(e.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Each emitted element is one inner List<Int> taken as-is from the member file's list for the
     * chosen digit.
     */
    suspend fun generateMembers(context: Context, stageId: Int, digit: Int): Flow<ApiResponse<List<List<Int>>>> {
        return flow {
            val fileName = "stage_${stageId}_member_data_structure.json"
            val jsonResponses = ArrayList<List<Int>>()
            try {
                DataMapper.parsingFileToString(context, fileName)?.let {
                    val parsingList = Gson().fromJson(it, MemberListResponse::class.java)

                    // Only the member list matching the requested digit count is taken
                    when(digit) {
                        3-> parsingList.memberNumberThree?.forEach { jsonResponses.add(it) }
                        4-> parsingList.memberNumberFour?.forEach { jsonResponses.add(it) }
                        5-> parsingList.memberNumberFive?.forEach { jsonResponses.add(it) }
                        6-> parsingList.memberNumberSix?.forEach { jsonResponses.add(it) }
                        7-> parsingList.memberNumberSeven?.forEach { jsonResponses.add(it) }
                    }
                }
                emit(ApiResponse.Success(jsonResponses))
            } catch (e: JSONException) {
                emit(ApiResponse.Error(e.message.toString()))
            }
        }.flowOn(Dispatchers.IO)
    }
}

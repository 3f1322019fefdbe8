/*
 * Merges a local database and a network fetch into one stream of Resource states, with a subclass
 * supplying the five hooks. Each collection calls loadFromDBFirst, shouldFetch, createCall and
 * saveCallResult in that order, then hands over to loadFromDB. Every Success therefore comes from
 * the database, never straight from the response.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.remote.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class BoundResource<ResultType, RequestType> {
    /**
     * Cold flow: each collector emits Loading, reads the database once and fetches only when
     * shouldFetch says so. A fetched result is saved before the first Success goes out.
     */
    private val result: Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())

        // Only the first database value decides whether to fetch. first() cancels that flow, so
        // its later emissions are never seen.
        val dbSource = loadFromDBFirst().first()
        if (shouldFetch(dbSource)) {
            when (val apiResponse = createCall().first()) {
                is ApiResponse.Success -> saveCallResult(apiResponse.data)
                is ApiResponse.Empty -> {}
                is ApiResponse.Error -> {
                    // An API error ends the flow with null data, so collectors never see the
                    // cached rows in that case.
                    emit(Resource.Error(null, apiResponse.errorMessage))
                    return@flow
                }
            }
        }

        // Keeps emitting Success for every database emission until collection stops.
        emitAll(loadFromDB().map { Resource.Success(it) })
    }

    protected abstract fun loadFromDBFirst(): Flow<ResultType>

    protected abstract fun loadFromDB(): Flow<ResultType>

    protected abstract fun shouldFetch(data: ResultType?): Boolean

    protected abstract suspend fun createCall(): Flow<ApiResponse<RequestType>>

    protected abstract suspend fun saveCallResult(data: RequestType)

    fun asFlow(): Flow<Resource<ResultType>> = result
}

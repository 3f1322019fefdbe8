/*
 * Gson-mapped response pairing a status string with the stage_list array of stage entries.
 */
package com.talvitec.core.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class StageListResponse(

    @SerializedName("status")
    val status: String,

    @SerializedName("stage_list")
    val stageList: List<StageResponse>
)

/*
 * Gson-mapped stage entry giving its level, a column number and whether the stage is complete.
 */
package com.talvitec.core.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class StageResponse(

    @SerializedName("stage_level")
    val stageLevel: Int,

    @SerializedName("column")
    val column: Int,


    @SerializedName("is_complete")
    val isComplete: Boolean
)

/*
 * Gson-mapped response pairing a status string with the active_blocks array of block entries.
 */
package com.talvitec.core.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class ActiveBlockListResponse(
    @SerializedName("status")
    val status:String,

    @SerializedName("active_blocks")
    val activeBlocks:List<ActiveBlockResponse>
)

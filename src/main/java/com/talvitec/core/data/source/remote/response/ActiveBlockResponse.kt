/*
 * Gson-mapped block entry with a name, a list of integers, and a first_move integer list that may
 * be null.
 */
package com.talvitec.core.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class ActiveBlockResponse(
    @SerializedName("block_name")
    val blockName:String,

    @SerializedName("block")
    val block:List<Int>,

    @SerializedName("first_move")
    val firstMove:List<Int>?
)

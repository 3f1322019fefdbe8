/*
 * Gson-mapped response holding a status string plus one nullable list of integer lists for each
 * member number from three to seven.
 */
package com.talvitec.core.data.source.remote.response

import com.google.gson.annotations.SerializedName

data class MemberListResponse(
    @SerializedName("status")
    val status:String,
    @SerializedName("member_number_three")
    val memberNumberThree: List<List<Int>>?,
    @SerializedName("member_number_four")
    val memberNumberFour: List<List<Int>>?,
    @SerializedName("member_number_five")
    val memberNumberFive: List<List<Int>>?,
    @SerializedName("member_number_six")
    val memberNumberSix: List<List<Int>>?,
    @SerializedName("member_number_seven")
    val memberNumberSeven: List<List<Int>>?
)

/*
 * Groups one block list with five member lists held in separate fields.
 */
package com.talvitec.core.domain.model

data class RestartData(
    val mainBlocksData: List<BlockData>,
    val member3Data: List<MemberData>,
    val member4Data: List<MemberData>,
    val member5Data: List<MemberData>,
    val member6Data: List<MemberData>,
    val member7Data: List<MemberData>
)

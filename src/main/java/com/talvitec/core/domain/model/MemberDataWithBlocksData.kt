/*
 * Pairs one member with its blocks, and the pair does not implement Parcelable.
 */
package com.talvitec.core.domain.model

data class MemberDataWithBlocksData(
    val memberData: MemberData,
    val blocksData: List<BlockData>
)

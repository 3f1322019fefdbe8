/*
 * Pairs a stage id with the blocks belonging to that stage.
 */
package com.talvitec.core.domain.model

data class StageIdWithBlocksData(
    val stageId: Int,
    val blocksData: List<BlockData>
)

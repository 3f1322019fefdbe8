/*
 * Declares what callers may ask of the game's data: stage, block and member queries returned as
 * Flows of Resource, plus writes that return nothing. Its fourteen members match IMainRepository
 * one for one, so a new repository operation must be added here and in MainInteract before callers
 * can use it.
 */
package com.talvitec.core.domain.usecase

import com.talvitec.core.data.Resource
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import kotlinx.coroutines.flow.Flow

interface MainUseCase {
    fun getAppVersion(): String

    fun getStagesData(): Flow<Resource<List<StageData>>>

    /**
     * Both the stage id and the column pick which blocks come back.
     */
    fun getBlocksData(stageId: Int, column: Int): Flow<Resource<List<BlockData>>>

    fun getYellowBlocks(stageId: Int): Flow<Resource<List<BlockData>>>

    fun getMembersByDigit(stageId: Int, digit: Int): Flow<Resource<List<MemberData>>>

    fun setCursor(blockData: BlockData, junction: Boolean)

    fun setMemberToBlock(
        memberData: MemberData,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>>

    fun getMembersByYellowBlocks(
        stageId: Int,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>>

    /**
     * Takes the member and yellow blocks of the placement to reverse.
     */
    fun undoMoveBlocks(memberData: MemberData, yBlocks: List<BlockData>)

    fun getUnStreakMember(stageId: Int): Flow<Resource<List<MemberData>>>

    fun setGameIsComplete(stageData: StageData)

    fun restartAggregate(stageId: Int): Flow<Resource<RestartData>>

    fun deleteAllData()

    fun getStagesDataByStageId(stageId: Int): Flow<Resource<List<StageData>>>
}

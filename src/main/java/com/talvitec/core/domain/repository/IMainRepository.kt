/*
 * Declares the game's data operations. Reads of stages, blocks and members return Flows of
 * Resource-wrapped lists, while writes such as moving the cursor, placing or undoing a member and
 * marking a stage complete return nothing.
 */
package com.talvitec.core.domain.repository

import com.talvitec.core.data.Resource
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import kotlinx.coroutines.flow.Flow

interface IMainRepository {

    fun getAppVersion(): String

    fun deleteAllData()

    fun getStagesData(): Flow<Resource<List<StageData>>>

    /**
     * Blocks are selected by both stage and column.
     */
    fun getBlocksData(stageId: Int, column: Int): Flow<Resource<List<BlockData>>>

    fun getYellowBlocks(stageId: Int): Flow<Resource<List<BlockData>>>

    fun getMembersByDigit(stageId: Int, digit: Int): Flow<Resource<List<MemberData>>>

    fun setCursor(blockData: BlockData, junction: Boolean)

    fun setMemberToBlock(memberData: MemberData, yBlocks: List<BlockData>): Flow<Resource<List<MemberData>>>

    fun getMembersByYellowBlocks(stageId: Int, yBlocks: List<BlockData>): Flow<Resource<List<MemberData>>>

    /**
     * Takes the same member and yellow-block arguments as setMemberToBlock.
     */
    fun undoMoveBlocks(memberData: MemberData, yBlocks: List<BlockData>)

    fun getUnStreakMember(stageId: Int): Flow<Resource<List<MemberData>>>

    fun setGameIsComplete(stageData: StageData)

    /**
     * This is the only read that yields a single RestartData instead of a list.
     */
    fun restartAggregate(stageId: Int): Flow<Resource<RestartData>>

    fun getStagesDataByStageId(stageId: Int): Flow<Resource<List<StageData>>>
}

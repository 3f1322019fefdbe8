/*
 * Wraps MainDao as the local source of stages, blocks and members, passing each call's arguments
 * through unchanged and returning MainDao's result as is. Reads come in two shapes: Flow-returning
 * queries that a caller collects, and NoFlow variants that return a List directly. Inserts and the
 * three restart methods are suspend, so they run only from a coroutine or another suspend
 * function. The update, reset, yellow-marking and delete methods are plain calls.
 */
package com.talvitec.core.data.source.local

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.data.source.local.entity.StageEntity
import com.talvitec.core.data.source.local.room.MainDao
import com.talvitec.core.di.CoreScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@CoreScope
class LocalDataSource @Inject constructor(private val mainDao: MainDao) {

    fun getStagesData(): Flow<List<StageEntity>> = mainDao.getStagesData()

    fun getStagesDataByStageId(stageId: Int): Flow<List<StageEntity>> = mainDao.getStagesDataByStageId(stageId)

    fun getBlocksByStageId(stageId: Int): Flow<List<BlockEntity>> = mainDao.getBlocksByStageId(stageId)

    fun getMembersByDigit(stageId: Int, digit: Int): Flow<List<MemberEntity>> = mainDao.getMembersByDigit(stageId, digit)

    fun getYellowBlocksByStageId(stageId: Int, yellow: Boolean): Flow<List<BlockEntity>> = mainDao.getYellowBlocksByStageId(stageId, yellow)

    fun getMemberByStageIdAndNumberString(stageId: Int,numberString:String): Flow<List<MemberEntity>> = mainDao.getMemberByStageIdAndNumberString(stageId,numberString)

    fun getUnStreakMember(stageId: Int,streak:Boolean): Flow<List<MemberEntity>> = mainDao.getUnStreakMember(stageId,streak)

    /**
     * Returns a List rather than a Flow, so the caller gets one result instead of a stream that
     * keeps emitting.
     */
    fun getMainBlocksNoFlow(stageId: Int): List<BlockEntity> =mainDao.getMainBlocksNoFlow(stageId)

    fun getMemberByStageIdAndDigitNoFlow(stageId: Int,digit:Int): List<MemberEntity> = mainDao.getMemberByStageIdAndDigitNoFlow(stageId,digit)

    suspend fun insertStages(stages: List<StageEntity>) { mainDao.insertStages(stages) }

    suspend fun insertBlocks(blocks: List<BlockEntity>) { mainDao.insertBlocks(blocks) }

    suspend fun insertMembers(members: List<MemberEntity>) { mainDao.insertMembers(members) }

    /**
     * Unlike the restart methods this is not suspend, so it can be called outside a coroutine.
     */
    fun resetAllBlocksByStageId(stageId: Int,yellow: Boolean) = mainDao.resetAllBlocksByStageId(stageId,yellow)

    fun setYellowBlocksByStageId(stageId: Int,tileName :String, yellow: Boolean) = mainDao.setYellowBlocksByStageId(stageId,tileName,yellow)

    suspend fun restartNonFirstMove(stageId: Int, firstMove: Boolean, yellow : Boolean) { mainDao.restartNonFirstMove(stageId, firstMove, yellow) }

    suspend fun restartFirstMove(stageId: Int, firstMove: Boolean, yellow : Boolean) { mainDao.restartFirstMove(stageId, firstMove, yellow) }

    suspend fun restartMembers(stageId: Int, streak : Boolean) { mainDao.restartMembers(stageId, streak) }

    fun setUpdateBlocks(blocks: List<BlockEntity>) = mainDao.setUpdateBlocks(blocks)

    fun setUpdateMember(member: MemberEntity) = mainDao.setUpdateMember(member)

    fun setUpdateStage(stage: StageEntity) = mainDao.setUpdateStage(stage)

    /**
     * The three delete methods take no stage id and pass none to MainDao.
     */
    fun delAllStage() = mainDao.delAllStage()

    fun delAllBlock() = mainDao.delAllBlock()

    fun delAllNumbers() = mainDao.delAllNumbers()

}

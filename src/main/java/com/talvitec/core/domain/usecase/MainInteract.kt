/*
 * Implements MainUseCase by forwarding each call unchanged to MainRepository, which injection
 * supplies through the constructor. No method adds logic, caching or threading. Each Flow comes
 * back exactly as the repository built it, so when its work runs and how failures show up in the
 * Resource are set by the repository and by whoever collects it. The writes return as soon as the
 * repository call returns.
 */
package com.talvitec.core.domain.usecase

import com.talvitec.core.data.MainRepository
import com.talvitec.core.data.Resource
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Takes the concrete MainRepository, not IMainRepository, so any substitute injected here must be
 * that class or a subclass.
 */
class MainInteract @Inject constructor(
    private val mainRepository: MainRepository
) : MainUseCase {

    override fun getAppVersion(): String {
        return mainRepository.getAppVersion()
    }

    override fun deleteAllData() {
        return mainRepository.deleteAllData()
    }

    /**
     * Hands back the repository's Flow as is, without collecting it or mapping its Resource
     * values.
     */
    override fun getStagesData(): Flow<Resource<List<StageData>>> {
        return mainRepository.getStagesData()
    }

    override fun getBlocksData(stageId: Int, column: Int): Flow<Resource<List<BlockData>>> {
        return mainRepository.getBlocksData(stageId, column)
    }

    override fun getYellowBlocks(stageId: Int): Flow<Resource<List<BlockData>>> {
        return mainRepository.getYellowBlocks(stageId)
    }

    override fun getMembersByDigit(stageId: Int, digit: Int): Flow<Resource<List<MemberData>>> {
        return mainRepository.getMembersByDigit(stageId, digit)
    }

    /**
     * The junction flag is passed through untouched.
     */
    override fun setCursor(blockData: BlockData, junction: Boolean) {
        mainRepository.setCursor(blockData, junction)
    }

    /**
     * Returns the members list the repository emits after the placement, so the caller sees the
     * result through the returned Flow rather than a return value.
     */
    override fun setMemberToBlock(
        memberData: MemberData,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>> {
        return mainRepository.setMemberToBlock(memberData, yBlocks)
    }

    override fun getMembersByYellowBlocks(
        stageId: Int,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>> {
        return mainRepository.getMembersByYellowBlocks(stageId, yBlocks)
    }

    /**
     * Needs the same member and yellow blocks that were given to setMemberToBlock for the move
     * being undone.
     */
    override fun undoMoveBlocks(memberData: MemberData, yBlocks: List<BlockData>) {
        return mainRepository.undoMoveBlocks(memberData, yBlocks)
    }

    override fun getUnStreakMember(stageId: Int): Flow<Resource<List<MemberData>>> {
        return mainRepository.getUnStreakMember(stageId)
    }

    override fun setGameIsComplete(stageData: StageData) {
        mainRepository.setGameIsComplete(stageData)
    }

    /**
     * Emits a single RestartData for the stage instead of a list.
     */
    override fun restartAggregate(stageId: Int): Flow<Resource<RestartData>> {
        return mainRepository.restartAggregate(stageId)
    }

    override fun getStagesDataByStageId(stageId: Int): Flow<Resource<List<StageData>>> {
        return mainRepository.getStagesDataByStageId(stageId)
    }

}

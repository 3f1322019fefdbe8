/*
 * Holds the board screen's state as private input LiveData triggers, each feeding a public result
 * stream through switchMap and a MainUseCase flow converted with asLiveData. The screen calls a
 * setter such as setStageData or checkGameStatus, and the matching query runs again, replacing the
 * previous one. One stageData value drives six streams at once: the block grid and the member
 * lists for digits 3 through 7. setCursor, setUndoMove and setGameComplete call the use case
 * directly and return nothing, so their effects only show through later queries.
 */
package com.meldera.talvitec.ui.activity.board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.talvitec.core.data.Resource
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.MemberDataWithBlocksData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.domain.model.StageIdWithBlocksData
import com.talvitec.core.domain.usecase.MainUseCase
import javax.inject.Inject

class BoardViewModel @Inject constructor(
    private val mainUseCase: MainUseCase
    ) : ViewModel() {

        /**
         * Shared trigger for blocks and the five digit lists; setting it reruns all six queries.
         */
        private val stageData = MutableLiveData<StageData?>()
        /**
         * Separate Int triggers keep each query independent: setting stageId reruns yellowBlocks
         * only, not the restart or game-status queries.
         */
        private val stageId = MutableLiveData<Int>()
        private val resStageId = MutableLiveData<Int>()
        private val checkStatusStageId = MutableLiveData<Int>()
        private val memberDataWithBlocksData = MutableLiveData<MemberDataWithBlocksData?>()
        private val stageIdWithBlocksData = MutableLiveData<StageIdWithBlocksData?>()

        /**
         * switchMap only emits while observed, so a setter called before the screen observes still
         * runs once an observer attaches, using the latest value.
         */
        val gameStatus: LiveData<Resource<List<MemberData>>> =
            checkStatusStageId.switchMap {
                mainUseCase.getUnStreakMember(it).asLiveData()
        }
        val yellowBlocks: LiveData<Resource<List<BlockData>>> =
            stageId.switchMap {
                mainUseCase.getYellowBlocks(it).asLiveData()
        }
        val members: LiveData<Resource<List<MemberData>>> =
            memberDataWithBlocksData.switchMap {
                // The setters accept only non-null arguments, so the !! here and in the other
                // mappers relies on values arriving only through them.
                mainUseCase.setMemberToBlock(it!!.memberData,it.blocksData).asLiveData()
            }
        val undoMove: LiveData<Resource<List<MemberData>>> =
            stageIdWithBlocksData.switchMap {
                mainUseCase.getMembersByYellowBlocks(it!!.stageId, it.blocksData).asLiveData()
        }
        val postRestart: LiveData<Resource<RestartData>> =
            resStageId.switchMap {
                mainUseCase.restartAggregate(it!!).asLiveData()
        }
        val blocks: LiveData<Resource<List<BlockData>>> =
            stageData.switchMap {
                mainUseCase.getBlocksData(it!!.stageLevel, it.column).asLiveData()
        }

        /**
         * Example: stage level 2 yields five queries, getMembersByDigit(2, 3) through
         * getMembersByDigit(2, 7).
         */
        val three: LiveData<Resource<List<MemberData>>> =
            stageData.switchMap {
                mainUseCase.getMembersByDigit(it!!.stageLevel, 3).asLiveData()
            }
        val four: LiveData<Resource<List<MemberData>>> =
            stageData.switchMap {
                mainUseCase.getMembersByDigit(it!!.stageLevel, 4).asLiveData()
            }
        val five: LiveData<Resource<List<MemberData>>> =
            stageData.switchMap {
                mainUseCase.getMembersByDigit(it!!.stageLevel, 5).asLiveData()
            }
        val six: LiveData<Resource<List<MemberData>>> =
            stageData.switchMap {
                mainUseCase.getMembersByDigit(it!!.stageLevel, 6).asLiveData()
            }
        val seven: LiveData<Resource<List<MemberData>>> =
            stageData.switchMap {
                mainUseCase.getMembersByDigit(it!!.stageLevel, 7).asLiveData()
            }

        fun setStageData(stageData: StageData){
            this.stageData.value = stageData
        }

        fun getYellowBlock(stageId: Int){
            this.stageId.value = stageId
        }

        fun setMemberDataWithBlocksData(memberDataWithBlocksData: MemberDataWithBlocksData){
            this.memberDataWithBlocksData.value = memberDataWithBlocksData
        }

        fun getMemberForUndoMove(stageIdWithBlocksData: StageIdWithBlocksData){
            this.stageIdWithBlocksData.value = stageIdWithBlocksData
        }

        fun checkGameStatus(checkStatusStageId: Int){
            this.checkStatusStageId.value = checkStatusStageId
        }

        fun setRestart(resStageId: Int){
            this.resStageId.value = resStageId
        }

        /**
         * Returns no LiveData, so any result of this call appears only through the query streams
         * above.
         */
        fun setCursor(blockData: BlockData, junction: Boolean){
            mainUseCase.setCursor(blockData, junction)
        }

        fun setUndoMove(memberData: MemberData, yBlocks: List<BlockData>){
            mainUseCase.undoMoveBlocks(memberData,yBlocks)
        }

        fun setGameComplete(stageData: StageData){
            mainUseCase.setGameIsComplete(stageData)
        }

}

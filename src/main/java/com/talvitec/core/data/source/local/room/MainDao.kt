/*
 * Declares the Room queries over the block, member and stages tables, nearly all filtered by
 * stageId. Methods returning Flow emit again whenever their table changes. The NoFlow variants and
 * the other non-suspend methods run once and block the calling thread, which Room by default
 * refuses on the main thread. The restart methods reset one stage's blocks and members in place.
 * The delete methods empty whole tables, and the insert methods refill them.
 */
package com.talvitec.core.data.source.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.data.source.local.entity.StageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface MainDao {

    /**
     * Returns blocks whose isYellow equals the argument, so passing false lists the non-yellow
     * blocks instead.
     */
    @Query("SELECT * FROM block WHERE stageId = :stageId AND isYellow =:yellow")
    fun getYellowBlocksByStageId(stageId: Int, yellow: Boolean): Flow<List<BlockEntity>>

    /**
     * Changes only rows matching both stageId and tileName. If no row matches, nothing changes. If
     * several blocks in the stage share a tileName, all of them change.
     */
    @Query("UPDATE block SET isYellow =:yellow WHERE stageId = :stageId AND tileName =:tileName")
    fun setYellowBlocksByStageId(stageId: Int, tileName: String, yellow: Boolean)

    /**
     * Sets the given flag on every block of the stage, so passing true marks them all yellow
     * rather than resetting them.
     */
    @Query("UPDATE block SET isYellow =:yellow WHERE stageId = :stageId")
    fun resetAllBlocksByStageId(stageId: Int, yellow: Boolean)

    @Query("SELECT * FROM block WHERE stageId = :stageId")
    fun getBlocksByStageId(stageId: Int): Flow<List<BlockEntity>>

    /**
     * Same rows as getBlocksByStageId, but returned as a single snapshot.
     */
    @Query("SELECT * FROM block WHERE stageId = :stageId")
    fun getMainBlocksNoFlow(stageId: Int): List<BlockEntity>

    @Query("SELECT * FROM member WHERE stageId = :stageId AND digit =:digit")
    fun getMembersByDigit(stageId: Int, digit: Int): Flow<List<MemberEntity>>

    @Query("SELECT * FROM member WHERE stageId = :stageId AND digit =:digit")
    fun getMemberByStageIdAndDigitNoFlow(stageId: Int, digit: Int): List<MemberEntity>

    @Query("SELECT * FROM member WHERE stageId = :stageId AND numberString =:numberString")
    fun getMemberByStageIdAndNumberString(
        stageId: Int,
        numberString: String
    ): Flow<List<MemberEntity>>

    /**
     * Returns members whose isStreak equals the argument, so it can list streak or non-streak
     * members.
     */
    @Query("SELECT * FROM member WHERE stageId = :stageId AND isStreak =:streak")
    fun getUnStreakMember(stageId: Int,streak: Boolean): Flow<List<MemberEntity>>

    @Query("UPDATE member SET isStreak =:isStreak WHERE stageId = :stageId AND numberString = :numberString")
    fun setStreakThrough(stageId: Int,numberString: String, isStreak: Boolean)

    @Query("SELECT * FROM stages")
    fun getStagesData(): Flow<List<StageEntity>>

    @Query("SELECT * FROM stages WHERE stageId = :stageId")
    fun getStagesDataByStageId(stageId: Int): Flow<List<StageEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun setUpdateStage(stage: StageEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun setUpdateMember(member: MemberEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun setUpdateBlocks(blocks: List<BlockEntity>)

    /**
     * Touches only blocks where isFirstMovie equals the argument and both tileMatch and
     * tileJunction are non-null. Those blocks are set live and given the yellow value, while their
     * number is kept.
     */
    @Query("UPDATE block SET isYellow =:yellow, live = 1 WHERE stageId = :stageId AND isFirstMovie =:firstMove AND (tileMatch IS NOT NULL AND tileJunction IS NOT NULL)")
    suspend fun restartFirstMove(stageId: Int,firstMove: Boolean, yellow: Boolean)

    /**
     * Unlike restartFirstMove, this clears number and sets live to 0 for every block where
     * isFirstMovie equals the argument, with no null check on tiles.
     */
    @Query("UPDATE block SET number = NULL, live = 0, isYellow =:yellow WHERE stageId = :stageId AND isFirstMovie =:firstMove")
    suspend fun restartNonFirstMove(stageId: Int,firstMove: Boolean, yellow: Boolean)

    @Query("UPDATE member SET isStreak = :streak WHERE stageId = :stageId")
    suspend fun restartMembers(stageId: Int,streak: Boolean)

    /**
     * Removes blocks of all stages, not just one.
     */
    @Query("DELETE FROM block")
    fun delAllBlock()

    @Query("DELETE FROM stages")
    fun delAllStage()

    @Query("DELETE FROM member")
    fun delAllNumbers()

    /**
     * REPLACE overwrites any stored row with the same primary key, so reinserting a stage's blocks
     * does not fail on duplicates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBlocks(blocks: List<BlockEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStages(stages: List<StageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMembers(members: List<MemberEntity>)
}

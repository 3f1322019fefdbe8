/*
 * Serves the game's stages, board blocks and number members to the domain layer as Flows of
 * Resource, reading them from the local database. Stages, blocks and members are fetched from the
 * remote source only when their query comes back empty. Each query wraps an anonymous
 * BoundResource or SimpleBoundResource whose loadFromDB maps entities to domain objects through
 * DataMapper. Writes such as cursor moves, undo and stage completion are queued on the disk
 * executor without waiting, so callers see their effect only through the database Flows. Restart
 * runs its resets and reads in order inside one flow on the IO dispatcher.
 */
package com.talvitec.core.data

import android.content.Context
import android.util.Log
import com.talvitec.core.data.source.local.LocalDataSource
import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.data.source.remote.RemoteDataSource
import com.talvitec.core.data.source.remote.response.ActiveBlockResponse
import com.talvitec.core.data.source.remote.response.StageResponse
import com.talvitec.core.di.CoreScope
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.RestartData
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.domain.repository.IMainRepository
import com.talvitec.core.utils.AppExecutors
import com.talvitec.core.utils.DataMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@CoreScope
class MainRepository @Inject constructor(
    val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    val appExecutors: AppExecutors,
    private val context: Context
) : IMainRepository {

    /**
     * versionName can be null, in which case an empty string is returned.
     */
    override fun getAppVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Each table is cleared in its own task on the disk executor, and this method returns without
     * waiting for them.
     */
    override fun deleteAllData() {
        appExecutors.diskIO().execute { localDataSource.delAllStage()  }
        appExecutors.diskIO().execute { localDataSource.delAllBlock()  }
        appExecutors.diskIO().execute { localDataSource.delAllNumbers()  }
    }

    override fun getStagesData(): Flow<Resource<List<StageData>>> =
        object : BoundResource<List<StageData>, List<StageResponse>>() {

            override fun loadFromDBFirst(): Flow<List<StageData>> =
                localDataSource.getStagesData().map { stages ->
                    stages.map { DataMapper.mapStageEntityToDomain(it) }
                }

            override fun loadFromDB(): Flow<List<StageData>> =
                localDataSource.getStagesData().map { stages ->
                    stages.map { DataMapper.mapStageEntityToDomain(it) }
                }

            // A fetch happens only while no stage rows exist, so after the first successful save
            // the remote source is not called again.
            override fun shouldFetch(data: List<StageData>?): Boolean =
                data.isNullOrEmpty()

            override suspend fun createCall() =
                remoteDataSource.getStagesData(context)

            override suspend fun saveCallResult(data: List<StageResponse>) {
                val stages = DataMapper.mapStageResponsesToEntities(data)
                localDataSource.insertStages(stages)
            }

        }.asFlow()

    /**
     * column is the side length of the square board and is used only when building the tiles to
     * save.
     */
    override fun getBlocksData(stageId: Int, column: Int): Flow<Resource<List<BlockData>>> =
        object : BoundResource<List<BlockData>, List<ActiveBlockResponse>>() {

            override fun loadFromDBFirst(): Flow<List<BlockData>> =
                localDataSource.getBlocksByStageId(stageId).map { blocks ->
                    blocks.map { DataMapper.mapBlockEntityToDomain(it) }
                }

            override fun loadFromDB(): Flow<List<BlockData>> =
                localDataSource.getBlocksByStageId(stageId).map { blocks ->
                    blocks.map { DataMapper.mapBlockEntityToDomain(it) }
                }

            override fun shouldFetch(data: List<BlockData>?): Boolean =
                data.isNullOrEmpty()

            override suspend fun createCall() =
                remoteDataSource.generateBlocks(context, stageId = stageId)

            override suspend fun saveCallResult(data: List<ActiveBlockResponse>) {
                // Tiles are numbered 1 through column squared, so column 4 yields tiles 1 to 16.
                val maxLength = column * column
                val listBlocks = mutableListOf<BlockEntity>()
                for (i in 1..maxLength) {
                    var match: String? = null
                    var junction: String? = null
                    var number: Int? = null
                    // Stays null on the first hit, so the count starts at 0
                    var live: Int? = null
                    var firstMove = false
                    // Every response is scanned for each tile. The first response containing the
                    // tile names its match, and any later one overwrites junction, so with three
                    // hits the junction is the last one.
                    for (response in data) {
                        if (response.block.contains(i)) {
                            if (match == null) {
                                match = response.blockName
                            } else {
                                junction = response.blockName
                                // Worked count: a tile in two responses where only the second has
                                // firstMove gets null after the first hit, 0 at the junction and 1
                                // at the first move.
                                live = live?.plus(1) ?: 0
                            }
                            // For example, with block [3, 7, 8] and firstMove [1, 5, 2], tile 7 is
                            // at index 1 and gets number 5.
                            if (response.firstMove != null) {
                                // A given digit sits at the block's own position in its response.
                                number = response.firstMove[response.block.indexOf(i)]
                                live = live?.plus(1) ?: 0
                                firstMove = true
                            }
                        }
                    }
                    // A tile that no response contains is still saved, with null match, junction
                    // and number, live 0 and isFirstMovie false.
                    listBlocks.add(
                        BlockEntity(
                            tile = i,
                            stageId = stageId,
                            tileMatch = match,
                            tileJunction = junction,
                            live = live ?: 0,
                            number = number,
                            isFirstMovie = firstMove
                        )
                    )
                }
                // The whole board is built first and then inserted in a single call.
                localDataSource.insertBlocks(listBlocks)
            }

        }.asFlow()

    /**
     * Reads only the database and never calls the remote source; it returns the blocks that
     * setCursor flagged with true.
     */
    override fun getYellowBlocks(stageId: Int): Flow<Resource<List<BlockData>>> =
        object : SimpleBoundResource<List<BlockData>>() {
            override fun loadFromDB(): Flow<List<BlockData>> =
                localDataSource.getYellowBlocksByStageId(stageId, true).map { blocks ->
                    blocks.map { DataMapper.mapBlockEntityToDomain(it) }
                }
        }.asFlow()

    /**
     * digit selects the stored members and is also passed to the remote generator and saved on
     * each new row.
     */
    override fun getMembersByDigit(
        stageId: Int,
        digit: Int
    ): Flow<Resource<List<MemberData>>> =
        object : BoundResource<List<MemberData>, List<List<Int>>>() {

            override fun loadFromDBFirst(): Flow<List<MemberData>> =
                localDataSource.getMembersByDigit(stageId, digit).map { members ->
                    members.map { DataMapper.mapMemberEntityToDomain(it) }
                }

            override fun loadFromDB(): Flow<List<MemberData>> =
                localDataSource.getMembersByDigit(stageId, digit).map { members ->
                    members.map { DataMapper.mapMemberEntityToDomain(it) }
                }

            override fun shouldFetch(data: List<MemberData>?): Boolean =
                data.isNullOrEmpty()

            override suspend fun createCall() =
                remoteDataSource.generateMembers(context, stageId, digit)

            override suspend fun saveCallResult(data: List<List<Int>>) {
                // An empty response writes nothing, so shouldFetch stays true and the next query
                // fetches again.
                if (data.isNotEmpty()) {
                    val listMembers = mutableListOf<MemberEntity>()
                    data.forEach { item ->
                        var number = ""
                        // Digits are joined without separators, so [1, 2, 3] and [12, 3] both
                        // become "123".
                        item.forEach { number += it }
                        listMembers.add(
                            MemberEntity(
                                stageId = stageId,
                                numberString = number,
                                digit = digit
                            )
                        )
                    }
                    localDataSource.insertMembers(listMembers)
                }
            }

        }.asFlow()

    /**
     * The reset of the yellow flag for the whole stage is queued before the task that sets it on
     * the chosen tile name.
     */
    override fun setCursor(blockData: BlockData, junction: Boolean) {
        appExecutors.diskIO().execute {
            localDataSource.resetAllBlocksByStageId(blockData.stageId, false)
        }
        // With junction true, the match name is used. With junction false and a junction present,
        // the junction name is used instead. For match "A" and junction "B", false selects "B".
        var tileName = blockData.tileMatch ?: "[error_tile]"
        if (!junction && blockData.tileJunction != null)
            tileName = blockData.tileJunction ?: "[error_junction]"

        appExecutors.diskIO().execute {
            localDataSource.setYellowBlocksByStageId(
                blockData.stageId,
                tileName,
                true
            )
        }
    }


    /**
     * The work is done by SetMemberToBlockResource, which also receives this repository.
     */
    override fun setMemberToBlock(
        memberData: MemberData,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>> =
        SetMemberToBlockResource(memberData, yBlocks, this).asFlow()

    override fun getMembersByYellowBlocks(
        stageId: Int,
        yBlocks: List<BlockData>
    ): Flow<Resource<List<MemberData>>> =
        MembersByYellowBlocksResource(yBlocks, this, stageId).asFlow()

    /**
     * The passed BlockData objects are changed in place before being mapped and saved.
     */
    override fun undoMoveBlocks(memberData: MemberData, yBlocks: List<BlockData>) {
        val list = mutableListOf<BlockData>()

        yBlocks.forEach { item ->
            if (item.live != 0) {
                item.live = item.live - 1
            }
            if (item.live == 0) {
                item.number = null
            }
            list.add(item)
        }

        // Clearing the streak lets getUnStreakMember, which queries with false, return this member
        // again.
        memberData.isStreak = false

        val blocks = DataMapper.mapBlockDomainsToEntities(list)
        val member = DataMapper.mapMemberDomainToEntity(memberData)

        appExecutors.diskIO().execute { localDataSource.setUpdateMember(member) }
        appExecutors.diskIO().execute { localDataSource.setUpdateBlocks(blocks) }
    }

    // Members whose streak is not set
    override fun getUnStreakMember(stageId: Int): Flow<Resource<List<MemberData>>> =
        object : SimpleBoundResource<List<MemberData>>() {
            // Only the database is read, and rows update as the member table changes.
            override fun loadFromDB(): Flow<List<MemberData>> =
                localDataSource.getUnStreakMember(stageId, false).map { members ->
                    members.map { DataMapper.mapMemberEntityToDomain(it) }
                }
        }.asFlow()

    // Marks the stage as complete
    override fun setGameIsComplete(stageData: StageData) {
        // The caller's StageData object is changed in place before it is mapped and queued for
        // saving.
        stageData.isComplete = true
        val stage = DataMapper.mapStageDomainToEntity(stageData)
        appExecutors.diskIO().execute { localDataSource.setUpdateStage(stage) }
    }

    /**
     * Emits Loading first. It then resets the stage, reads the main blocks and the members for
     * digits 3 through 7, and emits them as one RestartData. Any exception becomes an Error
     * carrying its message, and the message is also logged.
     */
    override fun restartAggregate(stageId: Int): Flow<Resource<RestartData>> =
        flow<Resource<RestartData>> {
            try {
                emit(Resource.Loading())
                // The reset must finish before the reads below, so the emitted data reflects the
                // restarted state. The direct suspend calls keep that order.
                restartAll(stageId)

                val blocks = localDataSource.getMainBlocksNoFlow(stageId)
                val three = localDataSource.getMemberByStageIdAndDigitNoFlow(stageId, 3)
                val four = localDataSource.getMemberByStageIdAndDigitNoFlow(stageId, 4)
                val five = localDataSource.getMemberByStageIdAndDigitNoFlow(stageId, 5)
                val six = localDataSource.getMemberByStageIdAndDigitNoFlow(stageId, 6)
                val seven = localDataSource.getMemberByStageIdAndDigitNoFlow(stageId, 7)

                emit(
                    Resource.Success(
                        RestartData(
                            mainBlocksData = blocks.map {
                                DataMapper.mapBlockEntityToDomain(it)
                            },
                            member3Data = three.map {
                                DataMapper.mapMemberEntityToDomain(it)
                            },
                            member4Data = four.map {
                                DataMapper.mapMemberEntityToDomain(it)
                            },
                            member5Data = five.map {
                                DataMapper.mapMemberEntityToDomain(it)
                            },
                            member6Data = six.map {
                                DataMapper.mapMemberEntityToDomain(it)
                            },
                            member7Data = seven.map {
                                DataMapper.mapMemberEntityToDomain(it)
                            },
                        )
                    )
                )

            } catch (e: Exception) {
                emit(Resource.Error(null, e.message.toString()))
                Log.e("MainRepository", e.message.toString())
            }

        }.flowOn(Dispatchers.IO)

    /**
     * Blocks are reset in two calls, one for non-first-move blocks and one for first-move blocks,
     * and then the stage's members are reset.
     */
    private suspend fun restartAll(stageId: Int) {
        localDataSource.restartNonFirstMove(stageId, false, false)
        localDataSource.restartFirstMove(stageId, true, false)
        localDataSource.restartMembers(stageId, false)
    }

    /**
     * Reads only the database, with no remote fetch.
     */
    override fun getStagesDataByStageId(stageId: Int): Flow<Resource<List<StageData>>> =
        object : SimpleBoundResource<List<StageData>>() {
            override fun loadFromDB(): Flow<List<StageData>> =
                localDataSource.getStagesDataByStageId(stageId).map { stages ->
                    stages.map { DataMapper.mapStageEntityToDomain(it) }
                }
        }.asFlow()
}

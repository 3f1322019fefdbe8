/*
 * Puts a member's digits into its blocks, marks the member as a streak, and queues the member and
 * block updates on the disk executor. It then emits the stored members that match the member's
 * stage id and number string.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.utils.DataMapper

import kotlinx.coroutines.flow.Flow

class SetMemberToBlockResource(
    private val memberData: MemberData,
    private val yBlocks: List<BlockData>,
    private val repository: MainRepository

) : SimpleBoundResource<List<MemberData>>() {

    override suspend fun process() {
        super.process()

        // Each block takes the digit at its own position in the member's number string
        val numberedBlocks = mutableListOf<BlockData>()
        // For number string "305", the block at index 1 gets 0; a number string shorter than
        // yBlocks throws an index error, and a non-digit character throws NumberFormatException.
        yBlocks.forEachIndexed { i, block ->
            block.number = memberData.numberString[i].toString().toInt()
            if (block.tileJunction != null) block.live += 1
            // The caller's block objects are changed in place, and the same objects are collected
            // here.
            numberedBlocks += block
        }

        // Set before mapping, so the entity written to disk carries the streak flag.
        memberData.isStreak = true

        val blocksEntity = DataMapper.mapBlockDomainsToEntities(numberedBlocks)
        val updatedMemberEntity: MemberEntity = DataMapper.mapMemberDomainToEntity(memberData)

        repository.appExecutors.diskIO().execute {
            repository.localDataSource.setUpdateMember(updatedMemberEntity)
        }

        repository.appExecutors.diskIO().execute {
            repository.localDataSource.setUpdateBlocks(blocksEntity)
        }
    }

    override fun loadFromDB(): Flow<List<MemberData>> {
        return MappedMemberFlow(repository.localDataSource.getMemberByStageIdAndNumberString(
            memberData.stageId,
            memberData.numberString
        ))
    }

}

/*
 * Converts game data between layers: StageResponse objects become StageEntity rows, and entities
 * become the StageData, BlockData and MemberData domain models and back. It also reads an asset
 * file into a string. Each conversion copies fields one to one. The stage mappers rename
 * stageLevel to stageId and back. The list forms build a new ArrayList in input order and return
 * an empty list for empty input.
 */
package com.talvitec.core.utils

import android.content.Context
import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.data.source.local.entity.StageEntity
import com.talvitec.core.data.source.remote.response.StageResponse
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.domain.model.StageData
import java.io.IOException

object DataMapper {

    /**
     * Reads the whole asset into memory and decodes it as UTF-8; if opening or reading throws
     * IOException, the stack trace is printed and null is returned.
     */
    fun parsingFileToString(context: Context, fileName: String): String? {
        try {
            val inputStream = context.assets.open(fileName)
            // The buffer size is whatever available() reports, the byte count the stream says it
            // can give without blocking.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            return String(buffer, charset("UTF-8"))
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return null
    }

    /**
     * The domain stageLevel is stored as the entity's stageId.
     */
    fun mapStageDomainToEntity(stage: StageData): StageEntity {
        return StageEntity(stage.stageLevel, stage.column, stage.isComplete)
    }

    /**
     * The one-item form of mapStageEntitiesToDomains.
     */
    fun mapStageEntityToDomain(stage: StageEntity): StageData {
        // Reverses the rename in mapStageDomainToEntity: the entity's stageId becomes the domain
        // stageLevel.
        return StageData(stage.stageId, stage.column, stage.isComplete)
    }

    fun mapStageEntitiesToDomains(stageEntities: List<StageEntity>): List<StageData> {
        val dataList = ArrayList<StageData>()
        // map serves only as a loop here; each call appends to dataList, so the result keeps input
        // order, and the list that map returns is discarded.
        stageEntities.map {
            val stage = StageData(
                stageLevel = it.stageId,
                column = it.column,
                isComplete = it.isComplete
            )
            dataList.add(stage)
        }
        return dataList
    }

    /**
     * Response stageLevel becomes entity stageId; column and isComplete pass through unchanged.
     */
    fun mapStageResponsesToEntities(stageResponses: List<StageResponse>): List<StageEntity> {
        val dataList = ArrayList<StageEntity>()
        stageResponses.map {
            val stage = StageEntity(
                stageId = it.stageLevel,
                column = it.column,
                isComplete = it.isComplete
            )
            dataList.add(stage)
        }
        return dataList
    }

    /**
     * Arguments are positional, so they must follow BlockData's constructor order: blockId,
     * stageId, tile, tileMatch, tileJunction, number, isYellow, live, isFirstMovie.
     */
    fun mapBlockEntityToDomain(blockEntity: BlockEntity): BlockData {
        return BlockData(
            blockEntity.blockId,
            blockEntity.stageId,
            blockEntity.tile,
            blockEntity.tileMatch,
            blockEntity.tileJunction,
            blockEntity.number,
            blockEntity.isYellow,
            blockEntity.live,
            blockEntity.isFirstMovie,
        )
    }

    /**
     * Named arguments are used here, so field order in BlockData does not matter.
     */
    fun mapBlockEntitiesToDomains(blockEntities: List<BlockEntity>): List<BlockData> {
        val dataList = ArrayList<BlockData>()
        blockEntities.map {
            val block = BlockData(
                blockId = it.blockId,
                stageId = it.stageId,
                tile = it.tile,
                tileMatch = it.tileMatch,
                tileJunction = it.tileJunction,
                number = it.number,
                isYellow = it.isYellow,
                live = it.live,
                isFirstMovie = it.isFirstMovie
            )
            dataList.add(block)
        }
        return dataList
    }

    /**
     * Inverse of mapBlockEntitiesToDomains; all nine fields copy across under the same names.
     */
    fun mapBlockDomainsToEntities(blockDomains: List<BlockData>): List<BlockEntity> {
        val dataList = ArrayList<BlockEntity>()
        blockDomains.map {
            val entity = BlockEntity(
                blockId = it.blockId,
                stageId = it.stageId,
                tile = it.tile,
                tileMatch = it.tileMatch,
                tileJunction = it.tileJunction,
                number = it.number,
                isYellow = it.isYellow,
                live = it.live,
                isFirstMovie = it.isFirstMovie

            )
            dataList.add(entity)
        }
        return dataList
    }

    /**
     * Copies the five member fields by name, one MemberData per entity, in input order.
     */
    fun mapMemberEntitiesToDomains(memberEntities: List<MemberEntity>): List<MemberData> {
        val dataList = ArrayList<MemberData>()
        memberEntities.map {
            val member = MemberData(
                numberId = it.numberId,
                stageId = it.stageId,
                numberString = it.numberString,
                digit = it.digit,
                isStreak = it.isStreak
            )
            dataList.add(member)
        }
        return dataList
    }

    /**
     * The positional order numberId, stageId, numberString, digit, isStreak must match
     * MemberEntity's constructor; mapMemberEntityToDomain relies on the same order for MemberData.
     */
    fun mapMemberDomainToEntity(member: MemberData): MemberEntity{
        return MemberEntity(member.numberId, member.stageId,
            member.numberString, member.digit, member.isStreak)
    }

    fun mapMemberEntityToDomain(member: MemberEntity):MemberData{
        return MemberData(member.numberId, member.stageId,
            member.numberString, member.digit, member.isStreak)
    }


}

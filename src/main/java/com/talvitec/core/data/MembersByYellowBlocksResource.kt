/*
 * Provides the database source for a bound resource that holds the members of one stage whose
 * number string is derived from the given blocks.
 */
package com.talvitec.core.data

import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.utils.Helper

import kotlinx.coroutines.flow.Flow

class MembersByYellowBlocksResource(
    private val yBlocks: List<BlockData>,
    private val repository: MainRepository,
    private val stageId: Int
) : SimpleBoundResource<List<MemberData>>() {
    override fun loadFromDB(): Flow<List<MemberData>> {
        // The number is recomputed from the fixed yBlocks on every loadFromDB call.
        val number = Helper.getNumberFromBlocks(yBlocks)
        // The local query's MemberEntity lists are mapped to MemberData as they arrive.
        return MembersYellowDbMapFlow(
            repository.localDataSource.getMemberByStageIdAndNumberString(
                stageId,
                number
            )
        )
    }
}

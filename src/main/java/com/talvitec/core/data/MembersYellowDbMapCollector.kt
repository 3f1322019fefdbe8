/*
 * Converts each list of member entities emitted upstream into MemberData through DataMapper and
 * emits that list to the wrapped collector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.utils.DataMapper

import kotlinx.coroutines.flow.FlowCollector

internal class MembersYellowDbMapCollector<T>(
    private val collector: FlowCollector<List<MemberData>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Assumes T is a list of MemberEntity.
        val list = DataMapper.mapMemberEntitiesToDomains(value as
                List<MemberEntity>)
        collector.emit(list)
    }
}

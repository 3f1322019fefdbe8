/*
 * Maps every list of member entities received from upstream to MemberData through DataMapper and
 * emits the result to the wrapped collector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.utils.DataMapper

import kotlinx.coroutines.flow.FlowCollector

internal class MembersByDigitDbFirstMapCollector<T>(
    private val collector: FlowCollector<List<MemberData>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Assumes T is a list of MemberEntity.
        val list = DataMapper.mapMemberEntitiesToDomains(value as
                List<MemberEntity>)
        collector.emit(list)
    }
}

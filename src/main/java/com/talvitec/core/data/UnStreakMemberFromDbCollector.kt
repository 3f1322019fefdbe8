/*
 * Maps each value emitted by an untyped upstream flow, expected to be a list of MemberEntity, to
 * MemberData through DataMapper and emits it downstream.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData
import com.talvitec.core.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class UnStreakMemberFromDbCollector(private val downstream: FlowCollector<List<MemberData>>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Element types are erased, so this cast checks only that the value is a List.
        val entities = value as List<MemberEntity>
        val domains = DataMapper.mapMemberEntitiesToDomains(entities)
        downstream.emit(domains)
    }
}

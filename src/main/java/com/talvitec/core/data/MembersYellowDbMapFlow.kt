/*
 * Adapts a flow of member-entity lists into a flow of MemberData lists by collecting upstream
 * through MembersYellowDbMapCollector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembersYellowDbMapFlow(private val upstream: Flow<List<MemberEntity>>) :
    Flow<List<MemberData>> {
    override suspend fun collect(collector: FlowCollector<List<MemberData>>) {
        // Each collect call creates a new adapter around the caller's collector.
        upstream.collect(MembersYellowDbMapCollector(collector))
    }
}

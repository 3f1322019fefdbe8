/*
 * Exposes a flow of member entity lists as a flow of member data lists; nothing runs until collect
 * is called, and then the source flow is collected through a wrapped collector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMemberFlow(private val flow: Flow<List<MemberEntity>>) : Flow<List<MemberData>> {
    override suspend fun collect(collector: FlowCollector<List<MemberData>>) {
        // Every entity list is handed on through SetMemberToBlockFromDbCollector.
        flow.collect(SetMemberToBlockFromDbCollector(collector))
    }
}

/*
 * Turns a flow of member-entity lists into a flow of MemberData lists by collecting upstream
 * through MembersByDigitDbFirstMapCollector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembersByDigitDbFirstMapFlow(private val upstream: Flow<List<MemberEntity>>) :
    Flow<List<MemberData>> {
    override suspend fun collect(collector: FlowCollector<List<MemberData>>) {
        // Each collect call wraps the caller's collector in a new adapter.
        upstream.collect(MembersByDigitDbFirstMapCollector(collector))
    }
}

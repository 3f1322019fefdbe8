/*
 * Wraps a flow of member-entity lists so that collecting it yields MemberData lists, mapped by
 * MembersByDigitDbMapCollector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.MemberEntity
import com.talvitec.core.domain.model.MemberData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MembersByDigitDbMapFlow(private val upstream: Flow<List<MemberEntity>>) :
    Flow<List<MemberData>> {
    override suspend fun collect(collector: FlowCollector<List<MemberData>>) {
        // Mapping happens lazily, once per upstream emission.
        upstream.collect(MembersByDigitDbMapCollector(collector))
    }
}

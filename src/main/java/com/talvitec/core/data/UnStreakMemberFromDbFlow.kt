/*
 * Wraps an untyped upstream flow so each collect runs upstream again through
 * UnStreakMemberFromDbCollector, which yields MemberData lists.
 */
package com.talvitec.core.data

import com.talvitec.core.domain.model.MemberData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnStreakMemberFromDbFlow(private val upstream: Flow<Any>) : Flow<List<MemberData>> {
    override suspend fun collect(collector: FlowCollector<List<MemberData>>) {
        upstream.collect(UnStreakMemberFromDbCollector(collector))
    }
}

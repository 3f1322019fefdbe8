/*
 * Wraps an untyped upstream flow so each collect runs upstream again through
 * StagesDataFromDbFirstCollector, which yields StageData lists.
 */
package com.talvitec.core.data

import com.talvitec.core.domain.model.StageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StagesDataFromDbFirstFlow(private val upstream: Flow<Any>) : Flow<List<StageData>> {
    override suspend fun collect(collector: FlowCollector<List<StageData>>) {
        upstream.collect(StagesDataFromDbFirstCollector(collector))
    }
}

/*
 * Wraps an untyped upstream flow so each collect runs upstream again through
 * YellowBlocksFromDbCollector, which yields BlockData lists.
 */
package com.talvitec.core.data

import com.talvitec.core.domain.model.BlockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YellowBlocksFromDbFlow(private val upstream: Flow<Any>) : Flow<List<BlockData>> {
    override suspend fun collect(collector: FlowCollector<List<BlockData>>) {
        upstream.collect(YellowBlocksFromDbCollector(collector))
    }
}

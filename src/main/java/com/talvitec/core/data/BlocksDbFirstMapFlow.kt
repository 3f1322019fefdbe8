/*
 * Presents a flow of block-entity lists as a flow of BlockData lists by routing each emission
 * through BlocksDbFirstMapCollector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.domain.model.BlockData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlocksDbFirstMapFlow(private val upstream: Flow<List<BlockEntity>>) :
    Flow<List<BlockData>> {
    override suspend fun collect(collector: FlowCollector<List<BlockData>>) {
        // Every collect call wraps the given collector in a fresh adapter.
        upstream.collect(BlocksDbFirstMapCollector(collector))
    }
}

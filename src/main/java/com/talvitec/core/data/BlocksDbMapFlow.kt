/*
 * Exposes an entity-list flow as a BlockData-list flow, with BlocksDbMapCollector doing the
 * mapping on every emission.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.domain.model.BlockData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BlocksDbMapFlow(private val upstream: Flow<List<BlockEntity>>) :
    Flow<List<BlockData>> {
    override suspend fun collect(collector: FlowCollector<List<BlockData>>) {
        // Nothing runs until collect is called, and each call builds its own adapter.
        upstream.collect(BlocksDbMapCollector(collector))
    }
}

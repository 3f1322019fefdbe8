/*
 * Converts each upstream list of block entities into BlockData through DataMapper, then hands the
 * mapped list to the wrapped collector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.utils.DataMapper

import kotlinx.coroutines.flow.FlowCollector

internal class BlocksDbMapCollector<T> (
    private val collector: FlowCollector<List<BlockData>>
): FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Assumes upstream values are lists of BlockEntity, since the type parameter T is not
        // constrained.
        val list = DataMapper.mapBlockEntitiesToDomains(value as List<BlockEntity>)
        collector.emit(list)
    }
}

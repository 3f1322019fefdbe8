/*
 * Converts each list of block entities emitted upstream into a list of BlockData and passes it on
 * to the wrapped downstream collector.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.utils.DataMapper

import kotlinx.coroutines.flow.FlowCollector

internal class BlocksDbFirstMapCollector<T> (
    private val collector: FlowCollector<List<BlockData>>
): FlowCollector<T>{
    override suspend fun emit(value: T) {
        // Assumes every upstream value is a list of BlockEntity, because the generic T lets any
        // type through.
        val list = DataMapper.mapBlockEntitiesToDomains(value as List<BlockEntity>)
        collector.emit(list)
    }
}

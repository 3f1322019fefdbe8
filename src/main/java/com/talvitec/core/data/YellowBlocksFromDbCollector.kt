/*
 * Maps each value emitted by an untyped upstream flow, expected to be a list of BlockEntity, to
 * BlockData through DataMapper and emits it downstream.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.BlockEntity
import com.talvitec.core.domain.model.BlockData
import com.talvitec.core.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class YellowBlocksFromDbCollector(private val downstream: FlowCollector<List<BlockData>>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Element types are erased, so this cast checks only that the value is a List.
        val entities = value as List<BlockEntity>
        val domains = DataMapper.mapBlockEntitiesToDomains(entities)
        downstream.emit(domains)
    }
}

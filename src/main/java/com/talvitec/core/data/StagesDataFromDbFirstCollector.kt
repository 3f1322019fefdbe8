/*
 * Maps each value emitted by an untyped upstream flow, expected to be a list of StageEntity, to
 * StageData through DataMapper and emits it downstream.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.local.entity.StageEntity
import com.talvitec.core.domain.model.StageData
import com.talvitec.core.utils.DataMapper
import kotlinx.coroutines.flow.FlowCollector

class StagesDataFromDbFirstCollector(private val downstream: FlowCollector<List<StageData>>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Element types are erased, so this cast checks only that the value is a List.
        val entities = value as List<StageEntity>
        val domains = DataMapper.mapStageEntitiesToDomains(entities)
        downstream.emit(domains)
    }
}

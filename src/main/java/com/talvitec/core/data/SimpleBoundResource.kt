/*
 * Builds a cold flow that emits Loading, runs preprocess and then process, and then emits every
 * loadFromDB value as Success.
 */
package com.talvitec.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

abstract class SimpleBoundResource<ResultType> {
    /**
     * Because the flow is cold, each collection of asFlow runs all these steps again.
     */
    private val result: Flow<Resource<ResultType>> = flow {
        emit(Resource.Loading())

        preprocess()
        process()

        emitAll(loadFromDB().map { Resource.Success(it) })
    }

    protected open suspend fun preprocess() {}

    protected open suspend fun process() {}

    protected abstract fun loadFromDB(): Flow<ResultType>

    fun asFlow(): Flow<Resource<ResultType>> = result
}

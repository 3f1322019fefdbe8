/*
 * Holds the executor used for disk work.
 */
package com.talvitec.core.utils

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject

class AppExecutors(private val diskIO: Executor) {
    /**
     * Dagger uses this constructor; its single thread runs submitted tasks one at a time, in
     * submission order.
     */
    @Inject
    constructor() : this(Executors.newSingleThreadExecutor())

    fun diskIO(): Executor {
        return diskIO
    }

}

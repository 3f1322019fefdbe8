/*
 * Unit tests for BoundResource, driven through a small in-memory Table subclass. Both load methods
 * return the same MutableStateFlow, and saveCallResult writes fetched data into it, so a
 * successful fetch appears as a new emission. shouldFetch asks for a fetch only when the stored
 * list is null or empty. Each test reads the first two Resource values from asFlow.
 */
package com.talvitec.core.data

import com.talvitec.core.data.source.remote.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BoundResourceTest {

    /** A table that starts with [stored] and a source that answers [answer]. */
    private class Table(stored: List<Int>, private val answer: ApiResponse<List<Int>>) :
        BoundResource<List<Int>, List<Int>>() {
        val rows = MutableStateFlow(stored)
        /**
         * createCall sets this, so a test can show that no call was made.
         */
        var fetched = false

        override fun loadFromDBFirst(): Flow<List<Int>> = rows
        override fun loadFromDB(): Flow<List<Int>> = rows
        override fun shouldFetch(data: List<Int>?): Boolean = data.isNullOrEmpty()
        override suspend fun createCall(): Flow<ApiResponse<List<Int>>> {
            fetched = true
            return flowOf(answer)
        }
        override suspend fun saveCallResult(data: List<Int>) {
            rows.value = data
        }
    }

    /**
     * take(2) ends collection after two values, since a StateFlow never completes and toList alone
     * would never return.
     */
    private fun firstTwo(table: Table) = runBlocking { table.asFlow().take(2).toList() }

    @Test
    fun anEmptyTableIsFilledBeforeTheFirstSuccess() {
        val (loading, success) = firstTwo(Table(emptyList(), ApiResponse.Success(listOf(1, 2))))

        assertTrue(loading is Resource.Loading)
        assertTrue(success is Resource.Success)
        assertEquals(listOf(1, 2), success.data)
    }

    @Test
    fun storedRowsAreShownWithoutAFetch() {
        val table = Table(listOf(7), ApiResponse.Success(listOf(1)))

        // Index 1 is the value after the initial Loading. With stored [7], shouldFetch is false,
        // so the data comes from the table unchanged.
        assertEquals(listOf(7), firstTwo(table)[1].data)
        assertFalse(table.fetched)
    }

    @Test
    fun aFailedCallGivesAnErrorWithItsMessage() {
        val error = firstTwo(Table(emptyList(), ApiResponse.Error("no file")))[1]

        assertTrue(error is Resource.Error)
        assertEquals("no file", error.message)
    }
}

/*
 * Exercises the stage board through Game's helpers. Each test opens a stage from the level grid,
 * taps blocks and number buttons, and checks both the screen and the database. Expected boards are
 * strings in tile order with dots for blank blocks, so one assertEquals covers the whole grid.
 */
package com.meldera.talvitec

import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.meldera.talvitec.Game.cell
import com.meldera.talvitec.Game.digits
import com.meldera.talvitec.Game.number
import com.meldera.talvitec.Game.openBoard
import com.meldera.talvitec.Game.place
import com.meldera.talvitec.Game.select
import com.meldera.talvitec.Game.settle
import com.meldera.talvitec.Game.yellowTiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Stage 2 of the assets, 6 x 6: given slot a = 1..4 (2718); b = 1,7,13,19 (2359);
 * c = 4,10,16,22 (8461); d = 19..22 (9071); e = 13..15 (524).
 */
@RunWith(RobolectricTestRunner::class)
class BoardTest {

    private val empty = ".".repeat(36)

    /**
     * Starts from slot a's digits in tiles 1 to 4, then overwrites each listed tile, numbered from
     * 1. For example, board(7 to '3') puts '3' at index 6.
     */
    private fun board(vararg filled: Pair<Int, Char>): String {
        val cells = ("2718" + empty.drop(4)).toCharArray()
        for ((tile, digit) in filled) cells[tile - 1] = digit
        return String(cells)
    }

    @Test
    fun boardShowsGivenDigitsAndTheNumberGroupsThatHaveNumbers() {
        val board = openBoard(2)

        assertEquals(board(), digits(board))
        // Only the four non-given numbers become buttons, shorter first. 2718 is already on the
        // board.
        assertEquals(listOf("524", "2359", "8461", "9071"), Game.numberButtons(board).map { it.text.toString() })
        val shown = listOf(R.id.tv_number_3, R.id.tv_number_4, R.id.tv_number_5, R.id.tv_number_6, R.id.tv_number_7)
            .map { board.requireViewById<android.view.View>(it).isShown }
        assertEquals(listOf(true, true, false, false, false), shown)
        // The first open saves the numbers before the game status is read: nothing is complete.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("0", Game.rows("SELECT isComplete FROM stage WHERE stageId = 2")[0][0])
    }

    @Test
    fun seedingMarksJunctionsGivenDigitsAndLive() {
        openBoard(2)

        val slots = Game.rows(
            "SELECT tile, tileMatch, tileJunction, number, live, isFirstMovie FROM block " +
                "WHERE stageId = 2 AND tileMatch IS NOT NULL ORDER BY tile"
        ).associate { it[0]!!.toInt() to it.drop(1) }
        // The columns after tile are tileMatch, tileJunction, number, live and isFirstMovie. Slot
        // a's tiles carry their given digit and isFirstMovie 1. live is 1 at tiles 1 and 4, where
        // a given digit sits on a junction, and 0 at tile 2, which belongs to slot a alone.
        assertEquals(listOf("a", "b", "2", "1", "1"), slots[1])
        assertEquals(listOf("a", null, "7", "0", "1"), slots[2])
        assertEquals(listOf("a", "c", "8", "1", "1"), slots[4])
        assertEquals(listOf("b", "e", null, "0", "0"), slots[13])
        assertEquals(listOf("c", "d", null, "0", "0"), slots[22])
        // Only the 14 tiles that lie on some slot have a tileMatch. All 36 blocks still get a row.
        assertEquals(listOf(1, 2, 3, 4, 7, 10, 13, 14, 15, 16, 19, 20, 21, 22), slots.keys.toList())
        assertEquals(36, Game.count("block"))
    }

    @Test
    fun everyGivenSlotGetsItsOwnDigits() {
        // Stage 3, 5 x 5: given slots a = 1,2,3 (419) and e = 21,22,23 (265).
        val board = openBoard(3)

        // Both given slots are written: slot a at tiles 1 to 3 and slot e at tiles 21 to 23 of 25.
        assertEquals("419" + ".".repeat(17) + "265..", digits(board))
    }

    @Test
    fun tappingABlockLightsItsSlotAndAJunctionSwitchesSlots() {
        val board = openBoard(2)

        select(board, 7)
        // Tile 7 lies on slot b only, so its whole column, tiles 1, 7, 13 and 19, turns yellow.
        assertEquals(listOf(1, 7, 13, 19), yellowTiles(board))

        // Tile 22 joins slots c and d. The first tap picks d, and each further tap toggles to the
        // other slot.
        select(board, 22)
        assertEquals(listOf(19, 20, 21, 22), yellowTiles(board))
        select(board, 22)
        assertEquals(listOf(4, 10, 16, 22), yellowTiles(board))
        select(board, 22)
        assertEquals(listOf(19, 20, 21, 22), yellowTiles(board))

        // Given and empty blocks ignore taps.
        select(board, 2)
        select(board, 6)
        assertEquals(listOf(19, 20, 21, 22), yellowTiles(board))
    }

    @Test
    fun aNumberMustMatchTheSlotsLengthAndDigits() {
        val board = openBoard(2)
        select(board, 7)

        // 524 has three digits against slot b's four, which gives Not Match. 8461 has the right
        // length, but its 8 clashes with the 2 at tile 1, which gives Incorrect. Neither leaves a
        // trace on the board.
        place(board, "524")
        assertEquals("Not Match", ShadowToast.getTextOfLatestToast())
        place(board, "8461")
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast())
        assertEquals(board(), digits(board))
        assertTrue(Game.numberButtons(board).all { it.isEnabled })

        place(board, "2359")
        // 2359 agrees with the 2 at tile 1, so its remaining digits land on tiles 7, 13 and 19.
        assertEquals(board(7 to '3', 13 to '5', 19 to '9'), digits(board))
        val placed = number(board, "2359")
        assertFalse(placed.isEnabled)
        assertEquals(1, (placed.text as Spanned).getSpans(0, 4, StrikethroughSpan::class.java).size)
        assertEquals("1", Game.rows("SELECT isStreak FROM number WHERE numberString = '2359'")[0][0])
    }

    @Test
    fun undoTakesBackTheSlotsNumberButKeepsACrossingDigit() {
        val board = openBoard(2)
        select(board, 7)
        place(board, "2359")
        select(board, 14)
        // Tile 14 lies on slot e only, and tile 13 already shows the 5 from 2359.
        assertEquals(listOf(13, 14, 15), yellowTiles(board))

        // A slot that is not full holds no number to take back.
        cell(board, 14).performLongClick()
        settle()
        assertEquals(board(7 to '3', 13 to '5', 19 to '9'), digits(board))

        place(board, "524")
        // 524 fits because its 5 matches tile 13, and its 2 and 4 fill tiles 14 and 15.
        assertEquals(board(7 to '3', 13 to '5', 14 to '2', 15 to '4', 19 to '9'), digits(board))

        cell(board, 14).performLongClick()
        settle()
        // The long press clears tiles 14 and 15 but keeps tile 13's 5, which slot b still uses.
        // 2359 stays disabled.
        assertEquals(board(7 to '3', 13 to '5', 19 to '9'), digits(board))
        assertTrue(number(board, "524").isEnabled)
        assertFalse(number(board, "2359").isEnabled)
    }
}

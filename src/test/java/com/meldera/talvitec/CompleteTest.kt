/*
 * Plays stage 1 to the end and checks what completion does. It checks the complete dialog and its
 * restart and yes buttons, the menu restart, and the green tile on the level grid. It also checks
 * the first-run tip prompts, which depend on a preference flag that the first board clears. Every
 * number placed here goes through Game's select and place helpers.
 */
package com.meldera.talvitec

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meldera.talvitec.Game.digits
import com.meldera.talvitec.Game.openBoard
import com.meldera.talvitec.Game.place
import com.meldera.talvitec.Game.prompts
import com.meldera.talvitec.Game.select
import com.meldera.talvitec.ui.activity.board.BoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.talvitec.core.R as CoreR

/**
 * Stage 1 of the assets, 5 x 5: given slot a = 1,2,3 (123); b = 1,6,11 (145); c = 3,8,13 (367);
 * d = 11,12,13 (587).
 */
@RunWith(RobolectricTestRunner::class)
class CompleteTest {

    private val given = "123" + ".".repeat(22)

    /**
     * Each tapped tile lies on one slot only: 6 on b, 8 on c and 12 on d. So every tap selects its
     * slot directly, and the three numbers fill the board.
     */
    private fun solve(board: BoardActivity) {
        select(board, 6)
        place(board, "145")
        select(board, 8)
        place(board, "367")
        select(board, 12)
        place(board, "587")
    }

    /**
     * An unwritten player_move flag reads as true, which is the state each test starts in.
     */
    private fun firstMoveFlag() = Game.app.getSharedPreferences("preferences", 0).getBoolean("player_move", true)

    @Test
    fun placingTheLastNumberCompletesTheStage() {
        val level = Game.openLevel()
        val board = openBoard(1, level)
        solve(board)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("1", Game.rows("SELECT isComplete FROM stage WHERE stageId = 1")[0][0])
        // Waits until the stage-1 tile on the level screen, which is still open, turns green.
        // Completion therefore shows there without reopening the screen.
        Game.idleUntil { Game.tile(level, 1).currentTextColor == Game.app.getColor(CoreR.color.colorGreen) }

        dialog.requireViewById<View>(R.id.btn_yes).performClick()
        Game.settle()
        assertFalse(dialog.isShowing)
        // After yes, the board keeps given 123, the 4 from b at tile 6, the 6 from c at tile 8,
        // and 587 at tiles 11 to 13.
        assertEquals("123..4.6..587" + ".".repeat(12), digits(board))
    }

    @Test
    fun restartFromTheCompleteDialogClearsPlacedDigitsOnly() {
        val board = openBoard(1)
        solve(board)

        val dialog = ShadowDialog.getLatestDialog()
        val (restart, yes) = listOf(R.id.btn_restart, R.id.btn_yes).map { id ->
            Rect().also { dialog.requireViewById<View>(id).getGlobalVisibleRect(it) }
        }
        // Restart and yes must both have visible, non-empty screen areas that do not overlap.
        assertFalse(restart.isEmpty || yes.isEmpty || Rect.intersects(restart, yes))
        dialog.requireViewById<View>(R.id.btn_restart).performClick()
        Game.idleUntil { digits(board) == given }

        assertTrue(Game.numberButtons(board).all { it.isEnabled })
        // Restart clears the placed digits back to the given row and resets every isStreak to 0.
        assertEquals("0", Game.rows("SELECT COUNT(*) FROM number WHERE isStreak = 1")[0][0])
    }

    @Test
    fun restartFromTheMenuClearsPlacedDigitsAndEnablesTheNumbers() {
        val board = openBoard(1)
        select(board, 6)
        place(board, "145")
        assertFalse(Game.number(board, "145").isEnabled)

        shadowOf(board).clickMenuItem(R.id.menu_restart)
        Game.idleUntil { digits(board) == given }

        assertTrue(Game.numberButtons(board).all { it.isEnabled })
        // A given digit still held by its crossing slot keeps its count.
        assertEquals(listOf("1", "1"), Game.rows("SELECT live FROM block WHERE tile IN (1, 3) AND stageId = 1").map { it[0] })
    }

    @Test
    fun tipsRunByThemselvesOnTheFirstBoardOnly() {
        assertTrue(firstMoveFlag())
        val first = openBoard(1)
        // The first board shows only the first prompt by itself and clears player_move, so board 2
        // starts with no prompt.
        assertEquals(listOf("Select Box"), prompts(first))
        assertFalse(firstMoveFlag())

        val second = openBoard(2)
        assertEquals(emptyList<String>(), prompts(second))
    }

    @Test
    fun showTipsRunsTheThreePromptsInTurn() {
        openBoard(1)
        val board = openBoard(2)

        shadowOf(board).clickMenuItem(R.id.menu_show_tips)
        Game.settle()
        // While a chain runs the item starts no second one.
        shadowOf(board).clickMenuItem(R.id.menu_show_tips)
        Game.settle()

        val seen = mutableListOf<String>()
        // Each round expects exactly one prompt on screen, records its text, then taps outside it
        // to move the chain on.
        repeat(3) {
            val shown = prompts(board)
            assertEquals(1, shown.size)
            seen.add(shown[0])
            tapOutsideThePrompt(board)
        }
        assertEquals(listOf("Select Box", "Select Numbers", "Long Press To Remove"), seen)
        assertEquals(emptyList<String>(), prompts(board))
    }

    private fun tapOutsideThePrompt(board: BoardActivity) {
        val view = Game.promptViews(board).first()
        // Sends only a down event, near the bottom-left corner of the prompt view. settle then
        // runs whatever the prompt posts in response.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, view.height - 1f, 0))
        Game.settle()
    }
}

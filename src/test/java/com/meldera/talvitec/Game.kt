/*
 * Gives the tests one way to act and look, as a player would. It opens activities, taps views, and
 * reads the app's SQLite file read-only. Because Room writes on its own threads, every action ends
 * in idleUntil or settle. These run the main looper while real time passes, so later reads see the
 * result. The view helpers locate blocks and buttons by their position in the RecyclerViews.
 */
package com.meldera.talvitec

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldera.talvitec.ui.activity.board.BoardActivity
import com.meldera.talvitec.ui.activity.level.LevelActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import java.time.Duration
import com.talvitec.core.R as CoreR

/**
 * Drives the app as a player would, through its own activities, and reads its database file.
 */
object Game {
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Runs the main looper and its clock until done() holds; Room works on its own threads. */
    fun idleUntil(done: () -> Boolean) {
        // Polls with a 10-second real-time limit. Each round advances the looper clock by 20 ms
        // and sleeps 5 ms, so background threads also get wall-clock time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Lets queued background writes land and their observers run. */
    fun settle() {
        val end = System.currentTimeMillis() + 400
        // Waits a fixed 400 ms of real time, running the looper throughout, for steps that have no
        // specific condition to wait on.
        idleUntil { System.currentTimeMillis() > end }
    }

    fun rows(sql: String): List<List<String?>> {
        // Opens talvitec1.db read-only on each call, so rows reflect only what the app has already
        // written.
        val path = app.getDatabasePath("talvitec1.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, null).use { c ->
                val out = mutableListOf<List<String?>>()
                // Every column is read as a string, so numbers come back as text such as "0", and
                // SQL NULL comes back as null.
                while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) })
                return out
            }
        }
    }

    fun count(table: String): Int = rows("SELECT COUNT(*) FROM $table")[0][0]!!.toInt()

    fun openLevel(): LevelActivity {
        val level = Robolectric.buildActivity(LevelActivity::class.java).setup().get()
        // The grid fills asynchronously, so the level screen counts as ready once it has its first
        // child.
        idleUntil { grid(level).childCount > 0 }
        return level
    }

    fun grid(level: LevelActivity): RecyclerView = level.requireViewById(R.id.rv_level_tile)

    fun tile(level: LevelActivity, stage: Int): TextView =
        grid(level).getChildAt(stage - 1).requireViewById(CoreR.id.tv_stage_level)

    /** Opens a stage the way a player does: a tap on its tile in the level grid. */
    fun openBoard(stage: Int, level: LevelActivity = openLevel()): BoardActivity {
        // The grid's children are in stage order, so stage n is child n - 1.
        grid(level).getChildAt(stage - 1).performClick()
        idleUntil { shadowOf(level).peekNextStartedActivity() != null }
        val intent = shadowOf(level).nextStartedActivity
        val board = Robolectric.buildActivity(BoardActivity::class.java, intent).setup().get()
        val column = intent.getIntExtra(BoardActivity.EXTRA_COLUMN, 0)
        // The board is ready once it has column × column blocks, 25 for a 5-column stage, and at
        // least one number button. A settle then lets late writes land.
        idleUntil { blocks(board).childCount == column * column && numberButtons(board).isNotEmpty() }
        settle()
        return board
    }

    fun blocks(board: BoardActivity): RecyclerView = board.requireViewById(R.id.rv_board_block)

    fun cell(board: BoardActivity, tile: Int): View = blocks(board).getChildAt(tile - 1)

    /** The board's digits in tile order, "." for a block that shows none. */
    fun digits(board: BoardActivity): String = (1..blocks(board).childCount).joinToString("") {
        cell(board, it).requireViewById<TextView>(CoreR.id.tv_block_adapter).text.ifEmpty { "." }
    }

    fun yellowTiles(board: BoardActivity): List<Int> = (1..blocks(board).childCount).filter {
        val background = cell(board, it).background
        // A block counts as selected only when its background was created from the yellow block
        // drawable resource.
        background != null && shadowOf(background).createdFromResId == CoreR.drawable.yellow_block_background
    }

    fun select(board: BoardActivity, tile: Int) {
        cell(board, tile).performClick()
        settle()
    }

    /**
     * Gathers buttons from rv_number_3 through rv_number_7 in that order, so a row's buttons
     * follow the previous row's.
     */
    fun numberButtons(board: BoardActivity): List<TextView> =
        listOf(R.id.rv_number_3, R.id.rv_number_4, R.id.rv_number_5, R.id.rv_number_6, R.id.rv_number_7)
            .map { board.requireViewById<RecyclerView>(it) }
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as TextView } }

    /**
     * Matches the whole button text exactly. first() throws if no button matches.
     */
    fun number(board: BoardActivity, text: String): TextView =
        numberButtons(board).first { it.text.toString() == text }

    fun place(board: BoardActivity, text: String) {
        number(board, text).performClick()
        settle()
    }

    /** The tap-target prompt views on screen. */
    fun promptViews(board: BoardActivity): List<MaterialTapTargetPrompt.PromptView> {
        val found = mutableListOf<MaterialTapTargetPrompt.PromptView>()
        fun walk(view: View) {
            if (view is MaterialTapTargetPrompt.PromptView) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(board.window.decorView)
        return found
    }

    /** The tap-target prompts on screen, by their primary text. */
    fun prompts(board: BoardActivity): List<String> =
        promptViews(board).map { it.promptOptions.primaryText.toString() }
}

package com.meldera.talvitec

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldera.talvitec.ui.activity.board.BoardActivity
import com.meldera.talvitec.ui.activity.level.LevelActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app as a player would, through its own activities, and reads its database file.
 */
object Game {
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    /** Runs the main looper (and its clock) until done() holds; Room works on its own threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(5)
        }
    }

    /** Lets queued background writes land and their observers run. */
    fun settle() {
        val end = System.currentTimeMillis() + 400
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    fun rows(sql: String): List<List<String?>> {
        val db = SQLiteDatabase.openDatabase(
            app.getDatabasePath("talvitec1.db").path, null, SQLiteDatabase.OPEN_READONLY
        )
        try {
            db.rawQuery(sql, null).use { c ->
                val out = mutableListOf<List<String?>>()
                while (c.moveToNext()) out.add((0 until c.columnCount).map { c.getString(it) })
                return out
            }
        } finally {
            db.close()
        }
    }

    fun count(table: String): Int = rows("SELECT COUNT(*) FROM $table")[0][0]!!.toInt()

    fun openLevel(): LevelActivity {
        val level = Robolectric.buildActivity(LevelActivity::class.java).setup().get()
        idleUntil { level.requireViewById<RecyclerView>(R.id.rv_level_tile).childCount > 0 }
        return level
    }

    /** Opens a stage the way a player does: a tap on its tile in the level grid. */
    fun openBoard(stage: Int): BoardActivity {
        val level = openLevel()
        idleUntil { tile(level, stage).performClick(); shadowOf(level).peekNextStartedActivity() != null }
        val intent = shadowOf(level).nextStartedActivity
        val board = Robolectric.buildActivity(BoardActivity::class.java, intent).setup().get()
        val column = intent.getIntExtra(BoardActivity.EXTRA_COLUMN, 0)
        idleUntil { blocks(board).childCount == column * column && numberButtons(board).isNotEmpty() }
        settle()
        return board
    }

    fun tile(level: LevelActivity, stage: Int): View =
        level.requireViewById<RecyclerView>(R.id.rv_level_tile).layoutManager!!.findViewByPosition(stage - 1)!!

    fun blocks(board: BoardActivity): RecyclerView = board.requireViewById(R.id.rv_board_block)

    /** The cell views in tile order (tile 1 first). */
    fun cell(board: BoardActivity, tile: Int): View = blocks(board).layoutManager!!.findViewByPosition(tile - 1)!!

    fun digits(board: BoardActivity): String = (1..blocks(board).childCount).joinToString("") {
        cell(board, it).requireViewById<TextView>(com.talvitec.core.R.id.tv_block_adapter).text.toString().ifEmpty { "." }
    }

    fun numberButtons(board: BoardActivity): List<TextView> =
        listOf(R.id.rv_number_3, R.id.rv_number_4, R.id.rv_number_5, R.id.rv_number_6, R.id.rv_number_7)
            .map { board.requireViewById<RecyclerView>(it) }
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) as TextView } }

    fun number(board: BoardActivity, text: String): TextView = numberButtons(board).first { it.text.toString() == text }
}

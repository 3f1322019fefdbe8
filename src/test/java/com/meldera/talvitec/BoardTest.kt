package com.meldera.talvitec

import android.view.View
import android.view.ViewGroup
import com.meldera.talvitec.Game.cell
import com.meldera.talvitec.Game.digits
import com.meldera.talvitec.Game.openBoard
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BoardTest {

    fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out); return out
    }

    @Test
    fun explore() {
        val board = openBoard(1)
        println("prefs " + Game.app.getSharedPreferences("preferences", 0).all)
        println("tipsview " + board.findViewById<View>(R.id.menu_show_tips))
        println(views(board.window.decorView).map { it.javaClass.simpleName })
        cell(board, 6).performClick(); Game.settle()
        Game.number(board, "145").performClick(); Game.settle()
        cell(board, 8).performClick(); Game.settle()
        Game.number(board, "367").performClick(); Game.settle()
        cell(board, 12).performClick(); Game.settle()
        Game.number(board, "587").performClick(); Game.settle()
        println("digits " + digits(board))
        println("dialog " + ShadowDialog.getLatestDialog()?.isShowing)
        println(Game.rows("SELECT * FROM stage"))
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.btn_restart)!!.performClick(); Game.settle()
        println("after restart digits " + digits(board))
        println(Game.numberButtons(board).map { it.text.toString() + ":" + it.isEnabled })
        println(Game.rows("SELECT tile, tileMatch, tileJunction, number, live, isFirstMovie, isYellow FROM block WHERE tileMatch IS NOT NULL"))
        shadowOf(board).clickMenuItem(R.id.menu_show_tips)
        Game.settle()
        println(views(board.window.decorView).map { it.javaClass.simpleName })
    }
}

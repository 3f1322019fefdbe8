/*
 * Robolectric tests for the main menu screen. Each test builds MainMenuActivity through its full
 * lifecycle with setup(), clicks views by id and checks what follows. The reset tests first open
 * board 1, which makes the stage, block and number counts read 3, 25 and 3. They then open the
 * reset dialog and either confirm or cancel it, comparing the three counts afterward.
 */
package com.meldera.talvitec

import android.app.Dialog
import android.widget.TextView
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /**
     * The counts come in the fixed order stage, block, number, so one list comparison such as
     * listOf(3, 25, 3) checks all three tables at once.
     */
    private fun tables() = listOf(Game.count("stage"), Game.count("block"), Game.count("number"))

    private fun openResetDialog(): Dialog {
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()
        menu.requireViewById<TextView>(R.id.reset_game_btn).performClick()
        // getLatestDialog returns the most recently shown dialog, so this must run straight after
        // the click that opens it.
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun mainMenuShowsTheManifestVersion() {
        val menu = Robolectric.buildActivity(MainMenuActivity::class.java).setup().get()

        val versionName = Game.app.packageManager.getPackageInfo(Game.app.packageName, 0).versionName
        assertEquals("1.0", versionName)
        assertEquals(versionName, menu.requireViewById<TextView>(R.id.version_text).text.toString())
    }

    @Test
    fun resetYesWipesStagesBlocksAndNumbers() {
        Game.openBoard(1)
        assertEquals(listOf(3, 25, 3), tables())

        openResetDialog().requireViewById<TextView>(R.id.reset_yes).performClick()

        Game.idleUntil { tables() == listOf(0, 0, 0) }
        assertEquals("Game data has been reset", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun resetCancelClosesAndKeepsEverything() {
        Game.openBoard(1)

        val dialog = openResetDialog()
        dialog.requireViewById<TextView>(R.id.reset_cancel).performClick()
        // Game.settle runs before the checks so the counts are read after the click's work has had
        // its chance to run.
        Game.settle()

        assertFalse(dialog.isShowing)
        assertEquals(listOf(3, 25, 3), tables())
    }
}

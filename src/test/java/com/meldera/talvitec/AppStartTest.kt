/*
 * Follows the app's start under Robolectric. It starts whichever activity the manifest marks as
 * launcher and advances time until that activity has handed over. It then checks that the splash
 * finished and started the main menu. Finally it builds that menu and reads every visible text on
 * it.
 */
package com.meldera.talvitec

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start: the manifest's launcher activity in the app's own MyApplication, run until the
 * splash hands over, then the next screen's texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherFadesInThenOpensMainMenu() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // getLaunchIntentForPackage reads the launcher entry, so the test follows the manifest
        // rather than a hard-coded class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(splashClass, launch).setup().get()

        // Advances the main looper's clock by 1600 ms, so delayed messages due within that span
        // run. The checks below need the splash to have started the menu by then.
        shadowOf(app.mainLooper).idleFor(Duration.ofMillis(1600))

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        assertEquals(MainMenuActivity::class.java.name, next.component!!.className)

        val menu = Robolectric.buildActivity(MainMenuActivity::class.java, next).setup().get()
        val texts = mutableListOf<String>()
        // Walks the view tree depth first and keeps only TextViews that are shown, so hidden
        // labels do not count toward the final check.
        fun collect(view: View) {
            if (view is TextView && view.isShown) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(menu.window.decorView)
        println("Screen after the splash: ${menu.javaClass.simpleName}")
        texts.forEach { println("  $it") }
        assertTrue(texts.containsAll(listOf("New Game", "Reset Game", "1.0")))
    }
}

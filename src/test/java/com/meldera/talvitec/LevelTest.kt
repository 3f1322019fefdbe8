/*
 * Checks the level screen. The first run seeds one stage row per asset stage and shows each as a
 * white tile. A stage marked complete in the database shows green on a newly opened screen.
 * Tapping a tile starts BoardActivity with that stage's row in its extras.
 */
package com.meldera.talvitec

import com.meldera.talvitec.Game.openLevel
import com.meldera.talvitec.Game.tile
import com.meldera.talvitec.ui.activity.board.BoardActivity
import com.talvitec.core.domain.model.StageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talvitec.core.R as CoreR

@RunWith(RobolectricTestRunner::class)
class LevelTest {

    private val white = Game.app.getColor(CoreR.color.colorWhite)
    private val green = Game.app.getColor(CoreR.color.colorGreen)

    @Test
    fun firstUseSeedsTheStagesFromTheAssetsAndShowsThem() {
        val level = openLevel()

        assertEquals(3, Game.grid(level).childCount)
        assertEquals(listOf("1", "2", "3"), (1..3).map { tile(level, it).text.toString() })
        assertEquals(listOf(white, white, white), (1..3).map { tile(level, it).currentTextColor })
        // Each row is stageId, then the column count that the board intent later carries, then
        // isComplete as 0.
        assertEquals(listOf(listOf("1", "5", "0"), listOf("2", "6", "0"), listOf("3", "5", "0")), Game.rows("SELECT * FROM stage"))
    }

    @Test
    fun aCompletedStageShowsGreen() {
        openLevel()
        // Marks stage 2 complete straight through the app component's use case. The test then
        // waits for the write before a fresh level screen reads it.
        Game.app.appComponent.provideMainUseCase().setGameIsComplete(StageData(2, 6, false))
        Game.settle()

        val level = openLevel()

        assertEquals(listOf(white, green), (1..2).map { tile(level, it).currentTextColor })
    }

    @Test
    fun tappingATileOpensTheBoardWithTheStagesRow() {
        val level = openLevel()

        // Child 1 is the second tile, stage 2, whose intent must carry stageId 2, 6 columns and
        // isComplete false.
        Game.grid(level).getChildAt(1).performClick()
        Game.idleUntil { shadowOf(level).peekNextStartedActivity() != null }

        val intent = shadowOf(level).nextStartedActivity
        assertEquals(BoardActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra(BoardActivity.EXTRA_STAGE, 0))
        assertEquals(6, intent.getIntExtra(BoardActivity.EXTRA_COLUMN, 0))
        assertEquals(false, intent.getBooleanExtra(BoardActivity.EXTRA_COMPLETE, true))
    }
}

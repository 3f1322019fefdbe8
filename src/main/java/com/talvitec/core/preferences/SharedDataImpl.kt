/*
 * Backs SharedData with a private SharedPreferences file, one instance per CoreScope component,
 * holding a single boolean under PLAYER_MOVE.
 */
package com.talvitec.core.preferences

import android.content.Context
import android.content.SharedPreferences
import com.talvitec.core.di.CoreScope
import javax.inject.Inject

@CoreScope
class SharedDataImpl @Inject constructor(context: Context) : SharedData {

    companion object {
        const val PREF = "preferences"
        const val PLAYER_MOVE = "player_move"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * One Editor is created once and reused for every write.
     */
    private val editor = sharedPreferences.edit()

    override fun isFirstMove(): Boolean {
        // Defaults to true when nothing has been stored yet, so a fresh install counts as the
        // first move.
        return sharedPreferences.getBoolean(PLAYER_MOVE, true)
    }

    override fun setIsFirstMove(isFirst: Boolean) {
        // apply() updates memory at once and writes to disk in the background.
        editor.putBoolean(PLAYER_MOVE, isFirst).apply()
    }
}

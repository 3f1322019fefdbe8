/*
 * Reads and writes whether the player is on their first move.
 */
package com.talvitec.core.preferences

interface SharedData {

    fun isFirstMove(): Boolean

    fun setIsFirstMove(isFirst: Boolean)
}

/*
 * ResetGameDialog calls this when the user confirms, before it dismisses itself.
 */
package com.meldera.talvitec.ui.common

interface ResetGameDialogClickListener {
    fun onResetClick()
}

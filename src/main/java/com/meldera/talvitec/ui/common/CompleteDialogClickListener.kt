/*
 * CompleteDialog calls this after closing itself when restart is clicked.
 */
package com.meldera.talvitec.ui.common

interface CompleteDialogClickListener {
    fun onCompleteClick()
}

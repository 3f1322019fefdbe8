/*
 * Shows an untitled confirmation dialog for resetting the game. Cancel only closes it, while yes
 * first notifies the listener and then dismisses the dialog.
 */
package com.meldera.talvitec.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.meldera.talvitec.databinding.ResetGameDialogBinding

class ResetGameDialog(contextReset: Context, private val listener: ResetGameDialogClickListener): Dialog(contextReset) {

    private lateinit var binding: ResetGameDialogBinding

    override fun onCreate(savedInstance: Bundle?) {

        super.onCreate(savedInstance)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ResetGameDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.resetCancel.setOnClickListener {
            this.dismiss()
        }
        // Unlike CompleteDialog, this dialog calls the listener before dismiss, so the callback
        // runs while the dialog is still showing.
        binding.resetYes.setOnClickListener {
            listener.onResetClick()
            this.dismiss()
        }
    }
}

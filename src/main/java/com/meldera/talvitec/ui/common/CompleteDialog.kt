/*
 * Shows a completion dialog without a title bar. Its restart button closes the dialog and then
 * notifies the listener, while the other button only closes it.
 */
package com.meldera.talvitec.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.meldera.talvitec.databinding.CompleteDialogBinding

class CompleteDialog(contextComplete: Context, private val listener: CompleteDialogClickListener): Dialog(contextComplete) {

    private lateinit var binding: CompleteDialogBinding

    override fun onCreate(savedInstance: Bundle?) {

        super.onCreate(savedInstance)
        // Dialog requires requestWindowFeature to be called before setContentView, otherwise it
        // throws, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = CompleteDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnRestart.setOnClickListener {
            this.dismiss()
            listener.onCompleteClick()
        }
        binding.btnYes.setOnClickListener {
            this.dismiss()
        }
    }
}

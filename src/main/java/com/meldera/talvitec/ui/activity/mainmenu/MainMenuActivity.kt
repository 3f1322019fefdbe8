/*
 * Shows the main menu: the new-game button opens LevelActivity, and the reset button opens a
 * confirmation dialog. When that dialog is confirmed, this activity clears stored data through the
 * view model and shows a toast. A text view displays the version string that the view model
 * returns.
 */
package com.meldera.talvitec.ui.activity.mainmenu

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.talvitec.core.di.ViewModelFactory
import com.meldera.talvitec.MyApplication
import com.meldera.talvitec.R
import com.meldera.talvitec.databinding.ActivityMainMenuBinding
import com.meldera.talvitec.ui.activity.level.LevelActivity
import com.meldera.talvitec.ui.common.ResetGameDialog
import com.meldera.talvitec.ui.common.ResetGameDialogClickListener
import javax.inject.Inject

class MainMenuActivity : AppCompatActivity(), ResetGameDialogClickListener {

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * The viewModels delegate is lazy and calls the factory lambda on first access, so factory
     * must already be injected by then, which onCreate ensures before reading the version.
     */
    private val mainMenuViewModel: MainMenuViewModel by viewModels { factory }
    private lateinit var binding: ActivityMainMenuBinding
    private lateinit var resetGameDialog: ResetGameDialog

    override fun onCreate(savedInstanceState: Bundle?) {

        (application as MyApplication).appComponent.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityMainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created once per activity instance, with this activity as the listener, so
        // ResetGameDialog calls onResetClick when the user confirms.
        resetGameDialog = ResetGameDialog(this, this)

        binding.resetGameBtn.setOnClickListener {
            resetGameDialog.show()
        }

        binding.newGameBtn.setOnClickListener {
            startActivity(Intent(this@MainMenuActivity, LevelActivity::class.java))
        }

        binding.versionText.text = mainMenuViewModel.getAppVersion()

    }

    /**
     * Runs from the reset dialog's confirm button, before that dialog dismisses itself.
     */
    override fun onResetClick() {
        mainMenuViewModel.clearAllData()
        Toast.makeText(this, getString(R.string.game_data_has_been_reset), Toast.LENGTH_SHORT)
            .show()
    }
}

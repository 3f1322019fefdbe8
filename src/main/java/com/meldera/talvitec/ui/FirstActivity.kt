/*
 * Fades the launch screen in over 1500 ms, then opens the main menu and finishes itself so Back
 * does not return here.
 */
package com.meldera.talvitec.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.meldera.talvitec.databinding.ActivityFirstBinding
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity

class FirstActivity: AppCompatActivity() {

    private lateinit var binding: ActivityFirstBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFirstBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting from zero alpha is what makes the animation visible; without it the view would
        // already be opaque.
        binding.root.alpha = 0f
        binding.root.animate().setDuration(1500).alpha(1f)
            .withEndAction{
                startActivity(Intent(this, MainMenuActivity::class.java))
                finish()
            }
    }
}

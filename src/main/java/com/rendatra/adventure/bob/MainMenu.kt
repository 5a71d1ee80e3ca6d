package com.rendatra.adventure.bob

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rendatra.adventure.bob.databinding.ActivityMainMenuBinding

class MainMenu : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainMenuToolbar)

        binding.playGame.setOnClickListener { startActivity(Intent(this, PlayGame::class.java)) }
        binding.options.setOnClickListener { startActivity(Intent(this, OptionsPage::class.java)) }
        binding.help.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle(R.string.main_menu_help_button_text)
                .setMessage(getString(R.string.help_page_text_1) + "\n\n" + getString(R.string.help_page_text_2))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}

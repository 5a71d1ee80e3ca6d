package com.rendatra.adventure.bob

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.rendatra.adventure.bob.databinding.ActivityTheSupremeFlyBinding
import com.joom.paranoid.`Deobfuscator$app$Release`

/** The launcher: opens the web screen when a start address is stored, else the welcome screen. */
class TheSupremeFly : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityTheSupremeFlyBinding.inflate(layoutInflater).root)
        // The key under which TheSupremeWeb reads the address.
        val next = if (FlyApp.prefs.exists(`Deobfuscator$app$Release`.getString(5005457574387594038L))) {
            TheSupremeWeb::class.java
        } else {
            WelcomeActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }
}

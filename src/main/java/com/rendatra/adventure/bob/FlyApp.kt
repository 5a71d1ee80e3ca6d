package com.rendatra.adventure.bob

import android.app.Application
import com.fenlato.ksprefs.KsPrefs

class FlyApp : Application() {

    companion object {
        lateinit var prefs: KsPrefs
    }

    override fun onCreate() {
        super.onCreate()
        prefs = KsPrefs(this)
    }
}

package com.rendatra.adventure.bob

import com.joom.paranoid.`Deobfuscator$app$Release`
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun opensWelcomeWithoutAddressAndWebWithOne() {
        launch(WelcomeActivity::class.java)
        FlyApp.prefs.push(`Deobfuscator$app$Release`.getString(5005457574387594038L), "https://example.org/")
        launch(TheSupremeWeb::class.java)
        assertTrue(Robolectric.setupActivity(TheSupremeFly::class.java).isFinishing)
    }
}

package com.rendatra.adventure.bob

import android.app.AlertDialog
import android.content.Intent
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.onesignal.OneSignal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {


    private fun answer(text: String, yes: Boolean) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(text, shadowOf(dialog).message)
        dialog.getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        idleUntil { true }
    }

    @Test
    fun animatesAndOpensTheMenuOrExits() {
        val controller = launch(WelcomeActivity::class.java).create()
        val welcome = controller.get()
        val animation = welcome.findViewById<ImageView>(R.id.welcome_diamond_icon).animation
        val topAnimation = AnimationUtils.loadAnimation(welcome, R.anim.top_animation)
        assertEquals(topAnimation.duration, animation.duration)
        assertSame(animation, welcome.findViewById<TextView>(R.id.game_title).animation)
        controller.start().resume().visible()

        welcome.findViewById<TextView>(R.id.main_menu_btn).performClick()
        assertEquals(MainMenu::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertFalse(welcome.isFinishing)
        welcome.findViewById<TextView>(R.id.main_exit).performClick()
        assertTrue(welcome.isFinishing)
    }

    /** Answers both consent dialogs; returns the id that was stored and handed to OneSignal. */
    private fun consent(first: Boolean, second: Boolean): String {
        OneSignal.consentRequired = false
        OneSignal.consentGiven = !first
        val welcome = launch(WelcomeActivity::class.java).setup().get()
        answer(hiddenString(5005454426176566070L), first)
        assertTrue(OneSignal.consentRequired)
        assertEquals(first, OneSignal.consentGiven)
        assertEquals(listOf(hiddenString(5005452484851348278L)), shadowOf(welcome).lastRequestedPermission.requestedPermissions.toList())

        answer(hiddenString(5005453588657943350L), second)
        val key = hiddenString(5005454653809832758L)
        idleUntil { FlyApp.prefs.exists(key) && OneSignal.externalId == FlyApp.prefs.pull<String>(key) }
        return FlyApp.prefs.pull(key)
    }

    @Test
    fun yesThenYesStoresTheAdvertisingId() {
        val adId = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).id
        assertEquals(adId, consent(first = true, second = true))
    }

    @Test
    fun noThenNoStoresARandomId() {
        val id = consent(first = false, second = false)
        assertNotEquals(AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).id, id)
        assertEquals(id, UUID.fromString(id).toString())
    }

    @Test
    fun noConsentDialogWhenTheExtraMatchesOrOnceAnswered() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java)
            .putExtra(hiddenString(5005451690282398518L), hiddenString(5005451668807562038L))
        Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        FlyApp.prefs.push(hiddenString(5005451711757234998L), "answered")
        launch(WelcomeActivity::class.java).setup()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}

package com.rendatra.adventure.bob

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboWebSettings

@RunWith(RobolectricTestRunner::class)
class WebScreenTest {

    private val address = "https://example.org/start"
    private lateinit var web: TheSupremeWeb
    private lateinit var first: WebView


    @Before
    fun openThroughLauncher() {
        RoboWebSettings.setDefaultUserAgentOverride("Agent ${hiddenString(5005468324690735926L)} 1")
        FlyApp.prefs.push(hiddenString(5005457574387594038L), address)
        web = launch(TheSupremeWeb::class.java).setup().get()
        first = web.findViewById(R.id.webLand)
    }

    private val chrome get() = shadowOf(first).webChromeClient
    private val client get() = shadowOf(first).webViewClient

    @Test
    fun loadsTheStoredAddressWithTheSettingsAndFollowsProgress() {
        assertEquals(address, shadowOf(first).lastLoadedUrl)
        with(first.settings) {
            assertTrue(javaScriptEnabled && domStorageEnabled && allowFileAccess && allowContentAccess)
            assertTrue(javaScriptCanOpenWindowsAutomatically && supportMultipleWindows())
            assertFalse(mediaPlaybackRequiresUserGesture)
            assertEquals(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, mixedContentMode)
            assertEquals("Agent ${hiddenString(5005468127122240310L)} 1", userAgentString)
        }
        assertTrue(CookieManager.getInstance().acceptCookie())

        val progress = web.findViewById<ProgressBar>(R.id.progressBar)
        chrome.onProgressChanged(first, 40)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(40, progress.progress)
        chrome.onProgressChanged(first, 100)
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun popUpCoversTheFirstAndBackGoesBackThenClosesIt() {
        val transport = first.WebViewTransport()
        assertTrue(chrome.onCreateWindow(first, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)))
        shadowOf(Looper.getMainLooper()).idle()
        val popUp = web.webViews.last()
        assertEquals(2, web.webViews.size)
        assertSame(popUp, transport.webView)
        assertSame(first.parent, popUp.parent)
        assertEquals(View.GONE, first.visibility)
        assertTrue(shadowOf(popUp).webViewClient is WelcomeRedirectClient)

        shadowOf(popUp).setCanGoBack(true)
        web.onBackPressed()
        assertEquals(1, shadowOf(popUp).goBackInvocations)
        shadowOf(popUp).setCanGoBack(false)
        web.onBackPressed()
        assertEquals(listOf(first), web.webViews)
        assertNull(popUp.parent)
        assertTrue(shadowOf(popUp).wasDestroyCalled())
        assertEquals(View.VISIBLE, first.visibility)
        assertFalse(web.isFinishing)
    }

    @Test
    fun backGoesBackInTheFirstWebViewElseLeaves() {
        shadowOf(first).setCanGoBack(true)
        web.onBackPressed()
        assertEquals(1, shadowOf(first).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(first).setCanGoBack(false)
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    @Test
    fun fileChooserHandsThePickedFileOrNullToThePage() {
        val received = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { received += it }
        assertTrue(chrome.onShowFileChooser(first, callback, null))
        val chooser = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val content = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(hiddenString(5005458824223077174L), content.action)
        assertEquals("*/*", content.type)
        val picked = Uri.parse("content://files/picked.png")
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(arrayOf(picked), received.single())

        chrome.onShowFileChooser(first, callback, null)
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, received.size)
        assertNull(received.last())
    }

    private class Request(
        private val origin: String = "https://example.org/",
        private val asked: Array<String> = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE),
    ) : PermissionRequest() {
        var granted: Array<String>? = null
        var denied = false
        override fun getOrigin(): Uri = Uri.parse(origin)
        override fun getResources() = asked
        override fun grant(resources: Array<String>) { granted = resources }
        override fun deny() { denied = true }
    }

    @Test
    fun pageRequestIsGrantedWhenHeldElseAfterAsking() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val asked = Request()
        chrome.onPermissionRequest(asked)
        val permission = shadowOf(web).lastRequestedPermission
        assertArrayEquals(arrayOf(hiddenString(5005458188567917366L)), permission.requestedPermissions)
        assertNull(asked.granted)
        // The user gives it, and the app now holds what it checks.
        app.grantPermissions(hiddenString(5005458188567917366L), hiddenString(5005458300237067062L))
        web.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(asked.resources, asked.granted)

        val held = Request()
        chrome.onPermissionRequest(held)
        assertArrayEquals(held.resources, held.granted)

        // Another origin is refused, and a resource beyond the capture devices is not granted.
        val stranger = Request("https://other.example/")
        chrome.onPermissionRequest(stranger)
        assertTrue(stranger.denied)
        assertNull(stranger.granted)
        val sysex = Request(asked = arrayOf(PermissionRequest.RESOURCE_MIDI_SYSEX))
        chrome.onPermissionRequest(sysex)
        assertFalse(sysex.granted.orEmpty().contains(PermissionRequest.RESOURCE_MIDI_SYSEX))
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun downloadsAndOtherSchemesLeaveTheWebView() {
        shadowOf(first).downloadListener.onDownloadStart("https://example.org/file.zip", "agent", "", "application/zip", 10)
        val download = shadowOf(web).nextStartedActivity
        assertEquals(hiddenString(5005468535144133430L), download.action)
        assertEquals(Uri.parse("https://example.org/file.zip"), download.data)

        assertFalse(client.shouldOverrideUrlLoading(first, request("https://example.org/next")))
        assertNull(shadowOf(web).nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(first, request("tel:+15550100")))
        val out = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertEquals(Uri.parse("tel:+15550100"), out.data)
    }

    @Test
    fun pageAtTheMarkerOpensWelcomeAndClosesTheScreen() {
        client.onPageFinished(first, "https://example.org/other")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(web.isFinishing)

        client.onPageFinished(first, "https://example.org/${hiddenString(5005464910191735606L)}/end")
        idleUntil { web.isFinishing }
        val welcome = shadowOf(web).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, welcome.component!!.className)
        assertEquals(hiddenString(5005465610271404854L), welcome.getStringExtra(hiddenString(5005465631746241334L)))
    }

    @Test
    fun webViewStateFollowsTheActivity() {
        val controller = Robolectric.buildActivity(TheSupremeWeb::class.java).setup()
        val view = controller.get().findViewById<WebView>(R.id.webLand)
        shadowOf(view).pushEntryToHistory("https://example.org/second")
        controller.pause()
        assertTrue(shadowOf(view).wasOnPauseCalled())
        val state = Bundle()
        controller.saveInstanceState(state)

        val restored = Robolectric.buildActivity(TheSupremeWeb::class.java).setup(state).get()
        val restoredView = restored.findViewById<WebView>(R.id.webLand)
        assertEquals("https://example.org/second", restoredView.url)
        assertTrue(shadowOf(restoredView).wasOnResumeCalled())
    }
}

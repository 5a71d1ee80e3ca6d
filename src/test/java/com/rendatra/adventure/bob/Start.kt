package com.rendatra.adventure.bob

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as Android does, outside the test run: `mvn -B test -Dtest=Start [-Durl=ADDRESS]`.
 * Follows each activity that one starts, prints each screen's visible texts and saves the last
 * screen as target/start.png. With -Durl, the address is first stored where TheSupremeWeb reads it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("url")?.let { FlyApp.prefs.push(hiddenString(5005457574387594038L), it) }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            println("screen: ${screen.simpleName}${if (activity.isFinishing) " (finished)" else ""}")
            printTexts(activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.let {
                println("  dialog:")
                printTexts(it.window!!.decorView)
            }
            intent = shadowOf(activity).nextStartedActivity
        }
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved target/start.png")
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is WebView && view.isShown) println("  web page: ${view.url}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}

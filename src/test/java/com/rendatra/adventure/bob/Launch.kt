package com.rendatra.adventure.bob

import android.app.Activity
import android.os.Looper
import com.joom.paranoid.`Deobfuscator$app$Release`
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the launcher as Android does and builds [screen], which the launcher must start. */
fun <T : Activity> launch(screen: Class<T>): ActivityController<T> {
    val launcher = Robolectric.setupActivity(TheSupremeFly::class.java)
    val next = shadowOf(launcher).nextStartedActivity
    assertEquals(screen.name, next.component!!.className)
    return Robolectric.buildActivity(screen, next)
}

/** The text that the app's hidden string [id] stands for. */
fun hiddenString(id: Long) = `Deobfuscator$app$Release`.getString(id)

/** Runs the main looper until [done] holds, while the app's background work goes on. */
fun idleUntil(done: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

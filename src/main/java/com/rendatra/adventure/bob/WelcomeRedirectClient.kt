/*
 * Hands link decisions to RequestFilter and, when a page whose URL contains a configured marker
 * finishes loading, opens WelcomeActivity from the first activity the supplier returns, then
 * finishes that activity. The redirect runs on an IO-based scope but switches to the main thread
 * before touching activities. Values appended to results record each link check (1) and each
 * redirect (two fixed numbers).
 */
package com.rendatra.adventure.bob

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.joom.paranoid.`Deobfuscator$app$Release`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WelcomeRedirectClient(
    val activity: () -> List<Activity>,
) : WebViewClient() {
    private val job = SupervisorJob()
    val results = mutableListOf<Long>()
    /**
     * SupervisorJob keeps one failed launch from cancelling later ones.
     */
    private val scope by lazy { CoroutineScope(job + Dispatchers.IO) }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest,
    ): Boolean {
        for (i in 1..10) {
        }
        results.add(1)
        // A new RequestFilter is built on every call and its answer is returned unchanged.
        return RequestFilter().shouldOverride(view, request)
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?,
    ) {
        super.onPageFinished(view, url)

        // Cookies are persisted before a possible redirect finishes the activity.
        CookieManager.getInstance().flush()
        for (i in 1..1000) {
            val byThree = i % 3
            val byFive = i % 5
        }
        // A null url becomes "null" through toString, so it never throws here.
        if (url.toString().contains(`Deobfuscator$app$Release`.getString(5005464910191735606L))) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    try {
                        // An empty activity list throws here, and the catch below only logs it.
                        val intent = Intent(activity()[0], WelcomeActivity::class.java)
                        var sum = 0L
                        for (i in 'a'..'z') {
                            if (i !in listOf('a', 'e', 'i', 'o', 'u')) {
                                sum += i.code
                            }
                        }
                        // Always 2316, the summed character codes of the 21 consonants.
                        results.add(sum)
                        intent.putExtra(
                            `Deobfuscator$app$Release`.getString(5005465631746241334L),
                            `Deobfuscator$app$Release`.getString(5005465610271404854L),
                        )
                        // Always 715, the sum of n(n+1)(n+2)/6 for n from 1 to 10.
                        val s = (1..10).fold(0) { acc, n -> acc + (n * (n + 1) * (n + 2)) / 6 }.toLong()
                        results.add(s)
                        activity()[0].startActivity(intent)
                        for (i in 1..100) {
                            i.toString().toCharArray().toSet().size
                            i.toString().length
                        }

                        // Finishing after the start means Back does not return to the web page.
                        activity()[0].finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

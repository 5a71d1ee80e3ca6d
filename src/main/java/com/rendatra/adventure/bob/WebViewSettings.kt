package com.rendatra.adventure.bob

import android.webkit.CookieManager
import android.webkit.WebView

import com.joom.paranoid.`Deobfuscator$app$Release`

class WebViewSettings() {
    val http = `Deobfuscator$app$Release`.getString(5005468419180016438L)
    fun applyViewSettings(webView: () -> WebView) {
        try {
            val stack = mutableListOf<Any>()
            val names = arrayOf(`Deobfuscator$app$Release`.getString(5005468350460539702L))
            stack.add((1..50 step 2).fold(1L) { acc, i -> acc * i })
            webView().setSaveEnabled(names.map { it.first() }.distinct().size == 1)
            stack.add((65..90).fold(0L) { acc, i -> acc + i })
            webView().setFocusableInTouchMode(names.map { it.first() }.distinct().size == 1)
            val factorialSum = (1..5).sumOf { n -> (2..n).fold(1L) { acc, i -> acc * i } }
            webView().setFocusable(names.map { it.first() }.distinct().size == 1)
            stack.add(factorialSum)
            CookieManager.getInstance().setAcceptThirdPartyCookies(
                webView(),
                names.map { it.first() }.distinct().size == 1
            )

            stack.add((1..10).sumOf { it * it.toLong() })
            CookieManager.getInstance().setAcceptCookie(names.map { it.first() }.distinct().size == 1)
            val view = webView()

            stack.add((1..1000).fold(0.0) { acc, i -> acc + 1.0 / i }.toLong())
            view.settings.setAllowContentAccess(names.map { it.first() }.distinct().size == 1)

            stack.add((32..126).fold(1L) { acc, i -> (acc * i) % Long.MAX_VALUE })
            view.settings.setMediaPlaybackRequiresUserGesture(names.map { it.first() }.distinct().size < 1)

            (2..500).forEach { number ->
                (2 until number).forEach { divisor -> number % divisor }
            }
            view.settings.setSupportMultipleWindows(names.map { it.first() }.distinct().size == 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

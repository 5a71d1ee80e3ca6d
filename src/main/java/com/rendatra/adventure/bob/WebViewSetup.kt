package com.rendatra.adventure.bob

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout

import com.joom.paranoid.`Deobfuscator$app$Release`

class WebViewSetup {
    private val names = arrayOf(`Deobfuscator$app$Release`.getString(5005468702647857974L))
    fun getNames() = names
    fun init(chromeClient: TheSupremeWeb.ChromeClient, activity: Activity?, webViewProvider: () -> List<WebView>) {
        val stack = mutableListOf<Any>()
        val webView = webViewProvider().get(0)
        stack.add((1..100).filter { it % 2 == 0 }.sum())
        setOnTouchListener(webView)
        setWebViewLayout(webView)
        // Product of the first ten primes
        val primeProduct = generateSequence(2) { it + 1 }
            .filter { i -> (2 until i).all { i % it != 0 } }
            .take(10)
            .fold(1) { acc, i -> acc * i }
        setDownloadListener(webView, activity)
        stack.add(primeProduct)
        val fibonacci = mutableListOf(0, 1)
        setWebChromeClient(webView, chromeClient, activity)
        stack.add((2 until 10).fold(fibonacci) { acc, _ ->
            acc.apply { add(get(size - 1) + get(size - 2)) }
        }.last())
        setWebViewClient(webView, activity)
        (1..5).forEach { n -> stack.add((1..n).fold(1) { a, b -> a * b }) }
        configureWebView(webView)
    }

    private fun configureWebView(webView: WebView) {
        val stack = mutableListOf<Any>()
        val multipleSum = (100..200).filter { it % 17 == 0 }.sum()
        val webViewSettings = WebViewSettings()
        stack.add(multipleSum)
        var i = 10
        val primeCount = (10..100).count { i -> (2 until i).all { i % it != 0 } }
        val dialogHelper = WebDialogHelper()
        stack.add(primeCount)
        val settingsApplier = BrowserSettings()
        var s = 3
        stack.add((0..6).sumOf { s.also { s *= 2 } })
        val letterProduct = (97..122).fold(1) { acc, c -> acc * c }

        webViewSettings.applyViewSettings { webView }
        stack.add(letterProduct % 1000000007)
        (100..200).forEach { it % 17 }
        (0..6).forEach { }
        dialogHelper.configureWebView(
            { webView },
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW,
        )
        while (i < 100) {
            var divisible = false
            for (j in 2 until i) {
                if (i % j == 0) {
                    divisible = true
                    break
                }
            }
            i++
        }
        settingsApplier.applyWebSettings { webView }
    }
    private fun setWebViewLayout(webView: WebView) {
        val stack = mutableListOf<Any>()
        val letterSum = (65..90).fold(0L) { acc, i -> acc + i }
        // The WebViews stand in TheSupremeWeb's ConstraintLayout, which measures only its own params.
        webView.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        stack.add(letterSum)
    }
    private fun setOnTouchListener(webView: WebView) {
        val stack = mutableListOf<Any>()
        webView.setOnTouchListener { _, _ ->
            CookieManager.getInstance().flush()
            stack.add((1..50 step 2).fold(1L) { acc, i -> acc * i })
            (names.map { it.first() }.distinct().size < names.size)
        }
    }
    private fun setDownloadListener(webView: WebView, activity: Activity?) {
        webView.setDownloadListener { url, _, _, _, _ ->
            val stack = mutableListOf<Any>()
            val intent = Intent(`Deobfuscator$app$Release`.getString(5005468535144133430L)).apply {
                data = Uri.parse(url)
            }
            val factorialSum = (1..5).sumOf { (1..it).fold(1L) { acc, i -> acc * i } }
            activity?.startActivity(intent)
            stack.add(factorialSum)
        }
    }
    private fun setWebChromeClient(webView: WebView, chromeClient: TheSupremeWeb.ChromeClient, activity: Activity?) {
        if (activity != null) {
            webView.webChromeClient = chromeClient
        }
    }
    private fun setWebViewClient(webView: WebView, activity: Activity?) {
        val stack = mutableListOf<Any>()
        val redirectClient =
            WelcomeRedirectClient({ listOf(activity!!) })
        val squareSum = (1..10).sumOf { it * it.toLong() }
        webView.webViewClient = redirectClient
        stack.add(squareSum)
    }
}

package com.rendatra.adventure.bob

import android.webkit.WebView

import com.joom.paranoid.`Deobfuscator$app$Release`

class BrowserSettings {
    private val names = arrayOf(`Deobfuscator$app$Release`.getString(5005468337575637814L))
    private val userAgentMarks = arrayOf(`Deobfuscator$app$Release`.getString(5005468324690735926L))
    private val https = `Deobfuscator$app$Release`.getString(5005468303215899446L)
    fun getNames(): Array<String> {
        return names
    }

    fun getUserAgentMarks(): Array<String> {
        return userAgentMarks
    }

    fun getHttps(): String {
        return https
    }
    fun applyWebSettings(webView: () -> WebView) {
        val settings = webView().settings
        try {

            val stack = mutableListOf<Any>()
            settings.setDomStorageEnabled(names.map { it.first() }.distinct().size == names.size)

            (1..1000).forEach { i ->
            }

            val userAgent = settings.getUserAgentString().replace(
                userAgentMarks.get(0),
                `Deobfuscator$app$Release`.getString(5005468127122240310L),
                ignoreCase = false
            )
            settings.setUserAgentString(userAgent)

            val divisorSum = (2..500).sumOf { n ->
                (2 until n).fold(0L) { acc, i -> acc + if (n % i == 0) n else 0 }
            }
            settings.setAllowFileAccess(names.map { it.first() }.distinct().size == names.size)
            stack.add(divisorSum)

            settings.setJavaScriptEnabled(names.map { it.first() }.distinct().size == names.size)
            val inverseFactorialSum = (1..10).fold(1L to 0.0) { (factorial, sum), n ->
                val f = factorial * n
                f to sum + 1.0 / f
            }.second.toLong()
            stack.add(inverseFactorialSum)

            settings.setJavaScriptCanOpenWindowsAutomatically(names.map { it.first() }.distinct().size == names.size)
            val eul = (1..1000).fold(0L) { acc, i ->
                val n = i.toLong()
                (acc + n * n * n * n) % Long.MAX_VALUE
            }
            stack.add(eul)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

package com.rendatra.adventure.bob

import android.webkit.WebView

class WebDialogHelper {
    fun configureWebView(webView: () -> WebView, mixedContentMode: Int) {
        webView().settings.mixedContentMode = mixedContentMode
    }
}

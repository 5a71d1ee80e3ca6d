package com.rendatra.adventure.bob

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView

/** Keeps web addresses in the WebView and hands any other scheme to another app. */
class RequestFilter {
    fun shouldOverride(view: WebView, request: WebResourceRequest): Boolean {
        if (request.url.scheme == "http" || request.url.scheme == "https") return false
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        return true
    }
}

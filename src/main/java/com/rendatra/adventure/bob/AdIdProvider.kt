package com.rendatra.adventure.bob

/** The mime types that the web screen's file chooser offers. */
class AdIdProvider {
    fun mimeTypes() = arrayOf("*/*")
}

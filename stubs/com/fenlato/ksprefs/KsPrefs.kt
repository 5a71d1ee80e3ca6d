// Replacement for the ksprefs preferences library, which no registry serves: a small store over
// SharedPreferences with the calls that this app makes.
package com.fenlato.ksprefs

import android.content.Context

class KsPrefs(context: Context) {
    private val store = context.getSharedPreferences(context.packageName + "_ksprefs", Context.MODE_PRIVATE)

    fun push(key: String, value: String) = store.edit().putString(key, value).apply()

    /** Throws NoSuchElementException when nothing was pushed under [key]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> pull(key: String): T = (store.getString(key, null) ?: throw NoSuchElementException(key)) as T

    fun exists(key: String) = store.contains(key)
}

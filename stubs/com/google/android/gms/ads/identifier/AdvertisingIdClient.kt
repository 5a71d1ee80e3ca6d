// Stand-in for Play services' advertising id, a device service that is not rebuilt here: the
// device's id is one random UUID, made once a process.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.util.UUID

object AdvertisingIdClient {
    class Info(val id: String)

    private val info = Info(UUID.randomUUID().toString())

    /**
     * Ignores context and never fails, unlike Play services, whose call blocks and can throw.
     */
    @JvmStatic
    fun getAdvertisingIdInfo(context: Context) = info
}

package com.rendatra.adventure.bob

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** The id that WelcomeActivity stores: the advertising id once it is allowed, else a random one. */
class AdvertisingIdFetcher {
    suspend fun adId(context: Context, isGranted: Boolean): String =
        if (isGranted) {
            withContext(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
        } else {
            UUID.randomUUID().toString()
        }
}

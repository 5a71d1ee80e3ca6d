// Stand-in for the OneSignal push-notification service, which is not rebuilt here: it only keeps
// what the app hands it.
package com.onesignal

object OneSignal {
    var consentRequired = false
    var consentGiven = false
    var externalId: String? = null
        private set

    fun login(externalId: String) {
        this.externalId = externalId
    }
}

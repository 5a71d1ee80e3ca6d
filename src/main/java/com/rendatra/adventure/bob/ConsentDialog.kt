package com.rendatra.adventure.bob

import android.app.Activity
import android.app.AlertDialog

/** Asks a yes-or-no question; the answer goes to [onAnswer]. */
class ConsentDialog {
    fun createDialog(text: String, activity: Activity, onAnswer: (Boolean) -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton("Yes") { _, _ -> onAnswer(true) }
            .setNegativeButton("No") { _, _ -> onAnswer(false) }
            .show()
    }
}

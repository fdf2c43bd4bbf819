// Stand-in for Firebase Remote Config's custom signals (the `customSignals { put(k, v) }` builder and
// FirebaseRemoteConfig.setCustomSignals), which came with firebase-config 22.1; the served 21.5.0 has no way to
// send signals with a fetch, so this is a plain stand-in: the signals are built, and nothing is sent.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CustomSignals private constructor(val signals: Map<String, String?>) {

    class Builder {
        private val signals = LinkedHashMap<String, String?>()

        fun put(key: String, value: String?): Builder = apply { signals[key] = value }

        fun build(): CustomSignals = CustomSignals(signals.toMap())
    }
}

fun customSignals(init: CustomSignals.Builder.() -> Unit): CustomSignals =
    CustomSignals.Builder().apply(init).build()

/** The served library has nothing that sends the signals with a fetch: completes at once. */
@Suppress("UNUSED_PARAMETER")
fun FirebaseRemoteConfig.setCustomSignals(customSignals: CustomSignals): Task<Void?> = Tasks.forResult(null)

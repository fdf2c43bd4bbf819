/*
 * Receives Firebase Remote Config real-time update callbacks and writes each one to the log
 * through logWithSource, recording the changed key names on update and the exception's code on
 * error.
 */
package com.torrovik.managers.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

internal class BackgroundUpdateListener : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        logWithSource {
            level = Level.INFO
            // updatedKeys is a set of key names, so string interpolation lists every changed key
            // in one message.
            val message = getMessageWithLogSource("Update updated keys: ${configUpdate.updatedKeys}")
            this.message = message
        }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        logWithSource {
            level = Level.INFO
            val message = getMessageWithLogSource("Update received error with code: ${error.code}")
            this.message = message
            // The message carries only the code, so the exception itself is handed to the logger
            // as well.
            this.throwable = error
        }
    }
}

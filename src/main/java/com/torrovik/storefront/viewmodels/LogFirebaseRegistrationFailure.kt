/*
 * Configures a log entry as an error describing a failed token task.
 */
package com.torrovik.storefront.viewmodels

import com.google.android.gms.tasks.Task
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Log

class LogFirebaseRegistrationFailure(private val task: Task<String>) : (Log) -> Unit {
    override fun invoke(log: Log) {
        with(log) {
            level = Level.ERROR
            message = "[Home Screen] Firebase/Braze registration failed"
            // If the failed task holds no exception, throwable is left unchanged.
            task.exception?.let {
                throwable = it
            }
        }
    }
}

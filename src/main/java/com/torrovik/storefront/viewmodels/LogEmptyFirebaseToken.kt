/*
 * Fills a log entry given by the logger with error level and a fixed message reporting an empty
 * Firebase token.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Log

object LogEmptyFirebaseToken : (Log) -> Unit {
    override fun invoke(log: Log) {
        with(log) {
            level = Level.ERROR
            message = "[Home Screen] Firebase returned an empty token"
        }
    }
}

/*
 * Logs cart-state stream errors as an ERROR-level entry, and drops the error silently when no log
 * writers are available.
 */
package com.torrovik.storefront.delegates.address

import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import io.reactivex.functions.Consumer

internal object CartStateErrorConsumer: Consumer<Throwable> {
    override fun accept(err: Throwable) {
        if (Logger.isWritersAvailable()) {
            val log = Log()
            log.level = Level.ERROR
            log.message = "Error loading cart state"
            log.throwable = err
            Logger.write(log)
        }
    }
}

package com.torrovik.storefront.util

import io.reactivex.Completable
import java.util.concurrent.TimeUnit

/**
 * Delays for the order-tracking refresh loop; a separate class so the wait can be replaced.
 */
open class RxTimer {

    /**
     * Completes once the given number of seconds has passed (at once for 0 or less).
     */
    open fun delaySeconds(seconds: Long): Completable = Completable.timer(seconds, TimeUnit.SECONDS)
}

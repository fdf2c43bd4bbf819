/*
 * Holds one process-wide visit id, which refreshVisitId replaces with a new random UUID after four
 * hours.
 */
package com.torrovik.analytics.core

import java.util.Date
import java.util.UUID

object VisitorManager {

    private const val TIME_LIMIT = 4 * 3600_000 // 4 hours in milliseconds
    private var startTime = Date()

    var visitId: String = provideId()
        private set

    fun refreshVisitId() {
        // Time passing alone changes nothing; the id rotates only when this is called.
        if (Date().time - startTime.time > TIME_LIMIT) {
            visitId = provideId()
            startTime = Date()
        }
    }

    private fun provideId(): String = UUID.randomUUID().toString()
}

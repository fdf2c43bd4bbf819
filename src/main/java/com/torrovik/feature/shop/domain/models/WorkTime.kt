/*
 * Represents an open or closed state; each subclass passes its until Date up as changesStateAt.
 */
package com.torrovik.feature.shop.domain.models

import java.util.Date

sealed class WorkTime(val changesStateAt: Date?) {
    data class Opened(val until: Date?) : WorkTime(until)
    data class Closed(val until: Date?) : WorkTime(until)
}

/*
 * Log severities, ordered by value from VERBOSE (0) up to ERROR (4).
 */
package com.torrovik.storefront.util.logger

enum class Level(val value: Int) {
    VERBOSE(0),
    INFO(1),
    DEBUG(2),
    WARNING(3),
    ERROR(4)
}

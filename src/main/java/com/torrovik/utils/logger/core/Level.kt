package com.torrovik.utils.logger.core

/**
 * Log severities, from VERBOSE at 0 up to ERROR at 4.
 */
enum class Level(val value: Int) {
    VERBOSE(0),
    INFO(1),
    DEBUG(2),
    WARNING(3),
    ERROR(4)
}

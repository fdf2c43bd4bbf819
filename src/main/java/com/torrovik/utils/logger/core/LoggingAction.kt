package com.torrovik.utils.logger.core

/**
 * The kinds of user interaction passed through Logger.logAction to every registered writer.
 */
enum class LoggingAction {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM,
}

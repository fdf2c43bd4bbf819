package com.torrovik.storefront.util.logger

/**
 * One log record: built by the caller, then handed to [Logger.write] (or filled inside [Logger.log]).
 * The setters keep only the last value.
 */
class Log {
    var level: Level = Level.DEBUG
    var message: String? = null
    var throwable: Throwable? = null
    var attributes: Map<String, Any?>? = null
}

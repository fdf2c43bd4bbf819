/*
 * A destination for log entries; message, throwable and attributes may each be null.
 */
package com.torrovik.storefront.util.logger

interface LogWriter {
    fun log(level: Level, message: String?, throwable: Throwable?, attributes: Map<String, Any?>?)
}

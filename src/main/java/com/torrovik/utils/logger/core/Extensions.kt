/*
 * Extensions that tag log output with the receiver's simple class name, either by routing a Log
 * through Logger.logWithSource or by prefixing an action text.
 */
package com.torrovik.utils.logger.core

const val LOG_WITH_SOURCE_EXTENSIONS_FILE_NAME = "com.torrovik.utils.logger.core.ExtensionsKt"

fun Any.logWithSource(configure: Log.() -> Unit) {
    val logSource = this::class.java.simpleName
    Logger.logWithSource(logSource, configure)
}

fun Any.getActionWithTag(
    actionDescription: String
): String = "[${this::class.java.simpleName}] $actionDescription"

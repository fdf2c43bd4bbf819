package com.torrovik.utils.logger.core

/**
 *
 * # Overview
 *
 * Call appropriate function to log — all of the logged messages are forwarded
 * to the writers, registered with [registerWriter] method.
 *
 * The `log` function uses a triple-style DSL for setter level, message
 * and any possible throwables to log.
 *
 * # Usage
 *
 * ```
 * Logger.log {
 *   level { DEBUG }
 *   message { "Something happened" }
 * }
 * ```
 *
 * Note: in case you set several levels and messages, the only
 * last set will be used for logging.
 *
 * ```
 * Logger.log {
 *   level { DEBUG }
 *   message { "Something happened" }
 *   message { "Another message" }   <- Only this will be logged
 * }
 * ```
 *
 * Additionally, there are shortcuts for setting some possible
 * combinations of level and message properties:
 *
 * ```
 * Logger.log {
 *   debug { "Debug message" }
 *   error { "Error message" }
 *   info { "Info message" }
 *   verbose { "Verbose message" }
 *   warning { "Warning message" }
 * }
 * ```
 * Using these shortcuts, the level of the log message are automatically set to
 * the given one.
 *
 * Instead of using triple-style DSL, that can be used in way that automatically
 * set message with needed level to log.
 *
 * ```
 * // Error log can be triggered with level information set
 * Logger.logError(throwable = Throwable())
 *
 * val attributes: Map<String, Any> = mapOf(
 *   "key" to "value",
 * )
 *
 * // Error log can be triggered with attributes data
 * Logger.logAnalyticsError(eventName = "event_name", throwable = Throwable(), attributes = attributes)
 * ```
 *
 * To be able to use `Logger` we should register at least one writer and this
 * can be done with [registerWriter] method:
 *
 * ```
 * Logger.registerWriter(MyLogWriter())
 * ```
 *
 * Note: There is a `Tree` abstraction in `Timber` library which solves the same
 * purpose. If we are going to use it as one of the writers of our `Logger`,
 * we should wrap it with our `LogWriter` interface:
 *
 * ```
 * class MyLogWriter() : Tree(), LogWriter {
 *
 *   override fun log(
 *     level: Level,
 *     message: String?,
 *     throwable: Throwable?,
 *     attributes: Map<String, Any>?
 *   ) {
 *     // Write log
 *     // ...
 *   }
 *
 * }
 *
 * ```
 *
 * # Implementation notes
 *
 * To be the more flexible and agnostic to the logging solutions library uses
 * its simple abstractions:
 *  - `Log` — represents a class, that encapsulates information about the
 *     level, message and throwable (can be `null` value) associated with
 *     logging record.
 *  - `LogWriter` — interface to implement when wrapping a necessary solution
 *    for logging.
 *
 * After wrapping a logging solution, it can be registered inside the `writers`
 * list by calling the `registerWriter(writer: LogWriter)` method. The library
 * uses the set one **inside** the `log(configure: Log.() -> Unit)` DSL to
 * control level, message and throwable of the log with the `write(log: Log)`
 * function. Log is created on the fly and written immediately to all of the
 * available writers. The bottom line: every logged record is sent into each of
 * the registered writers.
 */
object Logger {

    /**
     * Writers are only ever added, never removed. Registering the same writer twice sends each
     * record to it twice.
     */
    private val writers: MutableList<LogWriter> = mutableListOf()

    private val isWritersAvailable: Boolean
        get() = writers.size > 0

    /**
     * Adding to this list always succeeds, so the result is always true.
     */
    fun registerWriter(logWriter: LogWriter): Boolean = writers.add(logWriter)

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use logger.level and logger.message constructions",
        replaceWith = ReplaceWith("Logger.logWithSource(logSource = [CURRENT_CLASS_SIMPLE_NAME], [configure])", "com.torrovik.utils.logger.core.Logger.logWithSource")
    )
    /**
     * Uses an empty source, so messages built here are never prefixed.
     */
    fun log(configure: Log.() -> Unit) = logWithSource(logSource = "", configure)

    internal fun logWithSource(logSource: String, configure: Log.() -> Unit) {
        // With no writers, no Log is built and the configure block never runs, so its side effects
        // are skipped as well.
        if (isWritersAvailable) {
            write(Log(logSource).apply(configure))
        }
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use logger.level and logger.message logWithSource constructions",
        replaceWith = ReplaceWith("[CURRENT_CLASS_SIMPLE_NAME].logWithSource { level = Level.ERROR; message = throwable.message; throwable = throwable }", "com.torrovik.utils.logger")
    )
    fun logError(throwable: Throwable) {
        log {
            level = Level.ERROR
            // Because the source is empty, the throwable's message passes through as is, and a
            // null message stays null.
            message = throwable.message.getMessageWithLogSource()
            this.throwable = throwable
        }
    }

    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Use logger.level and logger.message logWithSource constructions",
        replaceWith = ReplaceWith("[CURRENT_CLASS_SIMPLE_NAME].logWithSource { level = Level.ERROR; message = \"Error attempting to track analytic event: \$eventName\"; throwable = throwable; attributes = attributes }", "com.torrovik.utils.logger")
    )
    fun logAnalyticsError(
        eventName: String,
        throwable: Throwable,
        attributes: Map<String, Any>? = null,
    ) {
        log {
            level = Level.ERROR
            message = "Error attempting to track analytic event: $eventName".getMessageWithLogSource()
            this.throwable = throwable
            // A null attributes map becomes an empty mutable copy, so writers always receive a map
            // here.
            this.attributes = attributes.orEmpty().toMutableMap()
        }
    }

    /**
     * Returns the property as given; when it is null, the message is logged as an error first.
     */
    fun <T> getOrLogNullProperty(property: T?, message: String): T? {
        if (property == null) {
            log {
                level = Level.ERROR
                this.message = message
            }
        }
        return property
    }

    /**
     * This call and the three below go straight to each writer. They skip the Log builder, so no
     * source prefix is added. With no writers they do nothing.
     */
    fun logAction(action: LoggingAction, name: String, attributes: Map<String, Any> = emptyMap()) {
        writers.forEach { logWriter ->
            logWriter.logAction(action, name, attributes)
        }
    }

    fun logFeatureFlagDecision(key: String, enabled: Boolean) {
        writers.forEach { logWriter ->
            logWriter.logFeatureFlagDecision(key, enabled)
        }
    }

    fun logStartView(key: String, name: String, attributes: Map<String, Any> = emptyMap()) {
        writers.forEach { logWriter ->
            logWriter.logStartView(key, name, attributes)
        }
    }

    fun logStopView(key: String, attributes: Map<String, Any> = emptyMap()) {
        writers.forEach { logWriter ->
            logWriter.logStopView(key, attributes)
        }
    }

    /**
     * Every writer gets the same level, message, throwable and attributes, in the order the
     * writers were registered.
     */
    private fun write(log: Log) {
        writers.forEach { logWriter ->
            with(log) {
                logWriter.log(level, message, throwable, attributes)
            }
        }
    }
}

/*
 * A mutable record that a Logger configure block fills in, after which its fields are handed to
 * each writer. Text set through message {} or the level shortcuts gets the log-source prefix,
 * while direct property assignment and the update setters store it unchanged. When a field is set
 * several times, the last value wins, and level stays DEBUG unless something changes it.
 */
package com.torrovik.utils.logger.core

class Log constructor(
    private val logSource: String
) {

    var attributes: Map<String, Any>? = null
    var message: String? = null
    var throwable: Throwable? = null
    var level: Level = Level.DEBUG

    // Prefixes the message with the log source in brackets, unless the source is blank
    fun String?.getMessageWithLogSource(): String? {
        if (this == null) return null
        if (logSource.isBlank()) return this
        // The source "Home" or "[Home]" with the text "Loaded" gives "[Home] Loaded" in both
        // cases, because matching brackets are removed before the source is wrapped again.
        return "[${logSource.removeSurrounding("[", "]")}] $this"
    }

    /**
     * These are renamed on the JVM because otherwise they would compile to the same signatures as
     * the extension above and the generated property setters.
     */
    @JvmName("messageWithLogSource")
    fun getMessageWithLogSource(message: String?): String? = message.getMessageWithLogSource()

    // Setter-style forms of the properties above, for callers written against them.
    @JvmName("updateLevel")
    fun setLevel(level: Level) {
        this.level = level
    }

    @JvmName("updateMessage")
    fun setMessage(message: String?) {
        this.message = message
    }

    @JvmName("updateThrowable")
    fun setThrowable(throwable: Throwable?) {
        this.throwable = throwable
    }

    @JvmName("updateAttributes")
    fun setAttributes(attributes: Map<String, Any>?) {
        this.attributes = attributes
    }

    /**
     * These lambda forms run their argument at once, inside the configure block.
     */
    fun attributes(attributes: () -> Map<String, Any>) {
        this.attributes = attributes()
    }

    fun throwable(throwable: () -> Throwable) {
        this.throwable = throwable()
    }

    fun debug(message: () -> String) {
        level = Level.DEBUG
        this.message = message().getMessageWithLogSource()
    }

    fun error(message: () -> String) {
        level = Level.ERROR
        this.message = message().getMessageWithLogSource()
    }

    fun info(message: () -> String) {
        level = Level.INFO
        this.message = message().getMessageWithLogSource()
    }

    fun level(level: () -> Level) {
        this.level = level()
    }

    fun verbose(message: () -> String) {
        level = Level.VERBOSE
        this.message = message().getMessageWithLogSource()
    }

    fun warning(message: () -> String) {
        level = Level.WARNING
        this.message = message().getMessageWithLogSource()
    }

    /**
     * This keeps the current level, unlike the shortcuts above, which also set it.
     */
    fun message(message: () -> String) {
        this.message = message().getMessageWithLogSource()
    }
}

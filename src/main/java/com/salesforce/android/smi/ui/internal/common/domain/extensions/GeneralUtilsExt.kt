package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Get Enum by name or return default
 */
internal inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String?, default: T? = null) =
    try {
        // A null name returns default directly. An unknown name makes enumValueOf throw, and the
        // catch below turns that into default.
        name?.let { enumValueOf<T>(it) } ?: default
    } catch (e: Exception) {
        default
    }

/**
 * Log Error or Success messages wrapped in the Result
 */
internal inline fun <reified T : Any> Result<T>.log(logger: Logger) {
    logger.log(
        Level.INFO,
        this::class.java.simpleName +
            "<${T::class.java.simpleName}>" +
            if (this is Result.Error) ": ${exception.message}" else ""
    )
}

internal val String.Companion.EMPTY_STRING
    get() = ""

internal val String.Companion.SPACE
    get() = " "

/**
 * Only the first and last words count: "  anna  marie smith " gives "AS", "anna" gives "A", and a
 * blank string gives "".
 */
internal val String.initials
    get() = trim().split(" ").filter { it.isNotEmpty() }
        .let {
            (if (it.isEmpty()) "" else it.first().first().uppercase()) +
                if (it.size > 1) it.last().first().uppercase() else ""
        }

internal val String.parseMarkdown: ASTNode
    get() = MarkdownParser(GFMFlavourDescriptor()).buildMarkdownTreeFromString(this)

/**
 * Utility method to maintain states from [Flow]. Received data will always be cached and provided
 * by the [StateFlow]
 */
internal fun <T> Flow<T>.mutableStateIn(
    scope: CoroutineScope,
    initialValue: T
): MutableStateFlow<T> {
    val state = MutableStateFlow(initialValue)
    // Each value is forwarded into state until scope is cancelled. After that the returned flow
    // keeps its last value.
    scope.launch { collect(state) } // launch it
    return state
}

/**
 * Minimum waiting time to complete the suspend function call. Even if the function returns before
 * [interval] this will enforce waiting the minimum of the given [interval].
 */
internal suspend fun <T> minimumWait(interval: Long, block: suspend () -> T): T {
    val start = InternalDate.currentTime()
    val result = block()
    // For example, with an interval of 500 and a block that took 200, this waits 300. The clamp
    // means a slow block adds no delay and the wait never exceeds interval.
    val time = (interval - (InternalDate.currentTime() - start)).coerceIn(0, interval)
    delay(time)
    return result
}

/**
 * Return [default] if this Int value is negative, otherwise this value. Simply sugar.
 */
internal infix fun Int.ifNegative(default: Int) = if (this < 0) default else this

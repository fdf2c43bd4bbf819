package com.torrovik.core.utils.outcome

import com.torrovik.core.domain.models.Outcome
import com.torrovik.core.domain.models.Outcome.Failed
import com.torrovik.core.domain.models.Outcome.Loading
import com.torrovik.core.domain.models.Outcome.Success
import com.torrovik.utils.logger.core.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen

suspend fun <T> wrapWithOutcome(
    onError: (outcome: Failed) -> Outcome<T> = { it },
    action: suspend () -> T
): Outcome<T> {
    // Any Throwable from action other than cancellation is logged and passed to onError as
    // Failed; by default that Failed is returned unchanged.
    return try {
        Success(action.invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Logger.logError(e)
        onError(Failed(e))
    }
}

/**
 *
 * Wrapped all data returned flow with Outcome
 *
 **/
fun <T : Any> retryWithOutcome(
    numOfRetries: Long = 0L,
    emitLoading: Boolean = true,
    onError: (outcome: Failed) -> Outcome<T> = { it },
    action: suspend () -> T
): Flow<Outcome<T>> {
    // The trailing catch ends the flow quietly after the last failed attempt, so collectors only
    // ever see outcomes.
    return flow {
        if (emitLoading) emit(Loading)
        val success = try {
            Success(action.invoke())
        } catch (e: Throwable) {
            Logger.logError(e)
            emit(onError(Failed(e)))
            // The failure outcome is emitted first, then this marker makes retryWhen rerun the
            // whole flow, including Loading. With numOfRetries = 2, action runs up to 3 times.
            throw RetryException()
        }
        emit(success)
    }
        .retryWhen { cause, attempt -> cause is RetryException && attempt < numOfRetries }
        .catch { }
}

/**
 * Merge actions after resolving all returning outcomes.
 *
 * @param onSuccess action to execute when all results succeed
 * @param onError action to execute when at least one result is failed
 *
 */
fun <T : Any, K : Any, R : Any> mergeOutcomes(
    result1: Outcome<T>,
    result2: Outcome<K>,
    onError: (result1: Failed?, result2: Failed?) -> Outcome<R> = { first, second ->
        val failedResult = first ?: second ?: Failed(Throwable("Unknown error"))
        Logger.logError(failedResult.throwable)
        failedResult
    },
    onSuccess: (result1: T, result2: K) -> Outcome<R>
): Outcome<R> {
    val allResults = listOf(result1, result2)

    // Loading wins over Failed: if one result is still loading, the other's failure is not
    // reported yet.
    if (allResults.any { it is Loading }) return Loading
    // Results that succeeded reach onError as null; the default reports the first non-null
    // failure.
    if (allResults.any { it !is Success }) return onError(result1 as? Failed, result2 as? Failed)

    return onSuccess(
        (result1 as Success<T>).value,
        (result2 as Success<K>).value
    )
}

/**
 * Merge action after resolving all returning outcomes.
 *
 * @param onSuccess action to execute when all results are succeeded
 * @param onError action to execute when at least one result is failed
 *
 */
fun <T : Any, K : Any, V, R : Any> mergeOutcomes(
    result1: Outcome<T>,
    result2: Outcome<K>,
    result3: Outcome<V>,
    onError: (result1: Failed?, result2: Failed?, result3: Failed?) -> Outcome<R> = { first, second, third ->
        val failedResult = first ?: second ?: third ?: Failed(Throwable("Unknown error"))
        Logger.logError(failedResult.throwable)
        failedResult
    },
    onSuccess: (result1: T, result2: K, result3: V) -> Outcome<R>
): Outcome<R> {
    val allResults = listOf(result1, result2, result3)

    // As in the two-result version, Loading is checked before any failure.
    if (allResults.any { it is Loading }) return Loading
    if (allResults.any { it !is Success }) return onError(
        result1 as? Failed,
        result2 as? Failed,
        result3 as? Failed
    )

    return onSuccess(
        (result1 as Success<T>).value,
        (result2 as Success<K>).value,
        (result3 as Success<V>).value
    )
}

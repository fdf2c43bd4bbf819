/*
 * Runs blocking actions concurrently as one Completable: a failing required action fails the
 * result, while failing optional actions are logged and ignored. The Builder wraps each action in
 * a deferred Completable and tags it with its call type. execute merges each type on the scheduler
 * and then merges the two groups. Nothing runs until the result is subscribed, and each
 * subscription runs every action again.
 */
package com.torrovik.storefront.api

import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ParallelApiCallsExecutor private constructor(
    private val calls: Map<Completable, APICallType>,
    private val scheduler: Scheduler,
) {
    private enum class APICallType {
        OPTIONAL_CALL,
        REQUIRED_CALL,
    }

    fun execute(): Completable {
        val requiredCalls = calls.keys.filter { calls[it] == APICallType.REQUIRED_CALL }
        val optionalCalls = calls.keys.filter { calls[it] == APICallType.OPTIONAL_CALL }

        val requiredCallsCompletable = if (requiredCalls.isEmpty()) {
            Completable.complete()
        } else {
            // merge fails fast: the first required error ends the group and disposes the required
            // calls still running.
            Completable.merge(requiredCalls)
                .subscribeOn(scheduler)
        }

        // Failures of optional calls are only logged and never fail the combined call
        val optionalCallsCompletable = if (optionalCalls.isEmpty()) {
            Completable.complete()
        } else {
            // mergeDelayError waits for every optional call to finish before passing on one error,
            // a composite one if several failed.
            Completable.mergeDelayError(optionalCalls)
                .subscribeOn(scheduler)
                .doOnError {
                    Logger.log {
                        level = Level.ERROR
                        message = getMessageWithLogSource(OPTIONAL_CALLS_ERROR)
                    }
                }
                .onErrorComplete()
        }

        // A required failure also disposes any optional calls that are still running.
        return requiredCallsCompletable
            .mergeWith(optionalCallsCompletable)
    }

    class Builder {
        private val calls = HashMap<Completable, APICallType>()
        private var scheduler: Scheduler = Schedulers.io()

        /**
         * Each call reads the scheduler when it is added, so a change here only affects calls
         * added later and the merges in execute.
         */
        fun changeScheduler(scheduler: Scheduler): Builder {
            this.scheduler = scheduler
            return this
        }

        fun addOptionalAPICall(
            logErrorMessage: String? = null,
            function: () -> Unit,
        ): Builder {
            calls[provideAsyncCompletableAction(logErrorMessage, function)] = APICallType.OPTIONAL_CALL
            return this
        }

        fun addRequiredAPICall(
            logErrorMessage: String? = null,
            function: () -> Unit,
        ): Builder {
            calls[provideAsyncCompletableAction(logErrorMessage, function)] = APICallType.REQUIRED_CALL
            return this
        }

        private fun provideAsyncCompletableAction(
            logErrorMessage: String? = null,
            function: () -> Unit,
        ): Completable {
            return Completable.fromAction {
                function()
            }
                .subscribeOn(scheduler)
                .doOnError {
                    // Without a message the failure is not logged here, but it still propagates to
                    // execute.
                    if (logErrorMessage != null) {
                        Logger.log {
                            level = Level.ERROR
                            message = getMessageWithLogSource(logErrorMessage)
                        }
                    }
                }
        }

        /**
         * The executor shares this builder's map rather than a copy, so calls added after build
         * also run.
         */
        fun build(): ParallelApiCallsExecutor = ParallelApiCallsExecutor(calls, scheduler)
    }

    companion object {
        private const val OPTIONAL_CALLS_ERROR = "Error: executing the optional API call is failed"
    }
}

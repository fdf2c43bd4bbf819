/*
 * Shows the Play in-app review dialog when ShowReviewFlowUseCase allows it. requestReview first
 * asks the use case, then requests review info asynchronously from a ReviewManager and, on
 * success, launches the flow with it. When the launch task finishes, it logs an analytics event
 * and stores the current date in user preferences. ShowReviewFlowUseCaseImpl reads that date to
 * enforce its cooldown. Failures at each step are logged as errors.
 */
package com.welsavik.feature.inappreview

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.welsavik.feature.inappreview.usecase.ShowReviewFlowUseCase
import com.torrovik.analytics.core.Analytics
import com.torrovik.storage.preferences.user.UserSharedPreferences
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import java.util.Date

class InAppReviewManager(
    private val userPreferences: UserSharedPreferences,
    private val showReviewFlowUseCase: ShowReviewFlowUseCase,
    private val analytics: Analytics,
) {

    fun requestReview(activity: Activity) {
        // When the use case returns false, nothing happens and nothing is logged.
        if (showReviewFlowUseCase()) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()

            // The listener runs once the request task finishes, so success has to be checked here
            // rather than assumed.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnFailureListener { throwable ->
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource("launchReviewFlow unsuccessful")
                            this.throwable = throwable
                        }
                    }.addOnCompleteListener {
                        analytics.logEvent(OnTriggeredReviewModalEvent())
                        // Completion listeners fire on both success and failure, so the event and
                        // timestamp are recorded even when launching failed.
                        userPreferences.whenReviewPromptShownPreference.set(Date())
                    }
                } else {
                    // An unsuccessful task may carry no exception, so the log then leaves out the
                    // throwable.
                    task.exception?.let {
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource("requestReviewFlow unsuccessful")
                            throwable = it
                        }
                    } ?: run {
                        logWithSource {
                            level = Level.ERROR
                            message = getMessageWithLogSource("requestReviewFlow unsuccessful")
                        }
                    }
                }
            }.addOnFailureListener { throwable ->
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("requestReviewFlow failure")
                    this.throwable = throwable
                }
            }
        }
    }
}

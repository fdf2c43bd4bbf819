/*
 * Loads the order-feedback questionnaire only when the InAppFeedbackV4 flag is on and a user is
 * logged in, and otherwise returns null without calling the repository. Repository failures are
 * not rethrown. A StorefrontException with code 404 is logged at INFO as no questionnaire found,
 * any other Throwable is logged at ERROR with its stack, and both cases yield null.
 */
package com.torrovik.feature.feedbackv4.usecase

import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.inappsurvey.domain.models.Questionnaire
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource

private const val HTTP_NOT_FOUND = 404

class GetOrderFeedbackFormUseCase(
    private val surveyRepository: SurveyRepository,
    private val featureFlagManager: FeatureFlagManager,
    private val authRepository: AuthRepository
) {

    suspend operator fun invoke(): Questionnaire? {
        var result: Questionnaire? = null
        // The flag is checked first, so when the flag is off the login state is never queried.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.InAppFeedbackV4) &&
            authRepository.isUserLoggedIn()
        ) {
            try {
                result = surveyRepository.questionnaire()
            } catch (exception: Throwable) {
                // Only a StorefrontException whose code is 404 takes the quiet INFO branch, and
                // every other Throwable is reported as an error.
                if (exception is StorefrontException && exception.code == HTTP_NOT_FOUND) {
                    logWithSource {
                        level = Level.INFO
                        message = getMessageWithLogSource("No questionnaire found")
                    }
                } else {
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Failed to get questionnaire: ${exception.message}")
                        throwable = exception
                    }
                }
            }
        }
        // This is still null when the flag is off, when the user is logged out, or when the
        // repository call threw.
        return result
    }
}

/*
 * Converts failed HTTP calls and location failures into typed StorefrontException subclasses, each
 * carrying a tracking trigger type and an error message. determineCustomException matches the
 * request URL from getUrl against known endpoint paths, reads the error text from the part of
 * ErrorResponse that endpoint uses, and hands off to a per-domain generator. When that text is
 * missing, every branch falls back to generateStorefrontException. Separate helpers build location
 * exceptions and show a geolocation alert.
 */
package com.torrovik.core.exception

import android.content.res.Resources
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.R
import com.torrovik.core.exceptions.AuthException
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.FeedException
import com.torrovik.core.exceptions.LocationException
import com.torrovik.core.exceptions.LoyaltyException
import com.torrovik.core.exceptions.NoAddressesFoundException
import com.torrovik.core.exceptions.QuestionnaireException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.remote.models.error.ErrorResponse
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

object ExceptionsUtil {
    /**
     * Matched as a substring of the URL part, so any longer path that starts with it is treated as
     * a feed request as well.
     */
    const val FEED_URL: String = "services/feeds/api/v1/my-slice"
    const val FEED_SEARCH_PATH: String = "services/feeds/api/v1/search"
    /**
     * These three texts are compared to the first server message by exact equality, so a change in
     * case or wording falls through to CENTRAL_SYSTEM_ERROR.
     */
    const val QUESTIONNAIRE_NOT_AVAILABLE_API_ERROR: String = "Questionnaire not available"
    const val QUESTIONNAIRE_SUBMITTED_ALREADY_API_ERROR: String = "Feedback already exists"
    const val QUESTIONNAIRE_DISMISSED_ALREADY_API_ERROR: String = "Questionnaire dismissed already"

    /**
     * Entry point for mapping an HttpException. Branch order matters: a URL that contains both
     * "questionnaire" and a feed or orders path is handled only as a questionnaire error, because
     * the first matching branch returns.
     */
    fun determineCustomException(
        response: Response<*>?,
        errorResponse: ErrorResponse?,
        throwable: HttpException,
        resources: Resources
    ): StorefrontException {
        try {
            // Only the questionnaire branch uses this top-level message; the feed and loyalty
            // branches read their text from other fields of the response.
            val errorMessage =
                errorResponse?.messages?.firstOrNull()

            if (getUrl(response).contains("questionnaire")) {
                return if (errorMessage != null) {
                    generateQuestionnaireException(throwable, errorMessage)
                } else {
                    generateStorefrontException(throwable, errorResponse)
                }
            } else if (getUrl(response).contains(FEED_URL) || getUrl(response)
                    .contains(FEED_SEARCH_PATH)
            ) {
                // Feed endpoints report errors under meta.errors.root, not under messages, so only
                // the first root error's message is used.
                val feedError = errorResponse?.meta?.errors?.root?.firstOrNull()?.message
                return feedError?.let {
                    generateFeedException(throwable, feedError, resources)
                } ?: generateStorefrontException(throwable, errorResponse)
            } else if (getUrl(response).contains("services/core/api/v1/orders") ||
                getUrl(response).contains("services/core/api/v2/orders")
            ) {
                // A present errorCode alone selects the card path; a missing first message does
                // not fall back to the generic exception.
                return errorResponse?.errorCode?.let {
                    generateCardVerificationException(
                        throwable,
                        it,
                        errorResponse.messages?.firstOrNull() ?: ""
                    )
                } ?: generateStorefrontException(throwable, errorResponse)
            } else if (getUrl(response).contains("services/loyalty/api/v1/enrollment") ||
                getUrl(response).contains("services/loyalty/api/v1/summary") ||
                getUrl(response).contains("services/loyalty/api/v2/summary")
            ) {
                // Both the message and the code come from the same first element of errors. A
                // message with a null code still produces a LoyaltyException, which is then
                // classed CENTRAL_SYSTEM_ERROR.
                val loyaltyError = errorResponse?.errors?.firstOrNull()
                return errorResponse?.errors?.firstOrNull()?.message?.let {
                    generateLoyaltyException(
                        throwable,
                        it,
                        loyaltyError?.errorCode
                    )
                } ?: generateStorefrontException(throwable, errorResponse)
            } else {
                return generateStorefrontException(throwable, errorResponse)
            }
        } catch (ioException: IOException) {
            // On an IOException, the failure is logged and the caller still gets a generic
            // StorefrontException built from whatever errorResponse was passed in.
            Logger.log {
                level = Level.ERROR
                message =
                    getMessageWithLogSource("Failed to convert error response to ErrorResponse object.")
                this.throwable = ioException
            }
            return generateStorefrontException(throwable, errorResponse)
        }
    }

    private fun generateQuestionnaireException(
        throwable: HttpException,
        errorMessage: String,
    ): QuestionnaireException {
        // For example, "Feedback already exists" maps to NO_DATA_TO_DISPLAY_ERROR, meaning there
        // is nothing to show rather than a fault. Any other text is treated as a central system
        // error.
        val exceptionTriggerType = when (errorMessage) {
            QUESTIONNAIRE_NOT_AVAILABLE_API_ERROR,
            QUESTIONNAIRE_SUBMITTED_ALREADY_API_ERROR,
            QUESTIONNAIRE_DISMISSED_ALREADY_API_ERROR -> TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR

            else -> TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR
        }
        return QuestionnaireException(
            throwable,
            exceptionTriggerType,
            ErrorMessage(errorMessage),
            throwable.code()
        )
    }

    private fun generateFeedException(
        throwable: HttpException,
        errorMessage: String,
        resources: Resources
    ): FeedException {
        // The message is checked against the longitude and latitude strings resolved for the
        // current configuration. A server message mentioning either is therefore classed as a
        // location problem only when the wording matches those resources.
        val exceptionTriggerType =
            if (errorMessage.contains(resources.getString(R.string.longitude)) || errorMessage.contains(
                    resources.getString(R.string.latitude)
                )
            ) {
                TrackableError.TriggerType.LOCATION_ERROR
            } else {
                TrackableError.TriggerType.NETWORK_ERROR
            }
        return FeedException(
            throwable,
            exceptionTriggerType,
            ErrorMessage(errorMessage),
            throwable.code()
        )
    }

    private fun generateCardVerificationException(
        throwable: HttpException,
        errorCode: String,
        errorMessage: String,
    ): CardVerificationException =
        when (errorCode) {
            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT.trigger ->
                CardVerificationException(
                    throwable,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                    ErrorMessage(errorMessage),
                    throwable.code(),
                )

            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT.trigger ->
                CardVerificationException(
                    throwable,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                    ErrorMessage(errorMessage),
                    throwable.code(),
                )

            CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT.trigger ->
                CardVerificationException(
                    throwable,
                    CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT,
                    ErrorMessage(errorMessage),
                    throwable.code(),
                )

            CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION.trigger ->
                CardVerificationException(
                    throwable,
                    CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION,
                    ErrorMessage(errorMessage),
                    throwable.code(),
                )

            else -> CardVerificationException(
                throwable,
                CardVerificationException.TriggerType.CARD_VERIFICATION_UNKNOWN_ERROR_CODE,
                ErrorMessage(errorMessage),
                throwable.code(),
            )
        }

    private fun generateLoyaltyException(
        throwable: HttpException,
        errorMessage: String,
        errorCode: String?
    ): LoyaltyException {
        // Codes are compared with each ErrorMessage.ErrorCode's string form. A null or unknown
        // code gets the same trigger as RESOURCE_CONFLICT.
        val triggerType = when (errorCode) {
            ErrorMessage.ErrorCode.RECORD_NOT_FOUND.toString() -> TrackableError.TriggerType.NO_DATA_TO_DISPLAY_ERROR
            ErrorMessage.ErrorCode.RESOURCE_CONFLICT.toString() -> TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR
            ErrorMessage.ErrorCode.UNAUTHORIZED.toString() -> TrackableError.TriggerType.NETWORK_ERROR
            else -> TrackableError.TriggerType.CENTRAL_SYSTEM_ERROR
        }
        return LoyaltyException(
            throwable,
            triggerType,
            ErrorMessage(errorMessage),
            throwable.code()
        )
    }

    fun generateStorefrontException(
        throwable: HttpException,
        errorResponse: ErrorResponse?
    ): StorefrontException {
        val errorMessage = errorResponse?.messages?.firstOrNull()
        // A 401 is checked first, so it always yields AuthException, even when errorResponse is
        // null. That message may be null as well.
        return when {
            throwable.code() == 401 -> {
                AuthException(
                    throwable,
                    ErrorMessage(errorMessage)
                )
            }

            // Without a parsed error body, no ErrorMessage is attached; only the HTTP status code
            // is kept.
            errorResponse == null -> StorefrontException(
                throwable,
                code = throwable.code()
            )

            else -> StorefrontException(
                throwable,
                ErrorMessage(errorResponse.messages?.firstOrNull()),
                throwable.code()
            )
        }
    }

    // Picks the comma-separated part of the response's string form that holds the url.
    fun getUrl(response: Response<*>?): String {
        // Kotlin's toString on a null response yields "null", which has no "url" part, so the
        // result is "". When several parts contain "url", only the first is returned, and the
        // callers' substring checks then test that part only.
        response.toString().split(",").forEach {
            if (it.contains("url")) {
                return it
            }
        }
        return ""
    }

    /**
     * Returns false for feedback_responses and questionnaire requests, so these fail without a
     * user-facing alert. A null response gives an empty URL part and therefore true.
     */
    fun shouldDisplayAlert(response: Response<*>?): Boolean =
        getUrl(response).contains("feedback_responses").not() && getUrl(response).contains("questionnaire")
                .not()

    /**
     * The alert content does not depend on the throwable. The same title, message and button text
     * are always shown, and the throwable is only logged after the callback runs.
     */
    fun handleLocationError(
        throwable: Throwable,
        resources: Resources,
        displayError: (title: String, message: String, buttonText: String) -> Unit
    ) {
        val errorTitle = resources.getString(R.string.error_geolocation_title)
        val errorMessage = resources.getString(R.string.error_geolocation_message)
        val buttonText = resources.getString(R.string.find_yourself_button_text)
        displayError.invoke(errorTitle, errorMessage, buttonText)
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource(throwable.localizedMessage)
            this.throwable = throwable
        }
    }

    fun generateLocationException(throwable: Throwable, resources: Resources): LocationException {
        // A SecurityException gets the app's own geolocation message instead of the exception
        // text. NoAddressesFoundException keeps its own message, and any other throwable is
        // classed as a network error with its localized message.
        return when (throwable) {
            is SecurityException -> {
                LocationException(
                    throwable,
                    TrackableError.TriggerType.LOCATION_ERROR,
                    ErrorMessage(resources.getString(R.string.error_geolocation_message))
                )
            }
            is NoAddressesFoundException -> {
                LocationException(
                    throwable,
                    TrackableError.TriggerType.LOCATION_ERROR,
                    ErrorMessage(throwable.message)
                )
            }
            else -> {
                LocationException(
                    throwable,
                    TrackableError.TriggerType.NETWORK_ERROR,
                    ErrorMessage(throwable.localizedMessage)
                )
            }
        }
    }
}

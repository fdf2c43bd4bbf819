/*
 * Maps failed HTTP responses and location failures onto the app's typed exceptions.
 * determineCustomException picks a branch by matching endpoint paths against the URL that getUrl
 * pulls from the Response's string form. It then passes the parsed ErrorResponse's message or
 * error code to a private generator, and any branch missing the needed field falls back to
 * generateStorefrontException. handleLocationError shows a fixed dialog and logs, while
 * generateLocationException classifies the throwable. shouldDisplayAlert reuses the URL matching
 * to suppress alerts for feedback endpoints.
 */
package com.torrovik.storefront.util

import android.content.Context

import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.FeedException
import com.torrovik.core.exceptions.LocationException
import com.torrovik.core.exceptions.LoyaltyException
import com.torrovik.core.exceptions.QuestionnaireException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.storefront.models.ErrorResponse
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger

import java.io.IOException

import retrofit2.HttpException
import retrofit2.Response

object ExceptionsUtil {

    /**
     * These must equal the server's message text exactly; generateQuestionnaireException compares
     * them with ==.
     */
    private const val QUESTIONNAIRE_NOT_AVAILABLE_API_ERROR: String = "Questionnaire not available"
    private const val QUESTIONNAIRE_SUBMITTED_ALREADY_API_ERROR: String = "Feedback already exists"
    private const val QUESTIONNAIRE_DISMISSED_ALREADY_API_ERROR: String = "Questionnaire dismissed already"

    @Suppress("TooGenericExceptionCaught")
    fun determineCustomException(response: Response<*>?, errorResponse: ErrorResponse?, throwable: HttpException, mContext: Context): StorefrontException {
        return try {
            // Branches are tried top to bottom and the first path match wins; getUrl is recomputed
            // for each contains check.
            when {
                // Only the first entry of messages is used; a null or empty list yields the
                // generic exception.
                getUrl(response).contains("services/core/api/v2/feedback/questionnaire") -> {
                    errorResponse?.messages?.firstOrNull()?.let { generateQuestionnaireException(throwable, it) }
                            ?: generateStorefrontException(throwable, errorResponse)
                }
                getUrl(response).contains("services/feeds/api/v1/my-slice") || getUrl(response).contains("services/feeds/api/v1/search") -> {
                    // Feed errors carry their text under meta.errors.root, not messages.
                    errorResponse?.meta?.errors?.root?.firstOrNull()?.message?.let { generateFeedException(throwable, it, mContext) }
                            ?: generateStorefrontException(throwable, errorResponse)
                }
                getUrl(response).contains("services/core/api/v1/orders") -> {
                    // Plain let runs even when message is null, so only a missing errorCode falls
                    // back. For example, errorCode present and messages null gives a
                    // CardVerificationException with an empty message.
                    errorResponse?.messages?.firstOrNull().let { message ->
                        errorResponse?.errorCode?.let { errorCode ->
                            generateCardVerificationException(throwable, errorCode, message ?: "")
                        }
                    } ?: generateStorefrontException(throwable, errorResponse)
                }
                getUrl(response).contains("services/loyalty/api/v1/enrollment") || getUrl(response).contains("services/loyalty/api/v1/summary")
                        || getUrl(response).contains("services/loyalty/api/v2/summary") -> {
                    // The same first error supplies the code; a null code still produces a
                    // LoyaltyException, with trigger UNKNOWN.
                    val apiError = errorResponse?.errors?.firstOrNull()
                    errorResponse?.errors?.firstOrNull()?.message
                            ?.let { message ->
                                generateLoyaltyException(throwable, message, apiError?.errorCode)
                            }
                            ?: generateStorefrontException(throwable, errorResponse)
                }
                else -> {
                    generateStorefrontException(throwable, errorResponse)
                }
            }
        } catch (exception: IOException) {
            if (Logger.isWritersAvailable()) {
                Logger.write(Log().apply {
                    level = Level.ERROR
                    message = "Failed to convert error response to ErrorResponse object."
                    this.throwable = exception
                })
            }
            generateStorefrontException(throwable, errorResponse)
        }
    }

    /**
     * The dialog text is fixed whatever the throwable is; the throwable itself is only logged.
     */
    fun handleLocationError(throwable: Throwable, activity: StorefrontActivity) {
        val errorTitle = activity.getString(R.string.error_geolocation_title)
        val errorMsg = activity.getString(R.string.error_geolocation_message)
        val errorBtnTxt = activity.getString(R.string.find_yourself_button_text)
        activity.storefrontDelegate.displayCustomError(errorTitle, errorMsg, errorBtnTxt)
        if (Logger.isWritersAvailable()) {
            Logger.write(Log().apply {
                level = Level.ERROR
                message = throwable.localizedMessage
                this.throwable = throwable
            })
        }
    }

    /**
     * The three known texts map to QUESTIONNAIRE_UNAVAILABLE and any other text to
     * QUESTIONNAIRE_ERROR; both keep the HTTP status from exception.code().
     */
    private fun generateQuestionnaireException(exception: HttpException, message: String): QuestionnaireException {
        return if (message == QUESTIONNAIRE_NOT_AVAILABLE_API_ERROR ||
                message == QUESTIONNAIRE_SUBMITTED_ALREADY_API_ERROR ||
                message == QUESTIONNAIRE_DISMISSED_ALREADY_API_ERROR) {
            QuestionnaireException(exception, QuestionnaireException.TriggerType.QUESTIONNAIRE_UNAVAILABLE, ErrorMessage(message = message), exception.code())
        } else {
            QuestionnaireException(exception, QuestionnaireException.TriggerType.QUESTIONNAIRE_ERROR, ErrorMessage(message = message), exception.code())
        }
    }

    private fun generateFeedException(exception: HttpException, message: String, context: Context): FeedException {
        // A substring match on the localized longitude or latitude string marks a location error;
        // all other feed messages count as network errors.
        return if (message.contains(context.getString(R.string.longitude)) || message.contains(context.getString(R.string.latitude))) {
            FeedException(exception, FeedException.TriggerType.LOCATION_ERROR, ErrorMessage(message = message), exception.code())
        } else {
            FeedException(exception, FeedException.TriggerType.NETWORK_ERROR, ErrorMessage(message = message), exception.code())
        }
    }

    private fun generateCardVerificationException(exception: HttpException, errorCode: String, message: String): CardVerificationException {
        // errorCode is checked against each trigger string in turn; a code matching none becomes
        // CARD_VERIFICATION_UNKNOWN_ERROR_CODE.
        return if (errorCode == CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT.trigger) {
            CardVerificationException(exception, CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT, ErrorMessage(message = message), exception.code())
        } else if (errorCode == CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT.trigger) {
            CardVerificationException(exception, CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT, ErrorMessage(message = message), exception.code())
        } else if (errorCode == CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT.trigger) {
            CardVerificationException(exception, CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT, ErrorMessage(message = message), exception.code())
        } else if (errorCode == CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION.trigger) {
            CardVerificationException(exception, CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION, ErrorMessage(message = message), exception.code())
        } else {
            CardVerificationException(exception, CardVerificationException.TriggerType.CARD_VERIFICATION_UNKNOWN_ERROR_CODE, ErrorMessage(message = message), exception.code())
        }
    }

    private fun generateLoyaltyException(exception: HttpException, message: String, errorCode: String?): LoyaltyException {
        // The codes are compared with the ErrorMessage.ErrorCode names via toString; a null or
        // unlisted code maps to UNKNOWN.
        val errorCodeTrigger = when (errorCode) {
            ErrorMessage.ErrorCode.RECORD_NOT_FOUND.toString() -> LoyaltyException.TriggerType.RECORD_NOT_FOUND
            ErrorMessage.ErrorCode.RESOURCE_CONFLICT.toString() -> LoyaltyException.TriggerType.RESOURCE_CONFLICT
            ErrorMessage.ErrorCode.UNAUTHORIZED.toString() -> LoyaltyException.TriggerType.UNAUTHORISED
            else -> LoyaltyException.TriggerType.UNKNOWN
        }
        return LoyaltyException(exception, errorCodeTrigger, ErrorMessage(message = message), exception.code())
    }

    fun generateStorefrontException(throwable: HttpException, errorResponse: ErrorResponse?): StorefrontException {
        // With an ErrorResponse, the first message is attached, which may still be null; without
        // one, only the status code is kept.
        return errorResponse?.let { StorefrontException(throwable, ErrorMessage(message = errorResponse.messages?.firstOrNull()), throwable.code()) }
                ?: StorefrontException(throwable, code = throwable.code())
    }

    // Picks the "url=..." part out of the response's string form.
    fun getUrl(response: Response<*>?): String {
        response.toString().split(",").forEach {
            if (it.contains("url")) {
                return it
            }
        }
        return ""
    }

    /**
     * The result is true unless the URL hits feedback_responses or questionnaire, so an empty URL
     * still allows the alert.
     */
    fun shouldDisplayAlert(response: Response<*>?): Boolean {
        return !getUrl(response).contains("services/core/api/v2/feedback/feedback_responses") &&
                !getUrl(response).contains("services/core/api/v2/feedback/questionnaire")
    }

    fun generateLocationException(throwable: Throwable, activity: StorefrontActivity): LocationException {
        // SecurityException gets the localized geolocation text, and the exact message "No
        // addresses found" gets NO_ADDRESSES_FOUND_ERROR. Everything else is treated as
        // NETWORK_ERROR with its localized message.
        return when {
            throwable is SecurityException -> {
                LocationException(throwable, LocationException.TriggerType.FAILURE_TO_RETRIEVE_LOCATION_ERROR, ErrorMessage(message = activity.getString(R.string.error_geolocation_message)))
            }
            throwable.message == "No addresses found" -> {
                LocationException(throwable, LocationException.TriggerType.NO_ADDRESSES_FOUND_ERROR, ErrorMessage(message = throwable.message))
            }
            else -> {
                LocationException(throwable, LocationException.TriggerType.NETWORK_ERROR, ErrorMessage(message = throwable.localizedMessage))
            }
        }
    }
}

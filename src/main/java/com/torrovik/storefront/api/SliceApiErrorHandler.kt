/*
 * Turns errors from a Retrofit call into the errors the app reports, and shows user alerts along
 * the way. handle posts a connection alert for network failures and passes them through. It turns
 * an HttpException into a StorefrontException. To do that it parses the error body into an
 * ErrorResponse, then tries the first slice error handler from the method's annotations, then the
 * location check, then the annotated HTTP codes. Only if none of these applies does it show the
 * server's messages as alerts. Both annotation lookups run once, when the instance is constructed.
 */
package com.torrovik.storefront.api

import android.content.Context
import com.torrovik.core.exception.ExceptionsUtil
import com.torrovik.core.exceptions.ErrorMessage
import com.torrovik.core.exceptions.GeocodeException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.remote.annotations.HandleHttpErrors
import com.torrovik.remote.models.error.ErrorOrder
import com.torrovik.remote.models.error.ErrorResponse
import com.torrovik.remote.models.error.SliceApiError
import com.torrovik.remote.models.shop.ErrorHandler
import com.torrovik.remote.models.shop.SliceErrorHandler
import com.torrovik.storefront.R
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

class SliceApiErrorHandler(
    private val retrofit: Retrofit,
    private val context: Context,
    annotations: Array<Annotation>,
) {
    private val externallyHandledSliceErrorCodes: Map<ErrorHandler, Array<String>> =
        getExternallyHandledSliceErrorCodes(annotations)
    private val externallyHandledHttpErrorCodes = getExternallyHandledHttpErrorCodes(annotations)

    fun handle(throwable: Throwable): Throwable {
        return if (throwable is HttpException) {
            handleHttpException(throwable)
        } else {
            when (throwable) {
                is ConnectException -> {
                    // Alerts are posted through Retrofit's callback executor, and if none is
                    // configured no alert is shown. Other non-HTTP errors are returned unchanged.
                    retrofit.callbackExecutor()?.execute {
                        AlertReceiverActions.displayError(context, R.string.error_connection_failed)
                    }
                }
                is SocketTimeoutException -> {
                    retrofit.callbackExecutor()?.execute {
                        AlertReceiverActions.displayError(context, R.string.error_connection_timeout)
                    }
                }
            }
            throwable
        }
    }

    private fun handleHttpException(throwable: HttpException): StorefrontException {
        // Declared outside the try so that an IOException thrown after parsing still passes the
        // parsed body to the fallback.
        var errorResponse: ErrorResponse? = null
        return try {
            val response = throwable.response()
            errorResponse = extractErrorResponse(response)
            getStorefrontException(throwable, errorResponse, response)
        } catch (e: IOException) {
            logExtractErrorResponseError(e)
            ExceptionsUtil.generateStorefrontException(throwable, errorResponse)
        } catch (t: Throwable) {
            logExtractErrorResponseError(t)
            // Any other failure is wrapped on its own, without the HttpException.
            StorefrontException(t)
        }
    }

    private fun getExternallyHandledHttpErrorCodes(annotations: Array<Annotation>): IntArray {
        val httpErrorHandler = annotations
            .filterIsInstance<HandleHttpErrors>()
            .firstOrNull()
        // Only the first HandleHttpErrors annotation counts, and without one no status code is
        // treated as externally handled.
        return httpErrorHandler?.httpErrorCodes ?: intArrayOf()
    }

    /**
     * Each handler class is instantiated through its no-argument constructor. associate keeps
     * annotation order, which decides the handler that tryToHandleExternally uses.
     */
    private fun getExternallyHandledSliceErrorCodes(annotations: Array<Annotation>) =
        annotations
            .filterIsInstance<SliceErrorHandler>()
            .associate { it.errorHandler.java.newInstance() to it.errorCodes }

    private fun extractErrorResponse(response: Response<*>?): ErrorResponse? {
        // No response or no error body gives null, which skips the slice handler and the alert
        // messages.
        val errorBody = response?.errorBody() ?: return null
        val converter =
            retrofit.responseBodyConverter<ErrorResponse>(
                ErrorResponse::class.java,
                arrayOf(),
            )
        return converter.convert(errorBody)
    }

    private fun getStorefrontException(
        throwable: HttpException,
        errorResponse: ErrorResponse?,
        response: Response<*>?,
    ): StorefrontException {
        val handledExternallyException = tryToHandleExternally(throwable, errorResponse)
        // A non-null result from the slice handler wins over every rule below.
        if (handledExternallyException != null) {
            return handledExternallyException
        }

        // Example for a non-location URL: a 404 listed in HandleHttpErrors returns the custom
        // exception without alerts. An unlisted 500 first shows the body's messages, if
        // ExceptionsUtil allows alerts for that response.
        return when {
            isLocationException(response) -> createGeocodeException(throwable, response)
            containsInExternallyHandledErrorCodes(response) -> determineCustomException(response, errorResponse, throwable)
            else -> {
                displayAlerts(response, errorResponse)
                determineCustomException(response, errorResponse, throwable)
            }
        }
    }

    private fun logExtractErrorResponseError(e: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource(FAILED_TO_CONVERT_ERROR_RESPONSE)
            throwable = e
        }
    }

    // Location lookups become a GeocodeException without showing error alerts
    private fun isLocationException(response: Response<*>?) =
        ExceptionsUtil.getUrl(response).let { url ->
            url.contains(LOCATION_FROM_PLACE_ID) || url.contains(LOCATION_FROM_ADDRESS)
        }

    /**
     * Uses the HTTP reason phrase as the message and keeps the status code.
     */
    private fun createGeocodeException(
        throwable: HttpException,
        response: Response<*>?,
    ) = GeocodeException(throwable, ErrorMessage(response?.message()), throwable.code())

    private fun tryToHandleExternally(
        throwable: Throwable,
        errorResponse: ErrorResponse?,
    ): StorefrontException? {
        // Only the first slice handler is consulted, and only when the body lists order errors.
        // Example: orders with codes A and B and a handler registered for A pass just A to
        // processErrors. A null result from processErrors falls through to the rules in
        // getStorefrontException.
        return getErrorOrders(errorResponse)
            ?.let { errorOrders ->
                externallyHandledSliceErrorCodes.entries.firstOrNull()?.let {
                    it.key.processErrors(throwable, getSliceApiErrors(errorOrders, it.value))
                }
            }
    }

    private fun getErrorOrders(errorResponse: ErrorResponse?) =
        errorResponse?.meta?.errors?.order
            ?.takeIf(List<ErrorOrder>::isNotEmpty)

    /**
     * Orders whose code the handler does not list are dropped, and missing properties become an
     * empty map.
     */
    private fun getSliceApiErrors(
        orders: List<ErrorOrder>,
        errorCodes: Array<String>,
    ) = orders
        .filter { errorCodes.contains(it.code) }
        .map { SliceApiError(it.code, it.message, it.properties?.toMap().orEmpty()) }

    /**
     * Without a response, nothing counts as externally handled.
     */
    private fun containsInExternallyHandledErrorCodes(response: Response<*>?) =
        response?.let { externallyHandledHttpErrorCodes.contains(it.code()) } ?: false

    private fun displayAlerts(
        response: Response<*>?,
        errorResponse: ErrorResponse?,
    ) {
        // One alert is shown per server message, each posted separately on the callback executor.
        if (errorResponse != null && ExceptionsUtil.shouldDisplayAlert(response)) {
            errorResponse.messages.orEmpty().forEach {
                retrofit.callbackExecutor()?.execute {
                    AlertReceiverActions.displayError(context, it)
                }
            }
        }
    }

    private fun determineCustomException(
        response: Response<*>?,
        errorResponse: ErrorResponse?,
        throwable: HttpException,
    ): StorefrontException {
        val resources = context.resources
        return ExceptionsUtil.determineCustomException(response, errorResponse, throwable, resources)
    }

    companion object {
        private const val LOCATION_FROM_PLACE_ID = "location-from-place-id"
        private const val LOCATION_FROM_ADDRESS = "location-from-address"
        private const val FAILED_TO_CONVERT_ERROR_RESPONSE = "Failed to convert error response to ErrorResponse object."
    }
}

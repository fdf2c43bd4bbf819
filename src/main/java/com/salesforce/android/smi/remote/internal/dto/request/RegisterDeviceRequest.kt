package com.salesforce.android.smi.remote.internal.dto.request

import com.squareup.moshi.JsonClass

/** Bodies of the requests that register a device for push notifications. */
public sealed interface RegisterDeviceRequest {
    public val pushServiceProvider: String

    @JsonClass(generateAdapter = true)
    public class RegisterCapabilitiesRequest(
        override val pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest

    @JsonClass(generateAdapter = true)
    public class RegisterPushNotificationsRequest(
        public val deviceToken: String,
        override val pushServiceProvider: String = PUSH_SERVICE_PROVIDER,
    ) : RegisterDeviceRequest

    public companion object {
        /** The app's push messages come through Firebase Cloud Messaging. */
        public const val PUSH_SERVICE_PROVIDER: String = "FCM"
    }
}

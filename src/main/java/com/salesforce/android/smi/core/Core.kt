package com.salesforce.android.smi.core

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import java.util.UUID
import java.util.logging.Level

/**
 * Operations here take a Context instead of relying on a started client, so they can run before or
 * after a CoreClient's lifecycle. CoreClient's companion implements this interface, so callers
 * reach them as CoreClient.provideDeviceToken(...) and similar.
 */
public interface Core {

    /**
     * Sets the logging level for the SMI SDK. Levels can be found here:
     * https://docs.oracle.com/javase/7/docs/api/java/util/logging/Level.html
     *
     * @param level The level logging should occur at.
     * @param logCategory The SMI logging category.
     */
    public fun setLogLevel(
        level: Level,
        logCategory: LogCategory = LogCategory.SMI,
    )

    /**
     * Registers this device with the application.
     *
     * By default, we use the "Default" installation of the application. If you would like to use a
     * different installation, check out the [provideDeviceToken(Context, String, String)] method.
     *
     * @param context An Android context.
     * @param token The FCM or APNS device token
     * @return Success if the registration was successful, Error if it failed.
     */
    public suspend fun provideDeviceToken(
        context: Context,
        token: String,
    ): Result<String>

    /**
     * Registers this device with the application.
     *
     * @param context An Android context.
     * @param token The FCM or APNS device token
     * @param developerName The single-word developer name representing the application installation
     *                      via a configuration flag. If this is left blank, we use "Default" as the
     *                      value.
     * @return Success if the registration was successful, Error if it failed.
     */
    @Deprecated("Install-specific development flows are no longer supported.")
    public suspend fun provideDeviceToken(
        context: Context,
        token: String,
        developerName: String = DEFAULT,
    ): Result<String>

    /**
     * Destroy the [CoreClient] and stores for a given user. This assumes user is already logged in
     * and will remove the user's data. Deletes the auth token and ends the session. User will
     * need to sign in again to use the API.
     *
     * WARNING: Once a Core Client is destroyed, calling any of it's methods
     * may throw an unrecoverable Exception.
     *
     * Best practices are for you to remove any references to the core client and re-initialize as
     * needed for a new session.
     */
    @Deprecated("Please clearStorage(Context) instead.")
    public suspend fun destroyStorage(context: Context): Result<Boolean>

    /**
     * Clears all storages, including database and auth token. Deletes the auth token
     * and ends the session. User will need to sign in again to use the API.
     *
     * WARNING: Once a Core Client is destroyed, calling any of it's methods
     * may throw an unrecoverable Exception.
     *
     * Best practices are for you to remove any references to the core client and re-initialize as
     * needed for a new session.
     *
     * @param context An Android context.
     * @param clearAuthorization An authorization flag to delete the auth token and close session.
     */
    public suspend fun clearStorage(
        context: Context,
        clearAuthorization: Boolean = true,
    ): Result<Unit>

    /**
     * Delete a conversation.
     */
    public suspend fun delete(context: Context, conversationId: UUID): Int

    companion object {
        /**
         * Default developerName for the deprecated three-argument provideDeviceToken. A call with
         * only context and token resolves to the two-argument overload, because Kotlin prefers the
         * candidate that needs no default values. This value is used only when the three-argument
         * form is reached, for example by naming developerName.
         */
        private const val DEFAULT = "Default"
    }
}

/*
 * Serves the app's Android account authenticator, answering AccountManager requests for adding
 * accounts, updating credentials and getting tokens. Adding and updating always return an intent
 * to AuthenticationActivity. getAuthToken first tries to build a result from the refresh token
 * stored as the account password, and falls back to that same intent when it gets null. When the
 * Auth0 migration preference is unset, it sends a blocking refresh request, copies the returned
 * tokens into the credentials manager and the account, and returns an auth token bundle. When the
 * preference is set, it copies already stored tokens into the credentials manager and returns only
 * the migration result.
 */
package com.torrovik.storefront.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import com.auth0.android.result.Credentials
import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.oauth.OAuthTokenRefreshRequest
import com.torrovik.storage.preferences.auth.Auth0SharedPreferences
import com.torrovik.storefront.models.OAuthTokenResponse
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.CredentialsManager
import com.torrovik.storefront.util.extension.toCredentials
import com.torrovik.storefront.view.AuthenticationActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import java.util.Date

/**
 * This is an implementation of an Authenticator
 * that is responsible for retrieving auth0 tokens from the Account Manager
 */
class SliceAccountAuthenticator(
    private val mContext: Context,
    private val authPreferences: Auth0SharedPreferences,
    private val credentialsManager: CredentialsManager,
) : AbstractAccountAuthenticator(mContext) {

    private fun getAudience(): String {
        return authPreferences.audience
    }

    /**
     * Callers of this method, of confirmCredentials and of hasFeatures get an
     * UnsupportedOperationException instead of a result bundle.
     */
    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle {
        throw UnsupportedOperationException("Not implemented.")
    }

    /**
     * Creates no account itself: AccountManager launches the intent under KEY_INTENT, and the
     * response passed to the activity lets it report the outcome to the original caller. Account
     * type, token type, features and options are ignored.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        return Bundle().apply {
            putParcelable(
                AccountManager.KEY_INTENT,
                AuthenticationActivity.getAuthenticationIntent(mContext)
                    .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            )
        }
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle {
        throw UnsupportedOperationException("Not implemented.")
    }

    /**
     * Token type and options are ignored. The migration argument is the inverse of the stored
     * preference, so the network refresh path runs while the preference is unset. Any null from
     * retrieveAuth0AccessToken (no password, no email, a failed request or missing tokens) becomes
     * the login intent below.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        val accountManager = AccountManager.get(mContext)!!
        return retrieveAuth0AccessToken(
            accountManager,
            account,
            isMigrationNeeded = !isAuth0MigrationDone()
        ) ?: Bundle().apply {
            putParcelable(
                AccountManager.KEY_INTENT,
                AuthenticationActivity.getAuthenticationIntent(mContext)
                    .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            )
        }
    }

    /**
     * A null token type gives an empty label; otherwise the type itself is the label.
     */
    override fun getAuthTokenLabel(authTokenType: String?) = authTokenType ?: ""

    /**
     * Updating credentials reruns the login flow through the same intent that addAccount returns.
     */
    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        return Bundle().apply {
            putParcelable(
                AccountManager.KEY_INTENT,
                AuthenticationActivity.getAuthenticationIntent(mContext)
                    .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            )
        }
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ): Bundle {
        throw UnsupportedOperationException("Not implemented.")
    }

    private fun isAuth0MigrationDone(): Boolean = authPreferences.isAuth0MigrationDone

    /*
     * Retrieves the Auth0 refresh token from Storage, then performs a
     * request to get a new Access Token
     */
    private fun retrieveAuth0AccessToken(
        accountManager: AccountManager,
        account: Account?,
        isMigrationNeeded: Boolean
    ): Bundle? {
        val context = mContext.applicationContext
        // With any other application context, nothing is attempted and the trailing null leads
        // getAuthToken to the login intent.
        if (context is StorefrontApplication) {
            // The refresh token is kept as the account password; when it is missing, both branches
            // are skipped and the method ends in null.
            val refreshToken = accountManager.getPassword(account)
            // The email comes from the account name, otherwise from the current user in the user
            // repository; with neither, the method returns null before any token work.
            val email = account?.name ?: context.userRepository.userFlow.value.orNull()?.email ?: return null
            if (refreshToken != null) {
                return try {
                    val clientId = authPreferences.clientId
                    // Only the migration request carries the prefix; the credentials manager, the
                    // result bundle and the later logs use the plain email.
                    val emailForRequest =  if (isMigrationNeeded) "@@@$email" else email
                    // holds the response
                    val response: OAuthTokenResponse

                    if (isMigrationNeeded) {
                        // holds information about migration of the account to auth0 CM
                        val isMigrationDone: Boolean

                        Logger.log {
                            level = Level.INFO
                            message = "Auth0 Migration: Account migration request for user: $emailForRequest"
                        }

                        // emailForRequest carries the "@@@" prefix
                        val refreshTokenMigrationRequest = getAuth0RefreshTokenMigrationRequest(emailForRequest, clientId, refreshToken)

                        // blockingGet waits on the calling thread for the refresh result and
                        // rethrows any error, which the catch below turns into null.
                        response = StorefrontApplication
                            .getApplication(mContext)
                            .authenticationRepository
                            .requestTokenRefresh(refreshTokenMigrationRequest)
                            .blockingGet()

                        // migrates account from AM to auth0 CM
                        isMigrationDone = migrateAccountToCredentialsManager(
                            response.idToken,
                            response.accessToken,
                            response.refreshToken,
                            response.expiresAt,
                            email
                        )
                        // A missing access token is only logged here; it still reaches
                        // getAuthTokenBundle, which then returns null.
                        val accessToken = response.accessToken
                        if (accessToken == null) {
                            Logger.log {
                                level = Level.ERROR
                                message = "Auth0 Migration: Access token is null for user: $email when trying to migrate to auth0"
                            }
                        }

                        // The id token and the account password are replaced only when the
                        // response holds both tokens, so a partial response leaves the stored
                        // refresh token unchanged. The migration keys are added to the same bundle
                        // as the auth token.
                        getAuthTokenBundle(account, response)?.let { bundle ->
                            authPreferences.idToken = response.idToken
                            accountManager.setPassword(account, response.refreshToken)
                            bundle.putBoolean("key_migration_done", isMigrationDone)
                            bundle.putString("key_migration_user_email", email)
                            return bundle
                        }
                    } else {
                        Logger.log {
                            level = Level.INFO
                            message = "Credentials Manager: Migration request for user: $emailForRequest"
                        }

                        // No network request is made on this path: the id token comes from
                        // preferences, the access token and expiry from the user manager, and the
                        // refresh token is the account password read above.
                        val idToken = authPreferences.idToken
                        // if the migration to Auth0 CM is already done at this point,
                        // we'll get access token and refresh token from AM and idToken from legacy
                        // sharedPrefs.
                        // We'll store these in the CM instead of AM
                        val isMigrationDone = migrateAccountToCredentialsManager(
                            idToken,
                            context.userManager.accessToken,
                            refreshToken,
                            context.userManager.accessTokenExpiresAt,
                            email
                        )
                        // the returned bundle only reports the migration result
                        return Bundle().apply {
                            putBoolean("key_migration_done", isMigrationDone)
                            putString("key_migration_user_email", email)
                        }
                    }
                    // Reached only on the migration path when getAuthTokenBundle returned null,
                    // which makes getAuthToken ask for login.
                    null
                } catch (e: Throwable) {
                    // Because Throwable is caught, a failed refresh request or any other error in
                    // either branch yields null instead of propagating to the caller.
                    Logger.log {
                        level = Level.ERROR
                        message = "Failure retrieving access token"
                        throwable = e
                    }
                    null
                }
            }
        }
        return null
    }

    /**
     * Maps tokens received from auth0 refresh token migration request to a [Credentials] object
     * and stores it in the auth0 credentials manager
     */
    private fun migrateAccountToCredentialsManager(
        idToken: String?,
        accessToken: String?,
        refreshToken: String?,
        expiresAt: Date?,
        email: String
    ): Boolean {
        // In this case no credentials are stored and the migration preference is left as it was.
        if (idToken.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
            Logger.log {
                level = Level.ERROR
                message = "Credentials Manager: cannot migrate account to credentials manager as id token or access token are null"
            }
            return false
        }

        // The scope matches the one sent by getAuth0RefreshTokenMigrationRequest. Auth0's
        // Credentials needs an expiry: an unknown one is taken as already expired.
        val legacyCredentials = Credentials(
            idToken = idToken,
            accessToken = accessToken,
            type = "Bearer",
            refreshToken = refreshToken,
            expiresAt = expiresAt ?: Date(),
            scope = "openid profile offline_access"
        )

        // The migration preference is set only after setCredentials returns, so if it throws, the
        // preference stays untouched and false is returned.
        try {
            credentialsManager.setCredentials(legacyCredentials.toCredentials())
            // sets migration to auth0 CM true
            authPreferences.setMigrationToAuth0CredentialsManagerDone(true)

            Logger.log {
                level = Level.INFO
                message = "Credentials Manager: User $email successfully migrated to Credentials Manager from SliceAccountAuthenticator"
            }

            return true

        } catch (e: Exception) {
            Logger.log {
                level = Level.ERROR
                message = "Credentials Manager: Error when trying to replace Account Manager with Credentials Manager for user $email"
                throwable = e
            }
            return false
        }
    }

    /**
     * The email is used as given, so on the migration path it already carries the prefix; the
     * audience is read from preferences on each call.
     */
    private fun getAuth0RefreshTokenMigrationRequest(
        email: String,
        clientId: String,
        refreshToken: String,
    ): OAuthTokenRefreshRequest {
        val audience = getAudience()
        return OAuthTokenRefreshRequest(
            email = email,
            refreshToken = refreshToken,
            clientId = clientId,
            scope = "openid profile offline_access",
            audience = audience
        )
    }

    /*
     * Converts the token refresh response to a Bundle of key-value pairs,
     * or returns null when the access token or id token is missing
     */
    private fun getAuthTokenBundle(account: Account?, response: OAuthTokenResponse): Bundle? {
        // Return null if validation failed
        if (response.accessToken.isNullOrEmpty() ||
            response.idToken.isNullOrEmpty()
        ) {
            // Returning null here lets retrieveAuth0AccessToken fall through to its trailing null.
            return null
        }

        return Bundle().apply {
            // The access token is the value AccountManager hands back as the auth token; the
            // account type is fixed, and the name is empty when no account was passed.
            putString(AccountManager.KEY_AUTHTOKEN, response.accessToken)
            BackwardCompat.insertExpiresAt(this, response.expiresAt)
            putString(AccountManager.KEY_ACCOUNT_TYPE, "com.torrovik.storefront")
            putString(AccountManager.KEY_ACCOUNT_NAME, account?.name ?: "")
            Logger.log {
                level = Level.INFO
                message = "Account Manager: Access token refreshed from SliceAccountAuthenticator"
                attributes = mutableMapOf(
                    "account_name" to (account?.name?: ""),
                    "expires_at" to (response.expiresAt)
                )
            }
        }
    }
}

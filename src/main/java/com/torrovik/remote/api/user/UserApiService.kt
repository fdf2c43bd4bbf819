/*
 * Declares the user account endpoints as a Retrofit interface: reading the current user, updating
 * a profile, requesting a password reset, and reading or updating preferences. Reads of the
 * current user go through the fixed "/me" path, while updates put an explicit userId into the
 * path. The current-user read has both a coroutine and an RxJava variant that share one URL.
 */
package com.torrovik.remote.api.user

import com.torrovik.remote.models.user.PasswordResetRequest
import com.torrovik.remote.models.user.PasswordResetResponse
import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.remote.models.user.UserPreferencesResponse
import com.torrovik.remote.models.user.UserResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Suppress("TooManyFunctions")
interface UserApiService {

    companion object {
        private const val USERS_URL_V1 = "services/core/api/v1/users"
        private const val USER_PREFERENCES_URL_V1 = "services/core/api/v1/user_preferences"
        private const val PASSWORD_RESETS_URL_V1 = "services/core/api/v1/password_resets"
    }

    /**
     * This is the coroutine counterpart of getProfile. Both call the same "/me" URL and parse a
     * UserResponse.
     */
    @GET(USERS_URL_V1 + "/me")
    suspend fun getUserSuspend(): UserResponse

    @GET(USERS_URL_V1 + "/me")
    fun getProfile() : Single<UserResponse>

    /**
     * The whole User object is sent as the PUT body, and userId fills the path. Retrofit matches
     * parameters by annotation, so their order in the signature does not matter.
     */
    @PUT(USERS_URL_V1 + "/{userId}")
    fun setProfile(@Body user: User, @Path("userId") userId: Long) : Single<UserResponse>

    /**
     * The reset request is posted to a fixed "/reset" path under the password resets base.
     */
    @POST("$PASSWORD_RESETS_URL_V1/reset")
    fun passwordReset(@Body request: PasswordResetRequest): Single<PasswordResetResponse>

    /**
     * The read needs no user id, while the update below must be given one explicitly.
     */
    @GET(USER_PREFERENCES_URL_V1)
    fun getUserPreferences(): Single<UserPreferencesResponse>

    /**
     * The single UserPreference goes in the body, and userId is appended to the preferences base
     * path.
     */
    @PUT("$USER_PREFERENCES_URL_V1/{userId}")
    fun setUserPreferences(
            @Body userPreference: UserPreference,
            @Path("userId") userId: Long): Single<UserPreferencesResponse>
}

/*
 * Serves the user profile and preferences, answering from memory when it can and calling the API
 * only on a miss. The user comes from the shared flow repository and preferences come from
 * UserCache. Every profile load or update goes through saveUser, which writes UserCache, the
 * stored user id and the flow, while preference loads write only UserCache. The Rx paths cache
 * only once their Single is subscribed and succeeds.
 */
package com.torrovik.repositories.user

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.api.user.UserApiService
import com.torrovik.remote.models.user.PasswordResetRequest
import com.torrovik.remote.models.user.PasswordResetResponse
import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.remote.models.user.UserPreferencesResponse
import com.torrovik.remote.models.user.UserResponse
import com.torrovik.storage.local.caches.UserCache
import com.torrovik.storage.preferences.user.UserSharedPreferences

import io.reactivex.Single

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await

internal class SliceUserRepository(
    private val api: UserApiService,
    private val sharedPreferences: UserSharedPreferences,
    private val userFlowRepository: UserFlowRepository
) : UserRepository {

    override val userFlow: StateFlow<Optional<User>>
        get() = userFlowRepository.userFlow

    // Cached user if present, otherwise loads the profile and caches it
    override val user: Single<User>
        get() = userFlowRepository.userFlow.value.orNull()
            ?.let { user -> Single.just(user) }
            ?: run { updateAndReturnUserCache(api.getProfile()) }

    /**
     * Coroutine counterpart of user: returns the flow's user when one is held, otherwise fetches
     * it through getUserSuspend and throws EmptyUserInfoException if the response has no user.
     */
    override suspend fun getUser(): User {
        return userFlowRepository.userFlow.value.orNull()
            ?: getUserAndUpdateCache()
    }

    override val userPreference: Single<UserPreference>
        get() = UserCache.userPreference?.let {
                Single.just(it)
            } ?: run {
                updateAndReturnPreferencesCache(api.getUserPreferences())
            }

    override fun passwordReset(request: PasswordResetRequest): Single<PasswordResetResponse> =
        api.passwordReset(request)

    override fun isTermsOfServiceAccepted(): Boolean = sharedPreferences.acceptedTermsOfServicePreference.get()

    override fun setTermsOfServiceAccepted(accepted: Boolean) = sharedPreferences.acceptedTermsOfServicePreference.set(accepted)

    override fun setProfile(user: User, userId: Long): Single<User> {
        return updateAndReturnUserCache(api.setProfile(user, userId))
    }

    override fun setUserPreferences(userPreference: UserPreference, userId: Long): Single<UserPreference> {
        return updateAndReturnPreferencesCache(
            api.setUserPreferences(userPreference, userId)
        )
    }

    /**
     * The flow is cleared last, so observers that see absent find UserCache and the stored id
     * already cleared. Later reads of user or getUser then go back to the API.
     */
    override fun clearCache() {
        UserCache.clear()
        sharedPreferences.userIdPreference.delete()
        userFlowRepository.setUser(Optional.absent())
    }

    private fun updateAndReturnPreferencesCache(responses: Single<UserPreferencesResponse>)
            : Single<UserPreference> {
        // A null preference throws inside map, so subscribers receive
        // EmptyUserPreferencesException as an error and the cache keeps its previous value.
        return responses.map {
            val userPreference = it.userPreference
                ?: throw EmptyUserPreferencesException()
            UserCache.userPreference = userPreference
            userPreference
        }
    }

    private fun updateAndReturnUserCache(responses: Single<UserResponse>): Single<User> {
        return responses.map {
            val user = it.user
                ?: throw EmptyUserInfoException()
            saveUser(user)
        }
    }

    private suspend fun getUserAndUpdateCache(): User {
        val response = api.getUserSuspend()
        val user = response.user
            ?: throw EmptyUserInfoException()
        return saveUser(user)
    }

    /**
     * The flow is set last, so collectors reacting to the new user find UserCache and the stored
     * id already updated.
     */
    private fun saveUser(user: User): User {
        UserCache.user = user
        sharedPreferences.userIdPreference.set(user.id)
        userFlowRepository.setUser(Optional.of(user))
        return user
    }

    /**
     * Loads the current user, fetching it if none is held, and replaces only the name and phone
     * fields. It then suspends until setProfile finishes, which caches the user returned by the
     * server; any failure propagates as an exception.
     */
    override suspend fun setUserData(
        firstName: String, lastName: String, phoneNumber: String
    ) {
        val userPrepare = getUser().copy(
            firstName = firstName, lastName = lastName, phone = phoneNumber
        )
        setProfile(userPrepare, userPrepare.id).await()
    }
}

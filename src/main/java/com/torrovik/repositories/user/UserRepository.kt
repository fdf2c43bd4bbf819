/*
 * Declares user data access that mixes RxJava Single calls for the profile, preferences and
 * password reset with a coroutine StateFlow that holds the current user. The StateFlow also backs
 * the shared limited interface: the default currentUser maps each value to the core domain user,
 * so both views of the user come from one source. Terms-of-service acceptance is read and written
 * synchronously as a Boolean.
 */
package com.torrovik.repositories.user

import com.torrovik.core.utils.optional.Optional
import com.torrovik.remote.models.user.PasswordResetRequest
import com.torrovik.remote.models.user.PasswordResetResponse
import com.torrovik.remote.models.user.User
import com.torrovik.remote.models.user.UserPreference
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import com.torrovik.core.domain.models.User as CoreUser

interface UserRepository : UserRepositoryWithLimitedResponsibilities {

    val user: Single<User>

    val userPreference: Single<UserPreference>

    val userFlow: StateFlow<Optional<User>>

    @Throws(EmptyUserInfoException::class)
    fun setProfile(user: User, userId: Long): Single<User>

    @Throws(EmptyUserPreferencesException::class)
    fun setUserPreferences(userPreference: UserPreference, userId: Long): Single<UserPreference>

    suspend fun getUser(): User

    fun passwordReset(request: PasswordResetRequest): Single<PasswordResetResponse>

    fun clearCache()

    fun isTermsOfServiceAccepted(): Boolean

    fun setTermsOfServiceAccepted(accepted: Boolean)

    /**
     * An empty Optional maps to null; otherwise email, first name, last name and phone are passed
     * by position, so their order must match the CoreUser constructor.
     */
    override val currentUser: Flow<CoreUser?>
        get() = userFlow.map { optionalUser ->
            optionalUser.orNull()?.let { user ->
                CoreUser(
                    user.email,
                    user.firstName,
                    user.lastName,
                    user.phone
                )
            }
        }
    override suspend fun setUserData(
        firstName: String,
        lastName: String,
        phone: String
    )
}

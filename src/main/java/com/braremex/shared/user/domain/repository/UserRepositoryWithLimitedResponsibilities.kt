package com.braremex.shared.user.domain.repository

import com.torrovik.core.domain.models.User
import kotlinx.coroutines.flow.Flow

interface UserRepositoryWithLimitedResponsibilities {
    /**
     * Returned as a Flow, so collectors may receive more than one User; null while nobody is signed in.
     */
    val currentUser: Flow<User?>
    suspend fun setUserData(firstName: String, lastName: String, phoneNumber: String)
}

/*
 * Contract to store credentials, read them as an Rx Single, check them and clear them. The
 * validity check can return null.
 */
package com.torrovik.storefront.managers

import com.torrovik.remote.models.user.Credentials
import io.reactivex.Single

interface CredentialsManager {
    fun getCredentials(): Single<Credentials>
    fun setCredentials(credentials: Credentials)
    fun hasValidCredentials(): Boolean?
    fun clearCredentials()
}

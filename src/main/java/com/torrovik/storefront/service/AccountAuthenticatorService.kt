package com.torrovik.storefront.service

import android.accounts.AccountManager
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This is the service that is responsible for generating / retrieving tokens
 * and therefore triggering the login flow if needed
 */
@AndroidEntryPoint
class AccountAuthenticatorService : Hilt_AccountAuthenticatorService() {

    @Inject
    lateinit var mAuthenticator: SliceAccountAuthenticator

    override fun onBind(intent: Intent): IBinder? {
        // Binds only for the account-authenticator action. Any other intent gets a null binder.
        return if (intent.action.equals(AccountManager.ACTION_AUTHENTICATOR_INTENT)) {
             mAuthenticator.iBinder
        } else {
            null
        }
    }
}

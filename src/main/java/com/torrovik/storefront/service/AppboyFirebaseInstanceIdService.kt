/*
 * Forwards each refreshed Firebase instance token to Braze for push registration and then saves it
 * in the application's local storage, logging any exception instead of rethrowing it.
 */
package com.torrovik.storefront.service

import android.util.Log
import com.appboy.Appboy
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService
import com.torrovik.storefront.StorefrontApplication

class AppboyFirebaseInstanceIdService : FirebaseInstanceIdService() {

    private val tag = AppboyFirebaseInstanceIdService::class.java.simpleName

    override fun onTokenRefresh() {
        try {
            val newToken = FirebaseInstanceId.getInstance().token
            // Registration runs first, so if it throws, the token is not stored.
            Appboy.getInstance(applicationContext).registerAppboyPushMessages(newToken)
            (application as StorefrontApplication).localStorage.setFireBaseToken(newToken!!)
        } catch (e: Exception) {
            Log.e(tag, "Exception while automatically registering Firebase token with Braze.", e)
        }
    }
}

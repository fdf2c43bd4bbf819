/*
 * Fetches the app's external service keys from the API, saves them to local storage, and falls
 * back first to stored values and then to built-in defaults. getKeys runs the API call on the io
 * scheduler and delivers on the main thread. On success, populateKeys writes each key into a fresh
 * map and into local storage, so a later failed fetch can read them back. An API error switches to
 * prepopulateFromLocalStorage, and only an error inside that fallback leads to logging and
 * prepopulateDefault.
 */
package com.torrovik.storefront.managers

import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.api.SliceApiService
import com.torrovik.storefront.models.AndroidKeys
import com.torrovik.storefront.storage.LocalStorage
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExternalServicesKeyManager(val application: StorefrontApplication) {
    /**
     * Read from the application on every access rather than cached in this manager.
     */
    private val localStorage: LocalStorage
        get() = application.localStorage

    private val sliceApi: SliceApiService
        get() = application.sliceApi

    /**
     * The returned Single ends with a key map whenever one of the two fallbacks succeeds, so
     * subscribers normally see a map instead of an error.
     */
    fun getKeys(): Single<HashMap<ExternalServiceKey, String>> {

        return sliceApi.externalKeyServices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { serviceKeys ->
                val androidKeys = serviceKeys.androidKeys
                // Any exception thrown inside this lambda becomes an error of the Single and is
                // handled by the fallbacks below.
                androidKeys.stripeKey.length
                // Saving also persists the keys, which prepopulateFromLocalStorage reads after a
                // later failed fetch.
                Single.just(populateKeys(androidKeys))
            }
            .onErrorResumeNext { Single.just(prepopulateFromLocalStorage()) }
            .onErrorResumeNext { e ->
                if (Logger.isWritersAvailable) {
                    // Reached only when the local storage fallback itself throws, because the
                    // earlier onErrorResumeNext absorbs errors from the API call.
                    Logger.write(Log {
                        level = Level.ERROR
                        message = "Exception occurred while reading service keys, " +
                                "moving to default ones"
                        throwable = e
                    })
                }
                // This last fallback reads neither the network nor storage.
                Single.just(prepopulateDefault())
            }
    }

    /**
     * Only the Stripe key is copied, so the result holds a single entry.
     */
    private fun populateKeys(keys: AndroidKeys): HashMap<ExternalServiceKey, String> {
        val externalServicesKeysHashMap = HashMap<ExternalServiceKey, String>()

        saveKeyToMapAndStorage(keys.stripeKey, ExternalServiceKey.StripeKey, externalServicesKeysHashMap)

        return externalServicesKeysHashMap
    }

    private fun saveKeyToMapAndStorage(
        key: String, externalServiceKey: ExternalServiceKey,
        externalServicesKeysHashMap: HashMap<ExternalServiceKey, String>
    ) {
        // The map entry and the stored value use the same key string, which lets the local storage
        // fallback read it back by externalServiceKey.key.
        externalServicesKeysHashMap[externalServiceKey] = key
        localStorage.setExternalServiceKey(externalServiceKey.key, key)
    }

    /**
     * Prepopulates the external keys using the local storage (SharedPreferences) as default values
     * if we couldn't fetch them from the API
     */
    private fun prepopulateFromLocalStorage(): HashMap<ExternalServiceKey, String> {
        val externalServicesKeysHashMap = HashMap<ExternalServiceKey, String>()
        // For each default key, a stored value wins, and a null from storage falls back to that
        // key's defaultValue.
        ExternalServiceKey.defaultExternalServiceKeys.forEach {
            externalServicesKeysHashMap[it] =
                localStorage.getExternalServiceKey(it.key) ?: it.defaultValue
        }

        return externalServicesKeysHashMap
    }

    /**
     * Prepopulates the external keys using the hardcoded default values if reading them
     * from the API and from the local storage failed
     */
    private fun prepopulateDefault(): HashMap<ExternalServiceKey, String> {
        val externalServicesKeysHashMap = HashMap<ExternalServiceKey, String>()
        ExternalServiceKey.defaultExternalServiceKeys.forEach {
            externalServicesKeysHashMap[it] =
                it.defaultValue
        }

        return externalServicesKeysHashMap
    }
}

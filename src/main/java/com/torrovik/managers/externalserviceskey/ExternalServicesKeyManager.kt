package com.torrovik.managers.externalserviceskey

import com.torrovik.remote.models.config.AndroidKeys
import com.torrovik.repositories.config.ConfigRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Reads the outside services' keys from the config API, keeps them in local storage, and falls
 * back to the stored keys, then to the defaults, when the API can't be read.
 */
class ExternalServicesKeyManager private constructor(
    private val localStorage: LocalStorage,
    private val configRepository: ConfigRepository
) {

    val keys: Single<HashMap<ExternalServiceKey, String>>
        get() = configRepository.externalKeyServices()
            .subscribeOn(Schedulers.io())
            .map { serviceKeys -> populateKeys(serviceKeys.androidKeys) }
            .onErrorResumeNext { e: Throwable ->
                logWithSource {
                    level = Level.ERROR
                    message = "Exception occurred while reading service keys, moving to stored ones"
                    throwable = e
                }
                Single.just(prepopulateFromLocalStorage())
            }

    private fun populateKeys(keys: AndroidKeys): HashMap<ExternalServiceKey, String> {
        val map = HashMap<ExternalServiceKey, String>()
        saveKeyToMapAndStorage(keys.stripeKey, ExternalServiceKey.StripeKey, map)
        saveKeyToMapAndStorage(keys.threeDSecureIFrameUrl, ExternalServiceKey.StripeIFrameUrl, map)
        saveKeyToMapAndStorage(keys.adyenKey, ExternalServiceKey.AdyenKey, map)
        return map
    }

    /**
     * A key the response lacks (Gson leaves it null) is not stored, so the stored or default
     * value stays in use.
     */
    private fun saveKeyToMapAndStorage(
        key: String?,
        externalServiceKey: ExternalServiceKey,
        map: HashMap<ExternalServiceKey, String>
    ) {
        if (key == null) {
            map[externalServiceKey] = localStorage.getExternalServiceKey(externalServiceKey.key)
                ?: externalServiceKey.defaultValue
            return
        }
        map[externalServiceKey] = key
        localStorage.setExternalServiceKey(externalServiceKey.key, key)
    }

    private fun prepopulateFromLocalStorage(): HashMap<ExternalServiceKey, String> {
        val map = HashMap<ExternalServiceKey, String>()
        ExternalServiceKey.defaultExternalServiceKeys.forEach {
            map[it] = localStorage.getExternalServiceKey(it.key) ?: it.defaultValue
        }
        return map
    }

    companion object {
        fun getInstance(localStorage: LocalStorage, configRepository: ConfigRepository) =
            ExternalServicesKeyManager(localStorage, configRepository)
    }
}

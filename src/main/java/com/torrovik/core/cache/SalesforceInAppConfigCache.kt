/*
 * Persists one config in SharedPreferences under three keys and mirrors the current value in a
 * StateFlow for observers. put writes all three keys, then pushes the item to the flow. clear
 * removes the keys and pushes the default. get reads preferences on every call rather than the
 * flow.
 */
package com.torrovik.core.cache

import android.content.SharedPreferences
import com.torrovik.storage.local.caches.Cache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SalesforceInAppConfigCache(
    private val sharedPreferences: SharedPreferences,
    private val default: SalesforceInAppConfig
) : Cache<SalesforceInAppConfig> {

    companion object {
        private const val KEY_ORG_ID = "key_salesforce_inapp_org_id"
        private const val KEY_DEV_NAME = "key_salesforce_inapp_dev_name"
        private const val KEY_URL = "key_salesforce_inapp_url"
    }

    /**
     * Seeded by calling get() during construction, which works because constructor properties are
     * assigned before this initializer runs.
     */
    private val configFlow = MutableStateFlow(get())
    val flow: StateFlow<SalesforceInAppConfig>
        get() = configFlow.asStateFlow()

    override fun put(item: SalesforceInAppConfig) {
        sharedPreferences.edit()
            .putString(KEY_ORG_ID, item.organizationId)
            .putString(KEY_DEV_NAME, item.developerName)
            .putString(KEY_URL, item.url)
            .apply()

        configFlow.update { item }
    }

    override fun get(): SalesforceInAppConfig {
        val orgId: String?
        val devName: String?
        val url: String?
        with(sharedPreferences) {
            // A missing key and an empty stored string both become null, so an empty value counts
            // as unset.
            orgId = getString(KEY_ORG_ID, "")?.ifEmpty { null }
            devName = getString(KEY_DEV_NAME, "")?.ifEmpty { null }
            url = getString(KEY_URL, "")?.ifEmpty { null }
        }
        // A config is built only when all three values are present. If even one is missing, for
        // example after a partial write, the whole default is returned.
        return if (orgId != null && devName != null && url != null) {
            SalesforceInAppConfig(
                organizationId = orgId,
                developerName = devName,
                url = url,
            )
        } else {
            default
        }
    }

    override fun clear() {
        sharedPreferences.edit()
            .remove(KEY_ORG_ID)
            .remove(KEY_DEV_NAME)
            .remove(KEY_URL)
            .apply()

        // The flow falls back to the default, matching what get() returns once the keys are gone.
        configFlow.update { default }
    }

}

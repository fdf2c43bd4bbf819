/*
 * Backs a developer settings screen. Each editable setting is held in a LiveData seeded from its
 * current stored value, and click handlers write new values back to the stores and report results
 * on the single actions stream. onCreate starts the subscriptions that fill the device token field
 * and keep the chat fields in step with the chat configuration flow. Copying, keyboard hiding and
 * messages go out as Action values for the view to carry out; the one exception is onClickSetUrl,
 * which moves focus on the view it is passed.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrovik.core.cache.SalesforceInAppConfig
import com.torrovik.core.managers.salesforce.SupportChat
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.authentication.domain.repository.AuthPreferences
import com.torrovik.feature.authentication.domain.repository.AuthPreferencesDevSetting
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storage.preferences.api.ApiConfig
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class DeveloperSettingsViewModel(
    authPreferences: AuthPreferences,
    private val resources: Resources,
    private val apiConfig: ApiConfig,
    private val userManager: UserManager,
    private val localStorage: LocalStorage,
    val supportChat: SupportChat,
    private val featureFlagManager: FeatureFlagManager,
    private val authPreferencesSetting: AuthPreferencesDevSetting,
    private val dispatchersProvider: DispatchersProvider,
) : BaseDIViewModel() {

    /**
     * One-shot commands for the screen to perform. None is the initial value, so a new observer
     * receives a value that asks for nothing.
     */
    sealed interface Action {
        data object None : Action
        data class SendToClipboard(val clipLabel: String, val clipText: String, val message: String) : Action
        data class ShowSimpleMessage(val message: String) : Action
        data class ShowMessage(val title: String, val message: String) : Action
        data object HideKeyboard : Action
    }

    private val mActions = MutableLiveData<Action>().default_(Action.None)
    val actions: LiveData<Action> get() = mActions

    private val mFirebaseDeviceId = MutableLiveData<String>()
    val firebaseDeviceId: LiveData<String> get() = mFirebaseDeviceId

    private val mUrlAddress = MutableLiveData<String>().default_(apiConfig.coreApiUrl)
    val urlAddress: LiveData<String> get() = mUrlAddress

    private val mXApiKey = MutableLiveData<String>().default_(apiConfig.xApiAuthKey)
    val xApiKey: LiveData<String> get() = mXApiKey

    private val mAuth0ClientId = MutableLiveData<String>().default_(authPreferences.clientId)
    val auth0ClientId: LiveData<String> get() = mAuth0ClientId

    private val mAuth0Domain = MutableLiveData<String>().default_(authPreferences.domain)
    val auth0Domain: LiveData<String> get() = mAuth0Domain

    private val mAuth0Audience = MutableLiveData<String>().default_(authPreferences.audience)
    val auth0Audience: LiveData<String> get() = mAuth0Audience

    private val mVersionName = MutableLiveData<String>().default_("7.7.1")
    val versionName: LiveData<String> get() = mVersionName

    private val mVersionCode = MutableLiveData<String>().default_("232535964")
    val versionCode: LiveData<String> get() = mVersionCode

    /**
     * Seeded from the chat configuration's current value, then updated by the collector started in
     * onCreate whenever that configuration emits again.
     */
    private val _inAppOrganizationId = MutableLiveData<String>().default_((supportChat.configuration.value as SalesforceInAppConfig).organizationId)
    val inAppOrganizationId: LiveData<String> get() = _inAppOrganizationId

    private val _inAppDeveloperName = MutableLiveData<String>().default_((supportChat.configuration.value as SalesforceInAppConfig).developerName)
    val inAppDeveloperName: LiveData<String> get() = _inAppDeveloperName

    private val _inAppUrl = MutableLiveData<String>().default_((supportChat.configuration.value as SalesforceInAppConfig).url)
    val inAppUrl: LiveData<String> get() = _inAppUrl

    override fun onCreate(savedInstanceState: Bundle?) {
        // Token errors are ignored, so on failure firebaseDeviceId stays without a value.
        localStorage.fireBaseToken.subscribe({ mFirebaseDeviceId.postValue(it) }, {}).autoDispose()

        // Collection runs on the default dispatcher rather than the main thread, which is why
        // these fields use postValue and not a direct value assignment.
        viewModelScope.launch(dispatchersProvider.default) {
            supportChat.configuration.collect { value ->
                _inAppOrganizationId.postValue(value.organizationId)
                _inAppDeveloperName.postValue(value.developerName)
                _inAppUrl.postValue(value.url)
            }
        }
    }

    fun onClickFirebaseDeviceId() {
        // Reads the stored token again on each click instead of using mFirebaseDeviceId, and moves
        // to the main thread before posting the clipboard action.
        localStorage.fireBaseToken
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val clipLabel = resources.getString(R.string.firebase_device_id)
                val clipText = it
                val message = resources.getString(R.string.device_id_copied_to_clipboard)
                mActions.postValue(Action.SendToClipboard(clipLabel, clipText, message))
            }, {}).autoDispose()
    }

    fun onClickSetUrl(view: View, urlText: String) {
        // Validation runs first and may already emit its own invalid-url message, before the
        // result message set at the end.
        val resultUrl = getValidUrl(urlText)

        mActions.value = Action.HideKeyboard
        // Briefly making the passed view focusable in touch mode lets it take focus away from the
        // text field; the flag is then turned back off.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.isFocusableInTouchMode = false

        // A URL is stored only when it differs from the current one, and the cached user info is
        // cleared along with it. A rejected entry comes back as the current URL, so it reports as
        // unchanged.
        val resultMessage = if (apiConfig.coreApiUrl != resultUrl) {
            apiConfig.coreApiUrl = resultUrl
            mUrlAddress.postValue(resultUrl)
            userManager.clearInfo()
            resources.getString(R.string.api_url_changed)
        } else {
            resources.getString(R.string.api_url_unchanged)
        }

        mActions.value = Action.ShowSimpleMessage(resultMessage)
    }

    private fun getValidUrl(urlText: String): String {
        var resultUrl = urlText
        if (!resultUrl.contains("://")) {
            resultUrl = "https://$resultUrl"
        }

        if (!resultUrl.endsWith("/")) {
            resultUrl += "/"
        }

        // Falls back to the current API url when the entered one can't be parsed
        if (resultUrl.toHttpUrlOrNull() == null) {
            val resultMessage = resources.getString(R.string.url_is_not_valid)
            mActions.value = Action.ShowSimpleMessage(resultMessage)
            resultUrl = apiConfig.coreApiUrl
        }
        return resultUrl
    }

    fun onClickApplyAuth0Credentials(newClientId: String, newDomain: String, newAuth0Audience: String) {
        applyAuth0Credentials(newClientId, newDomain, newAuth0Audience)
    }

    /**
     * The screen fields are posted before the values are written to the auth settings store;
     * postValue lets this run from any thread.
     */
    private fun applyAuth0Credentials(clientId: String, domain: String, auth0Audience: String) {
        mAuth0ClientId.postValue(clientId)
        mAuth0Domain.postValue(domain)
        mAuth0Audience.postValue(auth0Audience)

        authPreferencesSetting.setDomain(domain)
        authPreferencesSetting.setClientId(clientId)
        authPreferencesSetting.setAudience(auth0Audience)

        val message = resources.getString(R.string.auth0_credentials_apply)
        mActions.postValue(Action.ShowSimpleMessage(message))
    }

    fun onClickApplySalesforceCredentials(organizationId: String, developerName: String, url: String) {
        applySalesforceInAppCredentials(organizationId, developerName, url)
    }

    /**
     * The chat fields are not posted here. They change only when supportChat's configuration flow
     * emits, through the collector started in onCreate.
     */
    private fun applySalesforceInAppCredentials(orgId: String, developerName: String, url: String) {
        supportChat.applySalesforceChatCredentials(orgId, developerName, url)

        val message = resources.getString(R.string.salesforce_inapp_credentials_apply)
        mActions.postValue(Action.ShowSimpleMessage(message))
    }

    /**
     * Matches the key exactly. first throws NoSuchElementException when no flag matches, and the
     * catch turns that into a not-found dialog plus an error log.
     */
    fun onClickCheckFeatureFlag(flagKey: String) {
        var title: String
        var content: String

        try {
            val flag = FeatureFlag.allFeatureFlags.first { it.key == flagKey }
            title = "Feature Flag"
            // trimMargin strips the indentation up to the "|", so the text becomes two lines:
            // "Flag: key" followed by "Enabled" or "Disabled".
            content = """Flag: ${flag.key}
                |${if (featureFlagManager.isFeatureFlagEnabled(flag)) "Enabled" else "Disabled"}
            """.trimMargin()
        } catch (e: NoSuchElementException) {
            title = "Flag Not Found"
            content = """No flag matching key "$flagKey""""

            Logger.log {
                level = Level.ERROR
                message = getMessageWithLogSource("Feature flag by key:$flagKey was not found")
                throwable = e
            }
        }

        mActions.postValue(Action.ShowMessage(title, content))
    }

    /**
     * Only passes through to the base class's onCleared.
     */
    override fun onCleared() {
        super.onCleared()
    }
}

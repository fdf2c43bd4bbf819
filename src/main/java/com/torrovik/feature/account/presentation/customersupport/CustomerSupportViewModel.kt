/*
 * Backs the customer support screen by reading three feature flags, two phone numbers and the
 * current user once, at construction. It exposes the flags as a read-only state flow. Intents come
 * in through handleIntent. Each one is first logged through trackCustomerSupportScreenEvent. Chat,
 * call and text then pass the activity to their launcher, and back only logs. Nothing writes
 * _state after construction, so later flag changes only show up in a new instance.
 */
package com.torrovik.feature.account.presentation.customersupport

import android.app.Activity
import android.content.res.Resources

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.account.domain.analytics.CustomerSupportScreenEvent
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportIntent
import com.torrovik.feature.account.presentation.customersupport.model.CustomerSupportScreenState
import com.torrovik.feature.launchers.PhoneLauncher
import com.torrovik.feature.launchers.SalesforceChatLauncher
import com.torrovik.feature.launchers.SmsLauncher
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.CallUsRemoteVariablesKey
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.TextUsRemoteVariablesKey
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomerSupportViewModel(
    private val featureFlagManager: FeatureFlagManager,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
    private val resources: Resources,
    private val phoneLauncher: PhoneLauncher,
    private val smsLauncher: SmsLauncher,
    private val salesforceChatLauncher: SalesforceChatLauncher,
) : SliceViewModel() {

    /**
     * A snapshot taken once. If orNull() yields null, it stays null for this instance and is
     * passed to the chat launcher that way.
     */
    private val user: User? = userRepository.userFlow.value.orNull()

    /**
     * The flags below only seed the initial state, and the click handlers never check them again.
     */
    private val isSalesforceChatEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.SalesforceChat)

    private val isCallUsEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CallUs)

    private val isTextUsEnabled: Boolean =
        featureFlagManager.isFeatureFlagEnabled(FeatureFlag.TextUs)

    // Remote config values take precedence over the bundled numbers
    private val textUsPhoneNumber: String =
        featureFlagManager.getStringFeatureFlagVariable(TextUsRemoteVariablesKey.TextUsPhoneNumber)
            ?: resources.getString(R.string.support_sms_number)

    /**
     * Falls back to support_call_number only when the remote variable is null. An empty remote
     * string is kept as it is.
     */
    private val callUsPhoneNumber: String =
        featureFlagManager.getStringFeatureFlagVariable(CallUsRemoteVariablesKey.CallUsPhoneNumber)
            ?: resources.getString(R.string.support_call_number)

    /**
     * This must stay below the three flag fields because Kotlin runs initializers in order. If it
     * were moved above them, it would read their default false values.
     */
    private val _state = MutableStateFlow(
        CustomerSupportScreenState(
            isSalesforceChatEnabled = isSalesforceChatEnabled,
            isTextUsEnabled = isTextUsEnabled,
            isCallUsEnabled = isCallUsEnabled,
        )
    )
    /**
     * A read-only view for the UI. Only this class can change the value.
     */
    val state: StateFlow<CustomerSupportScreenState> = _state.asStateFlow()

    init {
        // Runs after every property initializer above. It logs one viewed event each time an
        // instance is created.
        trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.VIEWED_CUSTOMER_SUPPORT_NAME)
    }

    fun handleIntent(intent: CustomerSupportIntent) {
        // The three click intents carry the Activity the launchers need. OnBackClicked is matched
        // as a single object and carries nothing.
        when (intent) {
            is CustomerSupportIntent.OnChatWithUsClicked -> onChatWithUsClick(intent.activity)
            is CustomerSupportIntent.OnCallUsClicked -> onCallUsClick(intent.activity)
            is CustomerSupportIntent.OnTextUsClicked -> onTextUsClick(intent.activity)
            CustomerSupportIntent.OnBackClicked -> onBackClick()
        }
    }

    private fun onChatWithUsClick(activity: Activity) {
        // Logging comes before launching, so the click is recorded even if the launcher then
        // throws.
        trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_CHAT_WITH_US_NAME)
        salesforceChatLauncher.launch(activity, user)
    }

    private fun onTextUsClick(activity: Activity) {
        trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_TEXT_US_NAME)
        // Uses the number resolved at construction, either the remote value or the
        // support_sms_number string.
        smsLauncher.launch(activity, textUsPhoneNumber)
    }

    private fun onCallUsClick(activity: Activity) {
        trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_CALL_US_NAME)
        phoneLauncher.launch(activity, callUsPhoneNumber)
    }

    private fun onBackClick() {
        // Only records the dismissal, and no navigation happens here.
        trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.DISMISSED_CUSTOMER_SUPPORT_NAME)
    }

    /**
     * Pairs every event name with the same CustomerSupportScreen location, so all events from this
     * view model share it.
     */
    private fun trackCustomerSupportScreenEvent(eventName: CustomerSupportScreenEvent.EventName) {
        analytics.logEvent(
            CustomerSupportScreenEvent(
                eventName = eventName,
                location = ApplicationLocation.CustomerSupportScreen
            )
        )
    }
}

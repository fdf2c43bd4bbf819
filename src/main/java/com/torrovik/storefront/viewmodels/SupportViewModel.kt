/*
 * Backs the customer support screen. It logs an analytics event when the screen is viewed, when
 * each contact option is tapped and when the screen is dismissed. Taps on chat, text or call
 * become Action values posted to actions for the view to carry out. Feature flags report which
 * options are enabled. Remote config variables supply the text and call numbers, with string
 * resources as fallback.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.customersupport.CustomerSupportScreenEvent
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.CallUsRemoteVariablesKey
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.TextUsRemoteVariablesKey
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.QueuedMutableLiveData

class SupportViewModel
    constructor(
        private val featureFlagManager: FeatureFlagManager,
        private val userRepository: UserRepository,
        private val analytics: Analytics,
        private val resources: Resources,
    ) : SliceViewModel() {
        // Carries one-shot UI commands: each click posts a new Action here for the screen to act
        // on.
        val actions = QueuedMutableLiveData<Action>()
        val customerSupportChatText: String = resources.getString(R.string.support_chat_customer_support)

        init {
            // Logged once per instance, when it is constructed.
            trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.VIEWED_CUSTOMER_SUPPORT_NAME)
        }

        fun isSalesforceChatEnabled(): Boolean =
            featureFlagManager.isFeatureFlagEnabled(FeatureFlag.SalesforceChat)

        fun isCallUsEnabled(): Boolean = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CallUs)

        // Only a null remote variable falls back to the bundled number; any non-null value is used
        // unchanged.
        private fun getCallUsPhoneNumber(): String = featureFlagManager.getStringFeatureFlagVariable(CallUsRemoteVariablesKey.CallUsPhoneNumber)
            ?: resources.getString(R.string.support_call_number)

        fun isTextUsEnabled(): Boolean = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.TextUs)

        // Same fallback rule as the call number, using the SMS number resource.
        private fun getTextUsPhoneNumber(): String = featureFlagManager.getStringFeatureFlagVariable(TextUsRemoteVariablesKey.TextUsPhoneNumber)
            ?: resources.getString(R.string.support_sms_number)

        // Read from the flow's current value on each access rather than cached, so chat gets the
        // user at tap time; null when orNull() gives none.
        private val user: User?
            get() = userRepository.userFlow.value.orNull()

        // Each click handler logs its event before posting, so the tap is recorded whether or not
        // the action is later handled.
        fun onClickChatWithSupport() {
            trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_CHAT_WITH_US_NAME)
            actions.postValue(Action.LaunchSalesforceChat(user))
        }

        fun onClickSmsSupport() {
            trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_TEXT_US_NAME)
            actions.postValue(Action.LaunchSMS(getTextUsPhoneNumber()))
        }

        fun onClickCallSupport() {
            trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.CLICKED_CALL_US_NAME)
            actions.postValue(Action.LaunchPhone(getCallUsPhoneNumber()))
        }

        fun trackScreenDismissedEvent() {
            trackCustomerSupportScreenEvent(CustomerSupportScreenEvent.EventName.DISMISSED_CUSTOMER_SUPPORT_NAME)
        }

        // Replaces the current action with NONE.
        fun resetActions() {
            actions.postValue(Action.NONE)
        }

        private fun trackCustomerSupportScreenEvent(eventName: CustomerSupportScreenEvent.EventName) {
            analytics.logEvent(CustomerSupportScreenEvent(eventName, ApplicationLocation.CustomerSupportScreen))
        }

        sealed class Action {
            data object NONE : Action()

            data class LaunchSalesforceChat(val user: User?) : Action()

            data class LaunchSMS(val phone: String) : Action()

            data class LaunchPhone(val phone: String) : Action()
        }
    }

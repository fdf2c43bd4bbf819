/*
 * Drives a notification-preferences screen. It mirrors the user's three channel settings
 * (transactional push, marketing push, marketing email) and the system notification state into
 * LiveData for the view, and emits one-off actions through a queued stream. Each toggle click runs
 * a channel-switch Single through refreshPreferences. That shows a loading bar, pushes the
 * returned preferences into the switch states and records "enable" or "disable" for the touched
 * channel in togglesInteractionStatus. onStart clears that map and reloads from the repository and
 * system state, and onStop sends one analytics event carrying the recorded interactions.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.usecases.SwitchNotificationChannelUseCaseRx
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Single

class NotificationPreferencesViewModel(
    private val resources: Resources,
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val pushNotificationManager: PushNotificationManager,
    private val switchNotificationChannelUseCaseRx: SwitchNotificationChannelUseCaseRx
) : BaseDIViewModel() {

    /**
     * One-off commands for the view. postValue is used throughout, so values can be set from
     * whichever thread the Singles deliver on.
     */
    private val _actions = QueuedMutableLiveData<Action>()
    val actions: LiveData<Action> = _actions

    private val _transactionalChannelStatus: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(false)
    val transactionalChannelStatus: LiveData<Boolean> = _transactionalChannelStatus

    private val _marketingChannelStatus: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(false)
    val marketingChannelStatus: LiveData<Boolean> = _marketingChannelStatus

    private val _marketingEmailChannelStatus: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().default_(false)
    val marketingEmailChannelStatus: LiveData<Boolean> = _marketingEmailChannelStatus

    private val mNotificationsOffCardVisible: MutableLiveData<Boolean> =
            MutableLiveData<Boolean>().default_(false)
    val notificationsOffCardVisible: LiveData<Boolean> = mNotificationsOffCardVisible

    private val mNotificationsOffTitle: MutableLiveData<String> = MutableLiveData()
    val notificationsOffTitle: LiveData<String> = mNotificationsOffTitle

    private val mPushNotificationsCardEnabled: MutableLiveData<Boolean> =
            MutableLiveData<Boolean>().default_(true)
    val pushNotificationsCardEnabled: LiveData<Boolean> = mPushNotificationsCardEnabled

    private val mTransactionalChannelToggleEnabled: MutableLiveData<Boolean> =
            MutableLiveData<Boolean>().default_(true)
    val transactionalChannelToggleEnabled: LiveData<Boolean> = mTransactionalChannelToggleEnabled

    private val mTransactionalChannelToggleAlpha: MutableLiveData<Float> =
            MutableLiveData<Float>().default_(1.0f)
    val transactionalChannelToggleAlpha: LiveData<Float> = mTransactionalChannelToggleAlpha

    /**
     * The keys are the channel names used by the click handlers and fireToggleStatus. Null means
     * the channel was not toggled since onStart. Otherwise the value holds the last state the
     * server returned for it. The map itself is handed to the analytics event.
     */
    private val togglesInteractionStatus: HashMap<String, String?> = hashMapOf(
        "transactional_push_notifications" to null,
        "marketing_push_notifications" to null,
        "marketing_email" to null
    )

    override fun onStart() {
        super.onStart()
        // The map is cleared before reloading so that interactions from an earlier visit are not
        // reported again. The reload passes no channel, so loading preferences never counts as an
        // interaction.
        clearTogglesInteractionStatus()
        refreshPreferences(userRepository.userPreference)
        checkPushNotificationStatus()
    }

    fun onOrderStatusToggleClick() {
        // The channel string must match a key of togglesInteractionStatus and a branch in
        // fireToggleStatus, or the result is not recorded.
        refreshPreferences(switchNotificationChannelUseCaseRx.invoke(NotificationScheme.SwitchTransactional),
            "transactional_push_notifications")
    }

    fun onDiscountToggleClick() {
        refreshPreferences(switchNotificationChannelUseCaseRx.invoke(NotificationScheme.SwitchMarketing),
            "marketing_push_notifications")
    }

    fun onEmailToggleClick() {
        refreshPreferences(switchNotificationChannelUseCaseRx.invoke(NotificationScheme.SwitchEmailing),
            "marketing_email")
    }

    fun onEnableNotificationsClicked() {
        val event = ClickedNotificationPromptEvent(ApplicationLocation.OnboardingNotificationsScreen, OptInUiType.CTA)
        analytics.logEvent(event)

        _actions.postValue(Action.OpenNotificationSettings)
    }

    fun turnOnAllPushNotificationPreferences() {
        // OptInUiType.CTA.value is passed as the channel. fireToggleStatus records an interaction
        // only if that value equals one of the three channel keys.
        refreshPreferences(switchNotificationChannelUseCaseRx.invoke(NotificationScheme.EnableAllPush), OptInUiType.CTA.value)
    }

    /**
     * For example, if the system allows notifications but the transactional channel is off, the
     * card is shown with the "some off" title, the push card stays enabled, and the transactional
     * toggle is disabled and dimmed to 0.3. If system notifications are off, the card shows the
     * "all off" title, the push card is disabled and the toggle is disabled at full alpha.
     */
    private fun checkPushNotificationStatus() {
        val notificationsEnabled = pushNotificationManager.isSystemNotificationEnabled
        val transactionalChannelEnabled = pushNotificationManager.isSystemTransactionalPushEnabled

        mNotificationsOffCardVisible.postValue(!notificationsEnabled || !transactionalChannelEnabled)
        mNotificationsOffTitle.postValue(if (notificationsEnabled && !transactionalChannelEnabled)
            resources.getString(R.string.some_notifications_off_title) else
            resources.getString(R.string.all_notifications_off_title))

        mPushNotificationsCardEnabled.postValue(notificationsEnabled)

        mTransactionalChannelToggleEnabled.postValue(notificationsEnabled && transactionalChannelEnabled)
        mTransactionalChannelToggleAlpha.postValue(if (notificationsEnabled && !transactionalChannelEnabled) 0.3f else 1.0f)
    }

    private fun refreshPreferences(
        updatePreferenceSingle: Single<UserPreference>,
        updatedChannel: String? = null
    ) {
        // The loading bar is posted before subscribing. doFinally hides it after either success or
        // error.
        _actions.postValue(Action.ShowLoadingBar)
        val disposable = updatePreferenceSingle
            .doFinally { _actions.postValue(Action.HideLoadingBar) }
            .subscribe({ userPreference ->
                updatePreferenceSwitchStates(userPreference)
                // The switch states are updated before the interaction is recorded. Both use the
                // server's returned preferences rather than the requested flip.
                fireToggleStatus(userPreference, updatedChannel)
            }, { handleApiError(it) })

        // The subscription is handed to BaseDIViewModel's autoDispose.
        autoDispose(disposable)
    }

    private fun updatePreferenceSwitchStates(userPreference: UserPreference) {
        _transactionalChannelStatus.postValue(userPreference.transactionalPushNotifications)
        _marketingChannelStatus.postValue(userPreference.marketingPushNotifications)
        _marketingEmailChannelStatus.postValue(userPreference.marketingEmailNotifications)
    }

    private fun handleApiError(error: Throwable) {
        _actions.postValue(Action.DisplayErrorMessage(resources.getString(R.string.error_retrieve_notification_preferences), error))
        Logger.log {
            level = Level.ERROR
            message = getMessageWithLogSource("Loading notification preferences failed")
            throwable = error
        }
    }

    private fun fireToggleStatus(preferences: UserPreference, channel: String?) {
        // A null channel means a plain load with nothing to record. An unrecognised channel also
        // returns without touching the map.
        if (channel == null) {
            return
        }

        val toggleValue = when (channel) {
            "transactional_push_notifications" -> preferences.transactionalPushNotifications
            "marketing_push_notifications" -> preferences.marketingPushNotifications
            "marketing_email" -> preferences.marketingEmailNotifications
            else -> return
        }

        togglesInteractionStatus[channel] = if (toggleValue) "enable" else "disable"
    }

    private fun clearTogglesInteractionStatus() {
        togglesInteractionStatus.keys.forEach { togglesInteractionStatus[it] = null }
    }

    private fun writeToggleInteractionsToAnalytic() {
        // Logging is skipped when every value is null, meaning no toggle completed since onStart.
        if (togglesInteractionStatus.values.isEmpty() || !togglesInteractionStatus.values.any { it != null }) {
            return
        }

        val event = ClickedNotificationPromptEvent(
            ApplicationLocation.OnboardingNotificationsScreen,
            OptInUiType.TOGGLE,
            togglesInteractionStatus)

        analytics.logEvent(event)
    }

    override fun onStop() {
        writeToggleInteractionsToAnalytic()
        // Posted after logging so that the last action held by the stream is a no-op rather than,
        // say, an error or loading state.
        _actions.postValue(Action.None)
        super.onStop()
    }

    /**
     * DisplayErrorMessage carries the localized text to show together with its cause.
     */
    sealed class Action {
        class DisplayErrorMessage(val errorMessage: String, val throwable: Throwable?) : Action()
        object None : Action()
        object ShowLoadingBar : Action()
        object HideLoadingBar : Action()
        object OpenNotificationSettings: Action()
    }
}

/*
 * Decides, after a new order arrives in intent extras, whether to show a push-notification opt-in
 * prompt, and reacts to taps on that prompt. handleUserPreferences picks a modal or dialog use
 * case from a remote feature flag and posts the emitted Action to LiveData that the screen
 * observes. The prompt's buttons log analytics and either send the user to system settings or
 * switch notification channels through SwitchNotificationChannelUseCase. A flag kept in the
 * saved-instance bundle stops the prompt from being requested again. Every subscription is added
 * to disposableContainer, and every failure ends in handleApiError.
 */
package com.torrovik.storefront.viewmodels.postorder

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.notifications.ClickedNotificationPromptEvent
import com.torrovik.core.managers.analytic.event.notifications.OptInUiType
import com.torrovik.core.usecases.ReportAppSettingsUseCase
import com.torrovik.core.usecases.SwitchNotificationChannelUseCase
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.notifications.domain.models.NotificationScheme
import com.torrovik.managers.pushnotification.PushNotificationManager
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.PushNotificationOptInVariables
import com.torrovik.remote.models.user.UserPreference
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.ordertracking.OrderTrackingShowDialogUseCase
import com.torrovik.storefront.usecases.ordertracking.OrderTrackingShowModalUseCase
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

@Suppress("TooManyFunctions")
public open class BaseBottomNavOrdersViewModel(
    application: StorefrontApplication,
) : BaseFragmentViewModel(application) {
    protected val mActions: MutableLiveData<Action> = MutableLiveData()
    /**
     * This use case and the one below read dependencies through getters declared further down.
     * Those getters read app on each access and have no backing fields, so declaring them later
     * does not leave these arguments null.
     */
    private val orderTrackingShowDialogUseCase: OrderTrackingShowDialogUseCase = OrderTrackingShowDialogUseCase(
        userRepository = userRepository,
        userManager = userManager,
    )
    private val orderTrackingShowModalUseCase: OrderTrackingShowModalUseCase = OrderTrackingShowModalUseCase(
        userManager = userManager,
        localStorage = localStorage,
        userRepository = userRepository,
        featureFlagManager = featureFlagManager,
        pushNotificationManager = pushNotificationManager,
    )
    public var switchNotificationChannelUseCase: SwitchNotificationChannelUseCase =
        SwitchNotificationChannelUseCase(
            userRepository = userRepository,
            reportAppSettingsUseCase = ReportAppSettingsUseCase.getInstance(app),
        )
    private val userManager: UserManager
        get() = app.userManager
    private val userRepository: UserRepository
        get() = app.userRepository
    private val storefrontAnalytics: StorefrontAnalytics
        get() = app.storefrontAnalytics
    private val analytics: Analytics
        get() = app.analytics
    /**
     * A missing flag value counts as disabled, which selects the dialog use case.
     */
    private val isModalPromptFlagEnabled: Boolean
        get() = featureFlagManager.getBooleanFeatureFlagVariable(
            featureVariable = PushNotificationOptInVariables.OrderTrackingBottomSheet,
        ) ?: false
    private val featureFlagManager: FeatureFlagManager
        get() = app.featureFlagManager
    private val localStorage: LocalStorage
        get() = app.localStorage
    private val pushNotificationManager: PushNotificationManager
        get() = app.pushNotificationManager

    public val actions: LiveData<Action>
        get() = mActions

    /**
     * Overwritten from the intent extras on each handleUserPreferences call, so it does not keep
     * its value across calls.
     */
    private var postOrderDialogsHandled = false

    public fun handleUserPreferences(intentExtras: Bundle) {
        // getLong returns 0 when the key is absent, so 0 means there is no new order.
        val newOrderId = intentExtras.getLong("NEW_ORDER_ID")
        val hasNewOrder = newOrderId != 0L
        // Read from the same bundle that handleUserPreferences receives. Extras that carry this
        // key set to true skip the prompt even when a new order id is present.
        postOrderDialogsHandled = intentExtras.getBoolean(POST_ORDER_DIALOGS_HANDLED_KEY)
        if (hasNewOrder && !postOrderDialogsHandled) {
            postOrderDialogsHandled = true
            // If the Maybe completes empty, no Action is posted. Errors go to handleApiError.
            // observeOn moves the result to the main thread before postValue.
            showPromptDialogOrModal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action: Action -> mActions.postValue(action) },
                ) { error: Throwable -> handleApiError(error) }
                .disposedBy(disposableContainer)

            // Runs whenever the prompt branch is taken, whatever the prompt's outcome. It marks
            // the user as a repeat buyer and clears the review-prompt flag.
            userManager.run {
                hasOrderedBefore = true
                hasShownReviewPrompt = false
            }
        }
    }

    /**
     * When the flag is true, the modal use case runs. When the flag is false or missing, the
     * dialog use case runs.
     */
    private fun showPromptDialogOrModal(): Maybe<Action> {
        return if (isModalPromptFlagEnabled) {
            orderTrackingShowModalUseCase.invoke()
        } else {
            orderTrackingShowDialogUseCase.invoke()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes true whatever the current value of postOrderDialogsHandled is. A bundle saved by
        // this method therefore always blocks the prompt when it is read back.
        outState.putBoolean(POST_ORDER_DIALOGS_HANDLED_KEY, true)
    }

    public fun onClickNoThanks() {
        storefrontAnalytics.onPushPromptDismissed()
    }

    /**
     * Marketing and email are always switched on, and only the transactional channel follows the
     * argument. For example, passing false gives marketing=true, transactional=false,
     * emailing=true.
     */
    public fun onClickPushEnable(isTransactionalPushEnabled: Boolean) {
        storefrontAnalytics.onPushPromptEnabled()
        safeSubscribe(
            single = switchNotificationChannelUseCase(
                NotificationScheme.CustomScheme(
                    marketing = true,
                    transactional = isTransactionalPushEnabled,
                    emailing = true,
                ),
            ),
        )
    }

    public fun onClickEnableAllPushNotificationChannels() {
        analytics.logEvent(
            ClickedNotificationPromptEvent(
                location = ApplicationLocation.OrdersMainScreen,
                optInUiType = OptInUiType.PROMPT_BOTTOM_SHEET,
            ),
        )
        // The comparison is with false, so a null (unknown) system state takes the else branch and
        // turns the preferences on.
        if (pushNotificationManager.isSystemTransactionalPushEnabled == false) {
            mActions.postValue(Action.OpenSystemNotificationSettings)
        } else {
            turnOnAllPushNotificationPreferences()
        }
    }

    /**
     * Open so a subclass can call the callback variant with its own success or error handling.
     */
    public open fun turnOnAllPushNotificationPreferences() {
        turnOnAllPushNotificationPreferencesWithCallBacks()
    }

    protected fun turnOnAllPushNotificationPreferencesWithCallBacks(
        onSuccess: ((UserPreference) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        safeSubscribe(
            single = switchNotificationChannelUseCase(NotificationScheme.EnableAllPush),
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    /**
     * Has no observeOn, so callbacks run on whatever scheduler the Single emits on. On error, the
     * caller's onError runs first and handleApiError runs after it.
     */
    private fun safeSubscribe(
        single: Single<UserPreference>,
        onSuccess: ((UserPreference) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
    ) {
        single.subscribe(
            { userPreference: UserPreference -> onSuccess?.invoke(userPreference) },
        ) { error: Throwable ->
            onError?.invoke(error)
            handleApiError(error)
        }
            .disposedBy(disposableContainer)
    }

    /**
     * Open for subclasses. By default it only logs the error at ERROR level, with a fixed message.
     */
    public open fun handleApiError(error: Throwable) {
        Logger.log {
            level = Level.ERROR
            message = "Loading notification preferences failed"
            throwable = error
        }
    }

    /**
     * Signals sent to the observing screen through actions. Each object is a singleton, so posting
     * the same object twice delivers equal values.
     */
    public sealed class Action {
        public object None : Action()

        public object ShowReviewUsDialog : Action()

        public object ShowEnablePushNotificationsDialog : Action()

        public object ShowEnablePushNotificationsModal : Action()

        public object OpenSystemNotificationSettings : Action()
    }

    public companion object {
        /**
         * The key that onSaveInstanceState writes and handleUserPreferences reads. Both sides must
         * use this constant for the guard to work.
         */
        public const val POST_ORDER_DIALOGS_HANDLED_KEY: String = "POST_ORDER_DIALOGS_HANDLED"
    }
}

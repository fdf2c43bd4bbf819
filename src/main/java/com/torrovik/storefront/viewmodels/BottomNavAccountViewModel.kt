/*
 * Backs an account screen by turning the user and auth streams into visibility flags, a welcome
 * line, a credit string and one-shot actions that the screen observes. At construction, init
 * starts the combined user/auth observation, CTA padding observation and a user refresh. Each
 * combined emission restarts payment-method loading for the current user, then either fills in
 * user data or switches to the sign-in form. Click handlers only post Action values, some after
 * logging an analytics event. Every LiveData write uses postValue because the combine block and
 * the payment-method stream run off the main thread.
 */
package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedDoNotSellMyInfoEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEvent
import com.torrovik.core.managers.analytic.event.ViewedMainScreenEventNames
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.usecases.CartCTAButtonPaddingUseCase
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignOutEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

class BottomNavAccountViewModel(
    application: StorefrontApplication,
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val resources: Resources,
    private val userInfoProvider: UserInfoProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
) : BaseFragmentViewModel(application) {

    private var isDebug: Boolean = false

    /**
     * Seeded once from the repository's logged-in check, so the sign-in form's visibility is right
     * before the auth stream has emitted anything.
     */
    private val isAuthFragmentVisible = MutableLiveData<Boolean>().default_(!authRepository.isUserLoggedIn())
    val sliceCredit = MutableLiveData<String>()
    val welcomeLine = MutableLiveData<String>()

    private val isCreditCellVisible = MutableLiveData<Boolean>().default_(false)
    private val isPaymentOptionsSectionVisible = MutableLiveData<Boolean>().default_(false)
    /**
     * Written only inside this class; the screen reads it through the read-only actions property.
     */
    private val mActions = QueuedMutableLiveData<Action>()
    /**
     * Holds the current payment-method subscription so the next call can cancel it before starting
     * another.
     */
    private var paymentMethodsJob: Job? = null

    fun isAuthFragmentVisible(): MutableLiveData<Boolean> = isAuthFragmentVisible

    fun isCreditCellVisible(): MutableLiveData<Boolean> = isCreditCellVisible

    fun isPaymentOptionsSectionVisible(): MutableLiveData<Boolean> = isPaymentOptionsSectionVisible

    fun isDebug(): Boolean = isDebug

    val actions: LiveData<Action>
        get() = mActions

    init {
        observeAuth()
        observeCTAButtonPadding(CartCTAButtonPaddingUseCase.Screen.Home)
        refreshUser()
    }

    private fun observeAuth() {
        // combine runs this block only after both flows have emitted, then again whenever either
        // one emits. An auth-only change, such as LoggedIn to LoggedOut with the same user value,
        // still cancels and restarts the payment-method job.
        combine(userRepository.userFlow, authRepository.authFlow) { user, auth ->
            observePaymentMethods(user.orNull())
            when (auth) {
                is AuthState.LoggedIn -> {
                    // If auth is LoggedIn but the user value is absent, nothing is posted, so the
                    // spinner and the old text stay as they were.
                    if (user.isPresent) {
                        updateUserData(user.get())
                    }
                }
                is AuthState.LoggedOut -> handleLogOutState(auth)
                // Initial leaves the default visibility and the spinner unchanged until a real
                // state arrives.
                AuthState.Initial -> Unit
            }
        }.launchIn(safeViewModelScope + dispatchersProvider.default)
    }

    private fun updateUserData(user: User) {
        isAuthFragmentVisible.postValue(false)
        setWelcomeLine(user.firstName)
        checkCreditBalance(user)
        sliceCredit.postValue(resources.getString(R.string.account_slice_credit_format, user.sliceCreditBalance))
        mActions.postValue(Action.HideLoadingSpinner)
    }

    /**
     * A Failed logout posts the sign-in error before showing the form. Any other LoggedOut state
     * only shows the form and hides the spinner.
     */
    private fun handleLogOutState(state: AuthState.LoggedOut) {
        if (state is AuthState.LoggedOut.Failed) {
            mActions.postValue(Action.DisplayErrorSignIn)
        }
        isAuthFragmentVisible.postValue(true)
        mActions.postValue(Action.HideLoadingSpinner)
    }

    private fun refreshUser() {
        // Failures are logged and swallowed, so a failed refresh leaves the screen showing
        // whatever the streams last emitted.
        viewModelScope.launch {
            try {
                userRepository.getUser()
            } catch (exception: Throwable) {
                Logger.log { level = Level.ERROR; message = getMessageWithLogSource("Error refreshing user data"); throwable = exception }
            }
        }
    }

    /**
     * A null user hides the payment section and leaves no job running, because the previous job
     * was cancelled just above.
     */
    fun observePaymentMethods(user: User?) {
        paymentMethodsJob?.cancel()
        if (user == null) {
            isPaymentOptionsSectionVisible.postValue(false)
            return
        }

        // The Rx source is turned into a Flow and fetched on the io dispatcher. An error hides the
        // section. Each emitted list sets visibility from its size, so an empty list gives false
        // and a list of two methods gives true.
        paymentMethodsJob = userInfoProvider.getCreditPaymentMethods(null, false)
            .asFlow()
            .flowOn(dispatchersProvider.io)
            .catch { isPaymentOptionsSectionVisible().postValue(false) }
            .onEach { paymentMethods -> isPaymentOptionsSectionVisible().postValue((paymentMethods as List<*>).isNotEmpty()) }
            .launchIn(viewModelScope)
    }

    fun onClickPersonalInformation() {
        mActions.postValue(Action.StartPersonalInfoActivity)
    }

    fun onClickPaymentOptions() {
        mActions.postValue(Action.StartPaymentMethodsActivity)
    }

    fun onClickSavedAddresses() {
        mActions.postValue(Action.StartSavedAddressesActivity)
    }

    fun onClickNotifications() {
        mActions.postValue(Action.StartNotificationPreferenceActivity)
    }

    fun onClickAlterResponse() {
        mActions.postValue(Action.StartAlterResponseActivity)
    }

    fun onClickOrderHistory() {
        mActions.postValue(Action.StartOrdersHistoryActivity)
    }

    fun onClickDoNotSellMyInfo() {
        // The link and its page title both come from string resources; the screen decides how to
        // open them.
        mActions.postValue(Action.OpenExternalLink(resources.getString(R.string.privacy_policy_link), resources.getString(R.string.account_do_not_sell_my_info)))
        analytics.logEvent(ClickedDoNotSellMyInfoEvent())
    }

    fun onClickSignOut() {
        analytics.logEvent(
            ClickedToSignOutEvent(
                ApplicationLocation.AccountMainScreen
            )
        )
        // Only the event and the LogOut action are produced here; the sign-out itself is left to
        // whoever observes actions.
        mActions.postValue(Action.LogOut)
    }

    fun onClickContactSupport() {
        analytics.logEvent(
            CommonPostOrderEvent(
                CommonPostOrderEventNames.ClickedContactSupport,
                ApplicationLocation.AccountMainScreen
            )
        )
        mActions.postValue(Action.OpenContactSupport)
    }

    override fun onResume() {
        super.onResume()
        trackScreenViewedEvent()
    }

    override fun onStop() {
        super.onStop()
        // LiveData re-delivers its latest value to a returning observer, so replacing it with None
        // keeps a past navigation action from firing again.
        mActions.postValue(Action.None)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the base class's disposable container when the screen is destroyed.
        disposableContainer.dispose()
    }

    private fun setWelcomeLine(name: String?) {
        // A null first name falls back to the placeholder string before it is formatted into the
        // welcome line.
        val nameTitle = name ?: resources.getString(R.string.account_slice_name_placeholder)
        welcomeLine.postValue(resources.getString(R.string.account_slice_welcome_line, nameTitle))
    }

    private fun checkCreditBalance(user: User) {
        // A null or zero balance hides the credit cell; a balance of 5 shows it.
        val showCredit = !user.sliceCreditBalance.isNullOrZero()
        isCreditCellVisible.postValue(showCredit)
    }

    /**
     * Called on every resume, so the loyalty points and reward eligibility are read fresh each
     * time the screen comes back.
     */
    private fun trackScreenViewedEvent() {
        analytics.logEvent(
            ViewedMainScreenEvent(
                ViewedMainScreenEventNames.ViewedAccountMainScreen,
                ApplicationLocation.AccountMainScreen,
                rewardPointsEarned = loyalty.earnedPoints,
                eligibleForRedeeming = loyalty.hasReward
            )
        )
    }

    /**
     * The set of one-shot commands the screen reacts to. None is the neutral value posted on stop.
     */
    sealed class Action {
        data object None : Action()
        data object HideLoadingSpinner : Action()
        data object DisplayErrorSignIn : Action()
        data object StartNotificationPreferenceActivity : Action()
        data object StartPersonalInfoActivity : Action()
        data object StartPaymentMethodsActivity : Action()
        data object StartSavedAddressesActivity : Action()
        data object StartOrdersHistoryActivity : Action()
        data object StartAlterResponseActivity : Action()
        data class OpenExternalLink(val url: String, val pageTitle: String) : Action()
        data object LogOut : Action()
        data object OpenContactSupport : Action()
    }
}

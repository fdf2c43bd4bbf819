/*
 * Drives the account screen by holding one StateFlow of UI state and one SharedFlow of one-shot
 * actions such as navigation, sign-out and the sign-in error. Construction seeds a loading state,
 * starts watching the user and auth flows together, and logs a screen-viewed event. Each combined
 * user/auth emission first updates payment-option visibility, then either fills in the signed-in
 * user's details or replaces the state with a guest state. Taps reach onAction, which launches one
 * coroutine per tap to log analytics, open a web page or emit an action.
 */
package com.torrovik.feature.account.presentation

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.feature.account.domain.analytics.ClickedContactSupportEvent
import com.torrovik.feature.account.domain.analytics.ClickedDoNotSellMyInfoEvent
import com.torrovik.feature.account.domain.analytics.ClickedPrivacyPolicyEvent
import com.torrovik.feature.account.domain.analytics.FailedLoginEvent
import com.torrovik.feature.account.domain.analytics.ViewedAccountScreenEvent
import com.torrovik.feature.account.presentation.model.AccountScreenAction
import com.torrovik.feature.account.presentation.model.AccountScreenUIAction
import com.torrovik.feature.account.presentation.model.AccountScreenUIState
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignOutEvent
import com.torrovik.feature.authentication.domain.model.AuthState
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

public class AccountViewModel(
    private val analytics: Analytics,
    private val resources: Resources,
    private val userInfoProvider: UserInfoProvider,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val webPageLauncher: WebPageLauncher,
) : ViewModel() {

    private val _state: MutableStateFlow<AccountScreenUIState>
    public val state: StateFlow<AccountScreenUIState>

    /**
     * With no replay and no buffer, an emitted action reaches only collectors that are subscribed
     * at that moment, and emit suspends until they have taken it; with no subscriber the action is
     * dropped.
     */
    private val _actions: MutableSharedFlow<AccountScreenAction> = MutableSharedFlow()
    public val actions: SharedFlow<AccountScreenAction> = _actions.asSharedFlow()

    init {
        // Starts with loading set to true. Only a LoggedIn emission with a present user, or a
        // LoggedOut emission, clears it.
        val state = AccountScreenUIState(
            isGuest = false,
            sliceCredit = null,
            welcomeLine = resources.getString(
                R.string.welcome_message,
                resources.getString(R.string.name_placeholder),
            ),
            isPaymentOptionsSectionVisible = false,
            false,
            loading = true,
        )
        // _state must be assigned before observeAuth runs, because every later update copies
        // _state.value.
        _state = MutableStateFlow(state)
        this.state = _state.asStateFlow()

        observeAuth()
        analytics.logEvent(ViewedAccountScreenEvent)
    }

    @Suppress("CyclomaticComplexMethod")
    public fun onAction(uiAction: AccountScreenUIAction): Job {
        // Each call returns its own Job, so a caller can cancel or join the handling of a single
        // tap.
        return viewModelScope.launch {
            when (uiAction) {
                AccountScreenUIAction.AlterResponseTap -> {
                    _actions.emit(AccountScreenAction.NavigateToAlterResponse)
                }

                AccountScreenUIAction.ContactSupportTap -> {
                    handleContactSupportTap()
                }

                is AccountScreenUIAction.DoNotSellMyInfoTap -> {
                    // A null activity means no page is opened and no analytics event is logged for
                    // this tap.
                    uiAction.activity?.let { activity ->
                        val url = resources.getString(R.string.privacy_policy_link)
                        val title = resources.getString(R.string.do_not_sell_my_info)

                        webPageLauncher.launch(
                            context = activity,
                            pageUrl = url,
                            pageTitle = title,
                        )
                        analytics.logEvent(ClickedDoNotSellMyInfoEvent())
                    }
                }

                AccountScreenUIAction.NotificationsTap -> {
                    _actions.emit(AccountScreenAction.NavigateToNotificationPreference)
                }

                is AccountScreenUIAction.PrivacyPolicyTap -> {
                    handlePrivacyPolicyTap(uiAction)
                }

                AccountScreenUIAction.PaymentOptionsTap -> {
                    _actions.emit(AccountScreenAction.NavigateToPaymentMethods)
                }

                AccountScreenUIAction.PersonalInfoTap -> {
                    _actions.emit(AccountScreenAction.NavigateToPersonalInfo)
                }

                AccountScreenUIAction.SavedAddressesTap -> {
                    _actions.emit(AccountScreenAction.NavigateToSavedAddresses)
                }

                AccountScreenUIAction.OrderHistoryTap -> {
                    _actions.emit(AccountScreenAction.NavigateToOrdersHistory)
                }

                AccountScreenUIAction.SignOut -> {
                    analytics.logEvent(
                        ClickedToSignOutEvent(
                            location = ApplicationLocation.AccountMainScreen,
                        ),
                    )
                    _actions.emit(AccountScreenAction.LogOut)
                }
                AccountScreenUIAction.StartAuth -> {
                    // Only raises the loading flag. It is lowered again when the combined
                    // user/auth flow next reaches updateUserData or handleLogOutState.
                    _state.value = _state.value.copy(loading = true)
                }
            }
        }
    }

    private suspend fun handlePrivacyPolicyTap(uiAction: AccountScreenUIAction.PrivacyPolicyTap) {
        // The user is fetched before the activity is checked, so the fetch runs even when no page
        // is opened; any failure leaves userId null in the event.
        val userId = runCatching { userRepository.getUser().id }.getOrNull()
        uiAction.activity?.let { activity ->
            val url = resources.getString(R.string.privacy_policy_link)
            val title = resources.getString(R.string.privacy_policy)

            webPageLauncher.launch(activity, url, title)
            analytics.logEvent(
                ClickedPrivacyPolicyEvent(
                    location = "account_tab",
                    shopId = null,
                    userId = userId,
                ),
            )
        }
    }

    private suspend fun handleContactSupportTap() {
        // A failed user fetch still logs the event, with a null userId, and still navigates to
        // contact support.
        val userId = runCatching { userRepository.getUser().id }.getOrNull()
        analytics.logEvent(
            ClickedContactSupportEvent(
                location = "account_tab",
                userId = userId,
            ),
        )
        _actions.emit(AccountScreenAction.NavigateToContactSupport)
    }

    private fun observeAuth(): Job {
        return viewModelScope.launch {
            // combine waits until both flows have emitted, then pairs the latest values on every
            // emission. For example, user A followed by LoggedIn yields (A, LoggedIn); a later
            // LoggedOut yields (A, LoggedOut).
            combine(
                userRepository.userFlow,
                authRepository.authFlow,
            ) { user, authState -> user to authState }
                .collect { (user, loginState) ->
                    val loggedUser = user.orNull()

                    // Runs before the auth branch for every pair, so an absent user hides the
                    // payment section whatever the auth state is.
                    observePaymentMethods(loggedUser)

                    // LoggedIn with an absent user, or any other auth state, changes nothing, so
                    // loading keeps its current value.
                    when {
                        loginState is AuthState.LoggedIn && user.isPresent -> updateUserData(user.get())
                        loginState is AuthState.LoggedOut -> handleLogOutState(loginState)
                    }
                }
        }
    }

    private fun updateUserData(user: User) {
        // Starts a separate background fetch. Its returned Job is not kept, so the state update
        // below does not wait for it.
        refreshUser()
        val sliceCreditBalance = user.sliceCreditBalance
        // A balance of null or zero gives no credit line. A balance of 5 is formatted through
        // account_slice_credit_format.
        val hasBalance = !sliceCreditBalance.isNullOrZero()

        // The state is copied, so payment visibility and the unnamed flag keep the values they
        // already had.
        _state.value = _state.value.copy(
            isGuest = false,
            sliceCredit = if (hasBalance) {
                resources.getString(R.string.account_slice_credit_format, sliceCreditBalance)
            } else {
                null
            },
            welcomeLine = resources.getString(
                R.string.welcome_message,
                user.firstName ?: resources.getString(R.string.name_placeholder),
            ),
            loading = false,
        )
    }

    /**
     * A Failed logout first emits the error action and logs the failure. The emit can suspend, so
     * the guest state is set only after the action is delivered.
     */
    private suspend fun handleLogOutState(state: AuthState.LoggedOut) {
        if (state is AuthState.LoggedOut.Failed) {
            handleFailedLogin(state)
        }
        // Builds a new state instead of copying one, so payment visibility and every other field
        // are reset to their guest values.
        this._state.value = AccountScreenUIState(
            isGuest = true,
            sliceCredit = null,
            welcomeLine = resources.getString(
                R.string.welcome_message,
                resources.getString(R.string.name_placeholder),
            ),
            isPaymentOptionsSectionVisible = false,
            false,
            loading = false,
        )
    }

    private suspend fun handleFailedLogin(state: AuthState.LoggedOut.Failed) {
        _actions.emit(AccountScreenAction.DisplayErrorSignIn)
        analytics.logEvent(
            FailedLoginEvent(
                message = resources.getString(R.string.error_sign_in),
                location = "account_tab",
                viewedByUser = true,
            ),
        )
        logWithSource {
            level = Level.ERROR
            // The failure's cause is attached as the throwable so the log keeps the original
            // exception.
            message = getMessageWithLogSource("Login failed")
            throwable = state.cause
        }
    }

    private fun refreshUser(): Job {
        return viewModelScope.launch {
            // Any failure other than cancellation is caught and logged here; the fetched user is discarded.
            try {
                userRepository.getUser()
            } catch (exception: CancellationException) {
                // Rethrown so that cancelling viewModelScope ends the coroutine normally instead
                // of being logged as a refresh error.
                throw exception
            } catch (exception: Exception) {
                // Logged with the coroutine scope as the source
                logWithSource {
                    level = Level.ERROR
                    message = getMessageWithLogSource("Error refreshing user data")
                    throwable = exception
                }
            }
        }
    }

    public fun observePaymentMethods(user: User?) {
        // Without a user there are no payment methods to show, and no provider call is made.
        if (user == null) {
            _state.value = _state.value.copy(isPaymentOptionsSectionVisible = false)
            return
        }

        // Cached data only (cachedOnly = true); each call starts a new collection in
        // viewModelScope.
        userInfoProvider.getCreditPaymentMethods(
            currentPaymentMethod = null,
            cachedOnly = true,
        )
            .asFlow()
            .catch {
                // catch covers only the upstream source. An error hides the section and ends this
                // collection, while other collections already started keep running.
                _state.value = _state.value.copy(
                    isPaymentOptionsSectionVisible = false,
                )
            }
            .onEach { paymentOptionsDetails ->
                _state.value = _state.value.copy(
                    isPaymentOptionsSectionVisible = (paymentOptionsDetails as List<*>).isNotEmpty(),
                )
            }
            .launchIn(viewModelScope)
    }
}

/*
 * Drives the account sign-in screen by exposing a title-and-description screen state and a stream
 * of one-shot actions for the screen to carry out. At construction the state starts with the
 * default texts, and a coroutine begins watching loyalty data, swapping the texts whenever the
 * program's enabled flag flips. UI events arrive through onAction. Login, sign-up and contact
 * support log an analytics event, then emit an action. The privacy policy and terms links open a
 * web page directly, with no analytics.
 */
package com.torrovik.feature.account.presentation

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.account.domain.analytics.AuthenticationEventNames
import com.torrovik.feature.account.domain.analytics.AuthenticationsEvent
import com.torrovik.feature.account.presentation.model.AuthenticationAction
import com.torrovik.feature.account.presentation.model.AuthenticationScreenState
import com.torrovik.feature.account.presentation.model.AuthenticationScreenUIAction
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.launchers.WebPageLauncher
import com.torrovik.feature.loyalty.domain.Loyalty
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthenticationViewModel(
    private val loyalty: Loyalty,
    private val analytics: Analytics,
    private val resources: Resources,
    private val webPageLauncher: WebPageLauncher
) : SliceViewModel() {

    /**
     * Always holds a whole new AuthenticationScreenState; it is replaced rather than mutated when
     * the loyalty status changes.
     */
    private val _state: MutableStateFlow<AuthenticationScreenState>
    val state: StateFlow<AuthenticationScreenState>

    /**
     * With no replay or buffer, an action emitted while nobody collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    private val _actions = MutableSharedFlow<AuthenticationAction>()
    val actions = _actions.asSharedFlow()

    /**
     * _state must be assigned before observeLoyaltyChanges starts, because the collector writes to
     * it.
     */
    init {
        _state = MutableStateFlow(
            AuthenticationScreenState(
                title = resources.getString(R.string.unlock_the_best_of_slice),
                description = resources.getString(R.string.user_login_signup_message)
            )
        )
        state = _state.asStateFlow()

        observeLoyaltyChanges()
    }

    /**
     * Each branch routes one UI event; the three launching handlers yield a Job, while the two
     * link handlers run synchronously.
     */
    fun onAction(action: AuthenticationScreenUIAction) = when (action) {
        AuthenticationScreenUIAction.LogInClicked -> onLogin()
        AuthenticationScreenUIAction.SignUpClicked -> onSignUp()
        is AuthenticationScreenUIAction.ContactSupportClicked -> onOpenContactSupport(
            activity = action.context
        )

        is AuthenticationScreenUIAction.PrivacyPolicyClicked -> onOpenPrivacyPolicy(
            context = action.context
        )

        is AuthenticationScreenUIAction.TermsOfServiceClicked -> onOpenTermsOfService(
            context = action.context
        )
    }

    /**
     * The emitted loyalty data is ignored and isProgramEnabled is queried instead;
     * distinctUntilChanged passes the first value and then only changes, so a sequence true, true,
     * false updates the state twice.
     */
    private fun observeLoyaltyChanges() = viewModelScope.launch {
        loyalty.loyaltyDataFlow.map {
            loyalty.isProgramEnabled()
        }.distinctUntilChanged().collect { isProgramEnabled ->
            updateTitleAndDescriptionBasedOnLoyaltyStatus(
                isProgramEnabled = isProgramEnabled
            )
        }
    }

    /**
     * The false branch repeats the initial texts from init, so both places must change together.
     */
    private fun updateTitleAndDescriptionBasedOnLoyaltyStatus(isProgramEnabled: Boolean) {
        _state.value = if (isProgramEnabled) {
            AuthenticationScreenState(
                title = resources.getString(R.string.join_slice_earn_rewards),
                description = resources.getString(R.string.user_rewards_login_signup_message)
            )
        } else {
            AuthenticationScreenState(
                title = resources.getString(R.string.unlock_the_best_of_slice),
                description = resources.getString(R.string.user_login_signup_message)
            )
        }
    }

    /**
     * The analytics event is logged before the emit, so it is recorded even when no collector
     * receives the action.
     */
    private fun onLogin() = viewModelScope.launch {
        trackClickToSignIn(loginMethod = ClickedToSignInEvent.Companion.Method.LogInWithEmail)

        _actions.emit(AuthenticationAction.Login)
    }

    private fun onSignUp() = viewModelScope.launch {
        trackClickToSignIn(loginMethod = ClickedToSignInEvent.Companion.Method.SignUpWithEmail)

        _actions.emit(AuthenticationAction.SignUp)
    }

    /**
     * The Activity travels inside the emitted action for the collector to use.
     */
    private fun onOpenContactSupport(activity: Activity) = viewModelScope.launch {
        analytics.logEvent(
            event = AuthenticationsEvent(
                eventName = AuthenticationEventNames.ClickedContactSupport,
                location = ApplicationLocation.AccountMainScreen
            )
        )

        _actions.emit(AuthenticationAction.ContactSupport(activity = activity))
    }

    /**
     * Runs synchronously on the caller's thread and logs no analytics, unlike the login, sign-up
     * and support handlers.
     */
    private fun onOpenPrivacyPolicy(context: Context) {
        webPageLauncher.launch(
            context = context,
            pageUrl = resources.getString(R.string.privacy_policy_link),
            pageTitle = resources.getString(R.string.privacy_policy)
        )
    }

    private fun onOpenTermsOfService(context: Context) {
        webPageLauncher.launch(
            context = context,
            pageUrl = resources.getString(R.string.terms_of_service_link),
            pageTitle = resources.getString(R.string.terms_of_service)
        )
    }

    /**
     * Shared by login and sign-up; only the method differs, while the location is always the
     * account main screen.
     */
    private fun trackClickToSignIn(loginMethod: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(
            event = ClickedToSignInEvent(
                location = ApplicationLocation.AccountMainScreen,
                method = loginMethod
            )
        )
    }
}

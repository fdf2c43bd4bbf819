/*
 * Drives the onboarding welcome screen: its button handlers start Auth0 sign-up or log-in, log
 * analytics events, or go straight to address entry. Every authentication Single passes through
 * subscribeToAuthenticationSubject, which runs it on the io scheduler and delivers the result on
 * the main thread. On success it calls redirect, which picks the next screen from login state and
 * the saved address. Feature flags choose among four address-entry paths. All subscriptions share
 * one CompositeDisposable that onDestroy disposes, and construction resumes any log-in or sign-up
 * the provider still holds as pending.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.app.Activity
import android.app.Dialog

import com.auth0.android.result.Credentials
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.SSOConnection
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.onboarding.analytics.ClickedSkipOnboardingEvent
import com.torrovik.feature.onboarding.analytics.ClickedToSignInEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingEvent
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.OnboardingVariables
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables
import com.torrovik.managers.remoteconfig.remotevariables.TermsOfServiceRemoteVariables
import com.torrovik.remote.models.address.Address
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.Auth0Provider
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.extension.getFadeInFadeOutAnimation
import com.torrovik.storefront.view.GuidedOrderFlowActivity
import com.torrovik.storefront.view.guidedorder.GuidedOrderChangeHandler
import com.torrovik.storefront.view.guidedorder.OnboardingLocationScreen
import com.torrovik.storefront.view.guidedorder.OnboardingWelcomeScreen
import com.torrovik.storefront.view.onboarding.OnboardingActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OnboardingWelcomeViewModel(
    val screen: OnboardingWelcomeScreen,
    val userManager: UserManager,
    val remoteConfig: RemoteExperimentsAndVariables,
    val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    val auth0Provider: Auth0Provider,
    val featureFlagManager: FeatureFlagManager
) : GuidedOrderViewModel(screen) {

    val termsOfServiceStyleResId = R.style.Slice_TextAppearance_Caption1_Overlay
    /**
     * Holds the resolved color value read from the theme in init, not a resource id; stays 0 when
     * the screen has no activity or the attribute is unset.
     */
    var termsOfServiceLinkColorResId = 0
        private set

    private val disposableContainer = CompositeDisposable()

    val facebookSSOVisibility: Boolean
        get() = screen.isFacebookSSOEnabled

    val googleSSOVisibility: Boolean
        get() = screen.isGoogleSSOEnabled

    /**
     * Yields an empty string until the screen has an activity, because both strings need a Context
     * to resolve.
     */
    val termsOfService: String
        get() {
            screen.activity?.let {
                return it.getString(
                    R.string.by_continuing_you_agree_to_the,
                    it.getString(R.string.terms_of_service)
                )
            }
            return ""
        }

    private val termsOfServiceRemoteVariables: TermsOfServiceRemoteVariables
        get() = remoteConfig.termsOfServiceDialog

    private val isOnboardingAddressRedesignEnabled: Boolean
        get() = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.OnboardingAddressRedesign)

    /**
     * A missing remote variable counts as false, so the redesign stays off until the variable is
     * delivered.
     */
    private val isShowAddressEntryRedesignEnabled: Boolean
        get() = featureFlagManager.getBooleanFeatureFlagVariable(
            OnboardingVariables.ShowAddressEntry
        ) ?: false

    /**
     * Same default as above: an unset LocationPrompt variable means no location prompt.
     */
    private val isLocationPromptEnabled: Boolean
        get() = featureFlagManager.getBooleanFeatureFlagVariable(
            OnboardingVariables.LocationPrompt
        ) ?: false

    init {
        screen.activity?.let { activity ->
            activity.obtainStyledAttributes(R.styleable.crustFunctionalInverseColorTokens)
                ?.run {
                    // Attribute index 21 of crustFunctionalInverseColorTokens
                    termsOfServiceLinkColorResId = getColor(21, 0)
                    // The TypedArray must be recycled after reading; getColor has to run before
                    // this line.
                    recycle()
                }
        }

        val consumePendingLogInSubject = auth0Provider.consumePendingLogInSubject
        val consumePendingSignUpSubject = auth0Provider.consumePendingSignUpSubject
        // Log-in wins if both subjects are pending; the sign-up subject is then left unsubscribed.
        if (consumePendingLogInSubject != null) {
            subscribeToAuthenticationSubject(consumePendingLogInSubject)
        } else if (consumePendingSignUpSubject != null) {
            subscribeToAuthenticationSubject(consumePendingSignUpSubject)
        }
    }

    fun onClickSkip() {
        // Tracking runs before navigation, so the event is logged even if no address path can
        // start.
        trackClickSkipOnboarding()
        startAddressFlow()
    }

    fun onClickGetStarted() {
        // The blur stays until redirect navigates away or onErrorAuthentication clears it.
        screen.blurScreen()
        launchCreateAccount()
        trackClickToSignInEvent(ClickedToSignInEvent.Companion.Method.SignUpWithEmail)
    }

    fun onClickSignIn() {
        launchLoginProcessWith(null)
        trackClickToSignInEvent(ClickedToSignInEvent.Companion.Method.LogInWithEmail)
    }

    fun onClickLoginWithGoogle() {
        launchLoginProcessWith(SSOConnection.GOOGLE_SSO_CONNECTION)
        trackClickToSignInEvent(ClickedToSignInEvent.Companion.Method.ContinueWithGoogle)
    }

    /**
     * Unlike the other log-in buttons, this path logs no analytics event.
     */
    fun onClickLoginWithFacebook() = launchLoginProcessWith(SSOConnection.FACEBOOK_SSO_CONNECTION)

    /**
     * A null connection passes null to the provider, which is how the plain email log-in is
     * launched. Without an activity nothing is started or tracked except the click event.
     */
    private fun launchLoginProcessWith(connection: SSOConnection?) {
        screen.activity?.let { activity ->
            subscribeToAuthenticationSubject(
                auth0Provider.logInWithAuth0GlobalSingle(
                    activity,
                    "onboarding_screen",
                    connection?.value,
                    true
                )
            )
        }
    }

    /**
     * The Credentials value is ignored on success; redirect reads the resulting state from
     * userManager instead. Errors go only to onErrorAuthentication.
     */
    fun subscribeToAuthenticationSubject(loginSubject: Single<Credentials>) {
        loginSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { redirect() },
                { e -> onErrorAuthentication(e) }
            ).disposedBy(disposableContainer)
    }

    private fun redirect() {
        // If the flow succeeded but the user is still not logged in, nothing happens and the
        // welcome screen stays as it is.
        if (userManager.isLoggedIn()) {
            // Term acceptance is recorded from the remote variable, not from any user action on
            // this screen.
            userManager.acceptedTermsOfUse = termsOfServiceRemoteVariables.isFeatureEnabled
            val address: Address? = userManager.currentAddress
            // Example: a logged-in user with a non-empty saved address goes to home; a null or
            // empty address sends them to address entry.
            if (address == null || address.isEmpty()) {
                startAddressFlow()
            } else {
                screen.activity?.also { activity ->
                    startHomeActivity(activity)
                }
            }
        }
    }

    private fun onErrorAuthentication(e: Throwable) {
        // This undoes the blur set by onClickGetStarted. The error itself is not surfaced here,
        // since the provider shows its own error dialogs.
        screen.clearScreenBlur()
    }

    fun startAddressFlow() {
        // Order matters: ShowAddressEntry is checked before OnboardingAddressRedesign. With
        // ShowAddressEntry true, LocationPrompt false and OnboardingAddressRedesign true, the
        // search redesign starts. With all three false, the location screen is pushed.
        when {
            isShowAddressEntryRedesignEnabled && isLocationPromptEnabled -> {
                startAddressFlowWithLocationPrompt()
            }

            isShowAddressEntryRedesignEnabled -> {
                startAddressSearchRedesign()
            }

            isOnboardingAddressRedesignEnabled -> {
                startOnboardingAddressRedesign()
            }

            else -> {
                // Blur is applied only on this in-app push path, before the location controller is
                // pushed.
                screen.blurScreen()
                router.pushController(
                    createTransactionGoto(OnboardingLocationScreen())
                        .pushChangeHandler(GuidedOrderChangeHandler())
                )
            }
        }
    }

    /**
     * The hosting activity receives this result under request code 1001.
     */
    private fun startOnboardingAddressRedesign() {
        screen.activity?.also { activity ->
            activity.startActivityForResult(
                OnboardingActivity.provideIntent(activity),
                1001,
                activity.getFadeInFadeOutAnimation()
            )
        }
    }

    /**
     * If the activity is not a GuidedOrderFlowActivity, the call is skipped and no address flow
     * starts.
     */
    private fun startAddressSearchRedesign() {
        (screen.activity as? GuidedOrderFlowActivity)?.startSearchAddress()
    }

    private fun startAddressFlowWithLocationPrompt() {
        (screen.activity as? GuidedOrderFlowActivity)?.startAddressFlowWithLocationPrompt()
    }

    private fun onErrorDialog(dialog: Dialog) {
        dialog.show()
    }

    private fun launchCreateAccount() {
        screen.activity?.let { activity ->
            subscribeToAuthenticationSubject(
                auth0Provider.signUpWithAuth0GlobalSingle(
                    activity,
                    "onboarding_screen",
                    true
                )
            )
        }
    }

    fun onBack() {}

    private fun trackClickToSignInEvent(method: ClickedToSignInEvent.Companion.Method) {
        analytics.logEvent(
            ClickedToSignInEvent(
                method,
                ApplicationLocation.LandingScreen
            )
        )
    }

    fun trackStartedOnboarding() = analytics.logEvent(StartedOnboardingEvent())

    private fun trackClickSkipOnboarding() = analytics.logEvent(ClickedSkipOnboardingEvent(ClickedSkipOnboardingEvent.SkipOnboardingType.SKIP, false))

    /**
     * Disposing stops in-flight authentication subscriptions, so redirect or the error handler
     * cannot run after the screen is destroyed.
     */
    override fun onDestroy() {
        disposableContainer.dispose()
    }
}

/*
 * Decides which screen the landing page opens at startup and hands that decision to the UI as
 * Action values posted to mActions. checkAppVersion fetches force-update info and either posts
 * ShowForceUpdateDialog or calls routeActivity. routeActivity branches on whether the user is
 * logged in, asks landingPageRouteProvider for a route, reports startup timing to analytics and
 * posts the next screen. When a step fails, the error is logged and routing falls back to whether
 * a current address exists. A separate timer raises showLoadingProgress after a delay, and onStop
 * cancels that timer; every other subscription is added to disposableContainer.
 */
package com.torrovik.storefront.viewmodels

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.config.ForceUpdate
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.extension.disposedBy
import com.torrovik.storefront.util.extension.QueuedMutableLiveData
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.providers.LandingPageRouteProvider
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.rxSingle

class LandingPageViewModel(val application: StorefrontApplication) : BaseViewModel(application) {

    /**
     * Read-only view for observers; every navigation decision in this class reaches the UI through
     * it.
     */
    val actions: LiveData<Action>
        get() = mActions

    /**
     * Supplies the logged-in and logged-out route streams that routeActivity subscribes to.
     */
    var landingPageRouteProvider = LandingPageRouteProvider(app.userManager, app.remoteConfigManager)

    var mActions = QueuedMutableLiveData<Action>()
    /**
     * Kept outside disposableContainer so that both its own first tick and onStop can dispose it.
     */
    private var showProgressAfterSeconds: Disposable? = null

    /**
     * Set true by the delay timer and when URL resolution starts; set false when URL resolution
     * finishes.
     */
    val showLoadingProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * A getter, so the flag is read each time startAddressFlow runs rather than once at
     * construction.
     */
    private val isOnboardingAddressRedesignEnabled: Boolean
        get() = application.featureFlagManager
            .isFeatureFlagEnabled(FeatureFlag.OnboardingAddressRedesign)

    fun startProgressTimer() {
        showProgressAfterSeconds =
            Observable.interval(TIME_PERIOD_TO_SHOW_LOADING_PROGRESS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showLoadingProgress.postValue(true)
                    // Disposing on the first tick turns the repeating interval into a one-shot
                    // delay, so progress is posted once, about 2 seconds after start.
                    showProgressAfterSeconds?.dispose()
                }
    }

    fun checkAppVersion() {
        // rxSingle runs the block as a coroutine and emits its result as a Single, so it can join
        // the Rx chain and disposal.
        rxSingle { app.configRepository.forceUpdateInfo() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { forceUpdateResponse ->
                    val matchingForceUpdate =
                        forceUpdateResponse.forceUpdates?.find { fu -> app.packageName == fu.bundleId }
                    // Only the entry whose bundleId equals this app's package name counts. A null
                    // list or no match means no requirement and routes directly. For example, a
                    // minimum of 93749405 routes, and 93749406 shows the dialog.
                    matchingForceUpdate?.let {
                        // 93749405 is the version code of this build
                        if (it.minimumSupportedVersion <= 93749405) {
                            routeActivity()
                        } else {
                            // Routing is not started here, so the screen stays on the update
                            // dialog.
                            mActions.postValue(Action.ShowForceUpdateDialog(it))
                        }
                    } ?: routeActivity()
                },
                {
                    // Logging is skipped when no writers exist, but a failed fetch still leads to
                    // routing, so a config error does not stop startup.
                    if (Logger.isWritersAvailable()) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = "Error retrieving force update information"
                        log.throwable = it
                        Logger.write(log)
                    }

                    routeActivity()
                }
            ).disposedBy(disposableContainer)
    }

    fun routeActivity() {
        // Start time for the analytics duration; for example, a start at 10,000 ms and a result at
        // 10,750 ms reports 750.
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        // Runs on every routing pass, before the login branch.
        app.stripeProvider.loadStripeWithLatestKey()
        if (app.userManager.isLoggedIn()) {
            // The result destructures into a startup-success flag and whether the user has saved
            // addresses.
            landingPageRouteProvider.getRouteForLoggedUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (isStartupSuccess, hasAddresses) ->
                        app.foodFavoritingRepository.refreshUserFavorites()

                        // Success reports the measured elapsed milliseconds; otherwise a timeout
                        // is reported with the fixed 2000L, whatever time actually passed.
                        if (isStartupSuccess) {
                            app.storefrontAnalytics.onStartUpServiceSuccess(
                                Calendar.getInstance().timeInMillis - currentTimeInMillis
                            )
                        } else {
                            app.storefrontAnalytics.onStartUpServiceTimeout(2000L)
                        }

                        if (hasAddresses) {
                            // Ensures a current address is set before the home screen opens.
                            app.userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()
                            mActions.postValue(Action.StartHomeActivity)
                        } else {
                            startAddressFlow()
                        }
                    },
                    {
                        // On error the user is not sent straight to the address flow: a current
                        // address is first filled from saved data, and home opens only if that
                        // produces one.
                        if (Logger.isWritersAvailable()) {
                            val log = Log()
                            log.level = Level.ERROR
                            log.message = "Error getting saved addresses."
                            log.throwable = it
                            Logger.write(log)
                        }

                        app.userManager.ifCurrentAddressIsNullSetToLastOrderOrFirstSavedAddress()
                        if (app.userManager.currentAddress != null) {
                            mActions.postValue(Action.StartHomeActivity)
                        } else {
                            startAddressFlow()
                        }
                    },
                ).disposedBy(disposableContainer)

            // Started right after subscribing, so these refreshes run alongside routing rather
            // than after its result.
            app.userManager.refreshOrders()
            app.userManager.refreshPaymentMethods()
        } else {
            // Emits a single Boolean that says whether startup succeeded.
            landingPageRouteProvider.getRouteForNotLoggedUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            app.storefrontAnalytics.onStartUpServiceSuccess(
                                Calendar.getInstance().timeInMillis - currentTimeInMillis
                            )
                        } else {
                            app.storefrontAnalytics.onStartUpServiceTimeout(2000L)
                        }

                        // Guests go home only when an address is already set; otherwise they get
                        // the guided order screen directly, so the onboarding flag does not apply
                        // to them.
                        if (app.userManager.currentAddress != null) {
                            mActions.postValue(Action.StartHomeActivity)
                        } else {
                            mActions.postValue(Action.StartGuidedOrderActivity)
                        }
                    },
                    {
                        if (Logger.isWritersAvailable()) {
                            val log = Log()
                            log.level = Level.ERROR
                            // Uses the exception's localized message, or the string resource when
                            // that message is null.
                            log.message =
                                it.localizedMessage
                                    ?: app.getString(R.string.error_getting_route_for_not_logged_user)
                            log.throwable = it
                            Logger.write(log)
                        }

                        // Same choice as the success path, so a failed route still leaves the
                        // guest on a usable screen.
                        if (app.userManager.currentAddress != null) {
                            mActions.postValue(Action.StartHomeActivity)
                        } else {
                            mActions.postValue(Action.StartGuidedOrderActivity)
                        }
                    },
                ).disposedBy(disposableContainer)
        }
    }

    fun handleTorroVikUrl(uri: Uri?) {
        // A null uri or a null path returns early, without raising progress.
        val path = uri?.path ?: return
        showLoadingProgress.postValue(true)
        // doFinally clears progress on success, error or disposal; an error is only logged and
        // posts no action.
        app.shopRepository.resolveRestaurantPath(path)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showLoadingProgress.postValue(false) }
            .subscribe(
                {
                    // handleUrl resolves the restaurant path again and sends the shop-menu action.
                    app.appsFlyerDeepLinkingManager.handleUrl(uri)
                },
                {
                    if (Logger.isWritersAvailable()) {
                        val log = Log()
                        log.level = Level.ERROR
                        log.message = "Could not resolve shop url"
                        log.throwable = it
                        Logger.write(log)
                    }
                }
            ).disposedBy(disposableContainer)
    }

    override fun onStop() {
        super.onStop()

        // Cancels a pending delayed progress, so it cannot fire after the screen stops.
        showProgressAfterSeconds?.dispose()
        // Replaces the last navigation action held by mActions with a value that starts no screen.
        mActions.postValue(Action.None)
    }

    /**
     * Only request code 1001 is handled: RESULT_OK goes home, and any other result, such as a
     * cancel, closes the screen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 is the delivery address request code
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                mActions.postValue(Action.StartHomeActivity)
            } else {
                mActions.postValue(Action.CloseScreen)
            }
        }
    }

    /**
     * Reached only from the logged-in branch, when the user has no usable address.
     */
    fun startAddressFlow() {
        if (isOnboardingAddressRedesignEnabled) {
            mActions.postValue(Action.StartAddressOnboardingActivity)
        } else {
            mActions.postValue(Action.StartGuidedOrderActivity)
        }
    }

    companion object {

        /**
         * In seconds; used as the interval period in startProgressTimer.
         */
        private const val TIME_PERIOD_TO_SHOW_LOADING_PROGRESS = 2L

        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<LandingPageViewModel> {
            // Each time the factory is invoked it builds a new instance bound to the given
            // application.
            return GeneralViewModelFactory { LandingPageViewModel(application) }
        }
    }

    /**
     * The values posted to actions. None starts nothing and is posted on stop, and only
     * ShowForceUpdateDialog carries data, the matching update entry.
     */
    sealed class Action {
        object None : Action()
        object StartHomeActivity : Action()
        object StartGuidedOrderActivity : Action()
        data class ShowForceUpdateDialog(val matchingForceUpdate: ForceUpdate) : Action()
        object StartAddressOnboardingActivity : Action()
        object CloseScreen : Action()
    }
}

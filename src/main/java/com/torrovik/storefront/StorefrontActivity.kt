/*
 * Base activity that shared screens extend for spinners, error dialogs, navigation and broadcast
 * handling. The nested StorefrontDelegate exposes these helpers and application-level
 * dependencies, read from StorefrontApplication, through one object. StorefrontReceiver turns
 * in-app broadcasts into spinner changes or a credential clear. The receiver is registered in
 * onStart and unregistered in onStop, so broadcasts are handled only while the activity is
 * started. Subscriptions given to autoDispose are cleared in onDestroy.
 */
package com.torrovik.storefront

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.analytics.core.TrackableError.Companion.copy
import com.torrovik.analytics.core.TrackableError.Companion.orDefault
import com.torrovik.analytics.core.VisitorManager
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.feature.authentication.implementation.data.AuthRepositorySetter
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.KeyboardUtil
import com.torrovik.storefront.util.SpinnerInjector
import com.torrovik.storefront.util.SpinnerInjector.SpinnerType
import com.torrovik.storefront.util.extension.getFadeInFadeOutAnimation
import com.torrovik.storefront.util.extension.tryToOpenActivityWithImplicitIntentOrQuitSilently
import com.torrovik.storefront.view.Dialog
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class StorefrontActivity : AppCompatActivity() {

    /**
     * Created with the activity, so subclasses can use it at any point in the lifecycle.
     */
    val storefrontDelegate = StorefrontDelegate()
    /**
     * Created on first use, so activities that never show a spinner never build one.
     */
    private val mLoadingSpinner by lazy { SpinnerInjector(this) }
    private var auth0StatePublisherDisposable: Disposable? = null

    /**
     * Subscriptions handed to autoDispose; disposed when the activity is destroyed.
     */
    private val autoDisposables = CompositeDisposable()
    /**
     * Built at construction and handed out through the delegate, so subscriptions can be scoped to
     * this activity's lifecycle events.
     */
    private val mLifecycleScopeProvider: AndroidLifecycleScopeProvider =
        AndroidLifecycleScopeProvider.from(this)

    /**
     * Lazy so the same instance is used by registerReceiver in onStart and unregisterReceiver in
     * onStop.
     */
    private val mStorefrontReceiver: StorefrontReceiver by lazy {
        StorefrontReceiver(this)
    }

    val app: StorefrontApplication
        get() = StorefrontApplication.getApplication(this)

    val storefrontAnalytics: StorefrontAnalytics
        get() = app.storefrontAnalytics

    protected open fun interceptDisplayError(title: String?, text: String?): Boolean = false

    private val cartManager: CartManager
        get() = app.cartManager

    protected open val authenticationSpinnerType: SpinnerInjector.SpinnerType
        get() = SpinnerInjector.SpinnerType.WELCOME_SPINNER_WHITE_BGR

    override fun onStart() {
        super.onStart()
        // Done on every start, paired with the unregister in onStop; a second start after a stop
        // registers the same receiver again.
        registerStorefrontReceiver()
        storefrontAnalytics.screen(this)
    }

    private fun registerStorefrontReceiver() {
        val filter = IntentFilter().apply {
            addAction("action_show_loading_spinner")
            addAction("action_hide_loading_spinner")
            addAction("action_logout_user")
        }

        // Senders need the named permission, and RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps out.
        ContextCompat.registerReceiver(
            this,
            mStorefrontReceiver,
            filter,
            "com.torrovik.storefront.broadcast.permission",
            null,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        VisitorManager.refreshVisitId()
    }

    override fun onStop() {
        super.onStop()
        // Must stay paired with registerStorefrontReceiver in onStart; unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(mStorefrontReceiver)
        auth0StatePublisherDisposable?.dispose()
    }

    /**
     * Returns false if the composite is already disposed, and in that case RxJava disposes the
     * given subscription at once.
     */
    fun autoDispose(disposable: Disposable): Boolean = autoDisposables.add(disposable)

    override fun onDestroy() {
        // clear() disposes the held subscriptions but leaves the container usable, unlike
        // dispose().
        autoDisposables.clear()
        super.onDestroy()
    }

    open fun navigateUpToExistingActivity() {
        val upIntent = NavUtils.getParentActivityIntent(this)
        // With no parent activity declared there is nothing to navigate up to, so the screen just
        // closes.
        if (upIntent == null) {
            finish()
        } else {
            // CLEAR_TOP with SINGLE_TOP brings an existing parent forward and drops the activities
            // above it, so no second copy of the parent is created.
            upIntent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            NavUtils.navigateUpTo(this, upIntent)
        }
    }

    internal fun showLoadingSpinner(loadingDesign: SpinnerInjector.SpinnerType) {
        // Only shows the spinner if it is not already showing.
        mLoadingSpinner.showIfNotShown(loadingDesign)
    }

    internal fun hideLoadingSpinner(spinnerType: SpinnerInjector.SpinnerType) {
        mLoadingSpinner.hide(spinnerType)
    }

    fun showDialog(dialog: Dialog) {
        dialog.show(supportFragmentManager, "dialog")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Cart state is saved whenever the system saves instance state.
        cartManager.saveState()
    }

    fun startActivityWithAnimation(intent: Intent) {
        startActivity(intent, getFadeInFadeOutAnimation())
        // The flags are compared for exact equality: flags of NEW_TASK|CLEAR_TOP finish the whole
        // task with finishAffinity, while NEW_TASK|CLEAR_TOP|SINGLE_TOP, or no flags, finish only
        // this activity.
        if (intent.flags != (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)) {
            this.finish()
        } else {
            this.finishAffinity()
        }
    }

    /**
     * Inner class, so each delegate reaches its own activity's resources, spinner and lifecycle.
     */
    inner class StorefrontDelegate {
        fun navigateUpToExistingActivity() {
            this@StorefrontActivity.navigateUpToExistingActivity()
        }

        fun showLogInLoadingSpinner() {
            showLoadingSpinner(SpinnerType.WELCOME_SPINNER_WHITE_BGR)
        }

        fun showLogOutLoadingSpinner() {
            showLoadingSpinner(SpinnerType.SIGN_OUT_SPINNER_WHITE_BGR)
        }

        /**
         * Hides both authentication spinner types, so the caller does not need to know whether
         * log-in or log-out showed one.
         */
        fun hideAuthLoadingSpinner() {
            this@StorefrontActivity.hideLoadingSpinner(SpinnerType.SIGN_OUT_SPINNER_WHITE_BGR)
            this@StorefrontActivity.hideLoadingSpinner(SpinnerType.WELCOME_SPINNER_WHITE_BGR)
        }

        fun showLoadingSpinner() {
            showLoadingSpinner(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
        }

        fun hideLoadingSpinner() {
            this@StorefrontActivity.hideLoadingSpinner(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
        }

        fun displayMessage(titleStringRes: Int, message: String) {
            AlertReceiverActions.displayMessage(app, getString(titleStringRes), message)
        }

        /**
         * Resolves the string resource, then follows the same tracking and display path as the
         * String overload.
         */
        fun displayError(
            stringRes: Int,
            throwable: Throwable? = null,
            location: ApplicationLocation,
            triggerType: TrackableError.TriggerType,
        ) {
            displayError(getString(stringRes), throwable, location, triggerType)
        }

        /**
         * The error is tracked as viewed before the alert is shown. If throwable is null,
         * generateSequence yields an empty sequence, so orDefault receives null and is given the
         * message, trigger type and location. If the throwable is an IOException whose cause is a
         * TrackableError, that cause is copied with the shown message.
         */
        fun displayError(
            message: String,
            throwable: Throwable? = null,
            location: ApplicationLocation,
            triggerType: TrackableError.TriggerType,
        ) {

            // The throwable itself or the first TrackableError in its cause chain, carrying the shown message
            trackTriggeredErrorEventUseCase(
                (throwable as? TrackableError
                        ?: generateSequence(throwable) { it.cause }.filterIsInstance<TrackableError>().firstOrNull())?.copy(message = message)
                    .orDefault(message = message, triggeredBy = triggerType, location = location),
                isViewedByUser = true
            )

            // The alert shows only the message and carries no title.
            AlertReceiverActions.displayError(app, message)
        }

        /**
         * Tracks the error the same way as displayError, but shows a dialog with its own title and
         * button text. Here location comes before throwable, so positional calls differ from the
         * displayError overloads.
         */
        fun displayCustomError(
            title: String,
            message: String,
            buttonText: String,
            location: ApplicationLocation,
            throwable: Throwable? = null,
            triggerType: TrackableError.TriggerType,
        ) {

            // The throwable itself or the first TrackableError in its cause chain, carrying the shown message
            trackTriggeredErrorEventUseCase(
                (throwable as? TrackableError
                    ?: generateSequence(throwable) { it.cause }.filterIsInstance<TrackableError>()
                        .firstOrNull())?.copy(message = message)
                    .orDefault(message = message, triggeredBy = triggerType, location = location),
                isViewedByUser = true
            )

            AlertReceiverActions.displayCustomError(app, title, message, buttonText)
        }

        fun hideKeyboard() {
            KeyboardUtil.hideKeyboard(this@StorefrontActivity)
        }

        fun startActivity(activityClass: Class<out StorefrontActivity>) {
            val intent = Intent(this@StorefrontActivity, activityClass)
            // Plain start, with no animation and without finishing this activity, unlike
            // startActivityWithAnimation.
            startActivity(intent)
        }

        fun openUrl(url: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            // Uri.parse does not validate the string; what happens when no activity can handle it
            // is up to the extension.
            intent.data = Uri.parse(url)
            tryToOpenActivityWithImplicitIntentOrQuitSilently(intent)
        }

        fun callNumber(phoneNumber: String) {
            // Adds the dial scheme only when it is missing: "123" becomes "tel:123", and "tel:123"
            // is kept as is.
            val normalizedPhoneNumber = if (!phoneNumber.startsWith("tel:")) "tel:$phoneNumber" else phoneNumber
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(normalizedPhoneNumber)
            tryToOpenActivityWithImplicitIntentOrQuitSilently(intent)
        }

        /**
         * Application resources, not the activity's, so configuration overrides specific to the
         * activity are not applied.
         */
        val resources: Resources
            get() = app.resources

        val cartManager: CartManager
            get() = app.cartManager

        val feedRepository: FeedRepository
            get() = app.feedRepository

        val analytics: StorefrontAnalytics
            get() = this@StorefrontActivity.storefrontAnalytics

        private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
            get() = this@StorefrontActivity.app.trackTriggeredErrorEventUseCase

        /**
         * The provider is bound to this activity, so subscriptions end at the matching lifecycle
         * event.
         */
        val lifecycleScopeProvider: LifecycleScopeProvider<Lifecycle.Event>
            get() = mLifecycleScopeProvider
    }

    /**
     * Keeps a strong reference to the activity, so it must not outlive the activity's
     * registration.
     */
    class StorefrontReceiver(private val mActivity: StorefrontActivity) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive while the activity is finishing are ignored, so no spinner or
            // dialog work runs on a closing screen.
            if (mActivity.isFinishing) return
            // Both spinner actions use the default spinner type: hiding calls the activity
            // directly, and showing goes through the delegate. The cast in the logout branch
            // throws if authRepository does not implement AuthRepositorySetter.
            when (intent.action) {
                "action_hide_loading_spinner" ->
                    mActivity.hideLoadingSpinner(SpinnerType.DEFAULT_SPINNER_WHITE_BGR)
                "action_show_loading_spinner" ->
                    mActivity.storefrontDelegate.showLoadingSpinner()
                // Clears the credentials as the log-out callback does, which turns the auth state to guest.
                "action_logout_user" ->
                    (mActivity.app.authRepository as AuthRepositorySetter).clearCredentials()
            }
        }
    }
}

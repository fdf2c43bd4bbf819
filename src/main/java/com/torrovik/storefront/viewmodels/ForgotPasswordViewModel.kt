/*
 * Drives a forgot-password form. The init block registers an email-format validator on the edit
 * field. When the base EditFormViewModel reports a submit, the bound email is sent as a password
 * reset request, and the outcome is shown through the activity's storefront delegate.
 */
package com.torrovik.storefront.viewmodels

import androidx.core.util.PatternsCompat
import androidx.databinding.ObservableField

import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.remote.models.user.PasswordResetRequest
import com.torrovik.storefront.R
import com.torrovik.storefront.view.EditFormActivity
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.uber.autodispose.AutoDispose

import io.reactivex.android.schedulers.AndroidSchedulers

class ForgotPasswordViewModel(
    editEmail: TextInputEditText,
    private val activity: EditFormActivity,
    enabled: Boolean,
    private val analytics: StorefrontAnalytics,
) : EditFormViewModel(enabled) {

    val email = ObservableField<String>()

    override val context get() = activity

    /**
     * Sends the current email value, which may be null if nothing was bound. Results are handled
     * on the main thread, and the subscription is tied to the activity's lifecycle scope, so it is
     * disposed along with that scope.
     */
    override fun onSubmitted() {
        val request = PasswordResetRequest()
        request.email = email.get()
        activity.app.userRepository.passwordReset(request)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(activity.storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { response -> activity.storefrontDelegate.displayMessage(R.string.title_forgot_password_alert, response.message) },
                {
                    // On failure the throwable is logged and then shown as a network error for the
                    // account main screen location.
                    Logger.log {
                        this.level = Level.ERROR
                        this.message = "Reset password failed"
                        this.throwable = it
                    }
                    activity.storefrontDelegate.displayError(R.string.error_password_reset, it, ApplicationLocation.AccountMainScreen, TrackableError.TriggerType.NETWORK_ERROR)
                }
            )
    }

    init {
        addValidator(editEmail, R.string.error_email, { charSequ ->
            return@addValidator PatternsCompat.EMAIL_ADDRESS.matcher(charSequ).matches()
        })
    }
}

/*
 * Backs a form for suggesting a pizzeria. Validators check the email, name and location fields,
 * and a valid submit posts a partnership recommendation built from the field text, the current
 * address and the checkbox. At construction it registers those validators and, for a logged-in
 * user, loads the stored email and calls notifyChange so bound views can read it. Submitting shows
 * a spinner and hides it whatever the outcome. Success finishes the activity and failure shows an
 * error.
 */
package com.torrovik.storefront.viewmodels

import android.widget.CheckBox
import androidx.core.util.PatternsCompat
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.remote.models.shop.PartnershipRecommendationRequest
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.UserManager
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class RequestAPizzeriaViewModel(
    private val activity: StorefrontActivity,
    private val userManager: UserManager,
    private val editNameOfRestaurant: TextInputEditText,
    private val editRestaurantLocation: TextInputEditText,
    private val editComments: TextInputEditText,
    private val editEmailAddress: TextInputEditText,
    private val getNotifiedCheckbox: CheckBox,
    restoringFromState: Boolean
) : EditFormViewModel(restoringFromState) {

    private val shopRepository: ShopRepository
        get() = context.app.shopRepository

    override val context: StorefrontActivity
        get() = activity

    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate = activity.storefrontDelegate

    // Declared before init so a synchronous emission from retrieveEmail() is not overwritten
    private var userEmail: String? = null

    init {
        // The email text must match PatternsCompat's email address pattern to pass.
        addValidator(editEmailAddress, R.string.error_email, {
            PatternsCompat.EMAIL_ADDRESS.matcher(it).matches()
        }, true)

        // Name and location have no custom check, only the value_required message.
        addValidator(editNameOfRestaurant, R.string.value_required, required = true)
        addValidator(editRestaurantLocation, R.string.value_required, required = true)

        retrieveEmail()
    }

    override fun onSubmitted() {
        storefrontDelegate.showLoadingSpinner()

        // The request is built when the form is submitted, so it holds the field text and checkbox
        // state at that moment.
        shopRepository.postPartnershipRecommendation(partnershipRecommendationRequest())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                storefrontDelegate.hideLoadingSpinner()
            }.`as`(AutoDispose.autoDisposable<Any>(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { activity.finish() },
                {
                    storefrontDelegate.displayError(R.string.error_requesting_pizzeria, it, ApplicationLocation.AccountMainScreen, TrackableError.TriggerType.NETWORK_ERROR)
                }
            )
    }

    /**
     * Reads as an empty string until the user's email arrives, and stays empty for a user who is
     * not logged in.
     */
    val email: String
        get() = userEmail ?: ""
    /**
     * Null when the manager has no current address, and passed into the request unchanged.
     */
    val address: String?
        get() = userManager.currentAddress?.getFormattedAddress(true)

    private fun retrieveEmail() {
        if (userManager.isLoggedIn()) {
            // Each emission replaces userEmail and calls notifyChange so the bound field
            // refreshes.
            userManager.getUser().subscribe { it ->
                val user = it.get() as User
                userEmail = user.email
                notifyChange()
            }
        }
    }

    private fun partnershipRecommendationRequest(): PartnershipRecommendationRequest {
        return PartnershipRecommendationRequest(
            editNameOfRestaurant.text.toString(),
            editEmailAddress.text.toString(),
            editRestaurantLocation.text.toString(),
            editComments.text.toString(),
            address,
            getNotifiedCheckbox.isChecked
        )
    }
}

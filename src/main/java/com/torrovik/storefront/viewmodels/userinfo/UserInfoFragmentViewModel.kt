/*
 * Base for checkout form view models that get their repositories and managers from the hosting
 * StorefrontActivity when attached, not through the constructor. onAttach and
 * afterBindingsExecuted can arrive in either order, and whichever runs second calls
 * updateEnabledState. The bindingsExecuted flag records a binding pass that happened before
 * attachment.
 */
package com.torrovik.storefront.viewmodels.userinfo

import android.content.Context
import androidx.databinding.ObservableField
import com.torrovik.core.data.repositories.feed.FeedRepository
import com.torrovik.remote.models.cart.Cart
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.viewmodels.EditFormViewModel

abstract class UserInfoFragmentViewModel(
    restoringFromState: Boolean
) : EditFormViewModel(restoringFromState) {

    /**
     * Set only when bindings finish before onAttach has run.
     */
    private var bindingsExecuted = false

    var feedRepository: FeedRepository? = null

    var cartManager: CartManager? = null

    var userManager: UserManager? = null

    var userRepository: UserRepository? = null

    var submitButtonText: ObservableField<String> = ObservableField<String>(
        "Continue"
    )

    protected val cart: Cart?
        get() = cartManager?.cart

    lateinit var activity: StorefrontActivity

    protected final override lateinit var context: Context

    /**
     * A null feedRepository marks "not yet attached", so only the first call takes effect. A
     * non-StorefrontActivity context throws before any field is set.
     */
    fun onAttach(activity: Context) {
        if (feedRepository == null) {
            when (activity) {
                is StorefrontActivity -> Unit
                else -> throw ClassCastException("$activity must extend StoreFrontActivity")
            }

            this.activity = activity
            this.context = activity
            feedRepository = activity.app.feedRepository
            cartManager = activity.app.cartManager
            userManager = activity.app.userManager
            userRepository = activity.app.userRepository
            // Replaces the "Continue" default with the save label for logged-in users, or the
            // continue label otherwise.
            activity.app.userManager.let {
                if (it.isLoggedIn()) {
                    submitButtonText.set(this.context.getString(R.string.button_save))
                } else {
                    submitButtonText.set(this.context.getString(R.string.button_continue))
                }
            }
            // The subclass hook runs only after every field above is set.
            onAttached(activity)

            if (bindingsExecuted) {
                updateEnabledState()
            }
        }
    }

    protected abstract fun onAttached(activity: StorefrontActivity)

    fun afterBindingsExecuted() {
        // Before attachment this only records the binding pass, leaving onAttach to update the
        // enabled state.
        if (feedRepository == null) {
            bindingsExecuted = true
        } else {
            updateEnabledState()
        }
    }
}

package com.torrovik.storefront.viewmodels

import android.text.Html
import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase

class ReviewOrderViewModel(
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    data class ErrorMessage(val text: Spanned, val trackable: Boolean, val triggerType: TrackableError.TriggerType)

    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase,
    ) {
        /**
         * Only ListitemSavedAddressBinding can hold the view model; for any other binding the
         * assignment is silently skipped apart from the logged error.
         */
        fun setViewModel(viewModel: ItemSavedAddressViewModel) {
            when (parent) {
                is ListitemSavedAddressBinding -> {
                    parent.viewModel = viewModel
                }

                else -> trackWrongBindingError()
            }
        }

        /**
         * Returns null both when the binding type is unexpected and when no view model was set
         * yet.
         */
        fun getViewModel(): ItemSavedAddressViewModel? {
            return when (parent) {
                is ListitemSavedAddressBinding -> {
                    parent.viewModel
                }

                else -> {
                    trackWrongBindingError()
                    null
                }
            }
        }

        /**
         * The error is logged rather than thrown, so an unexpected binding leaves the screen
         * running with the checkout location and the binding attached for diagnosis.
         */
        private fun trackWrongBindingError() {
            logErrorUseCase(
                throwable = IllegalStateException("Not Expected binding type."),
                extras = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent,
                ),
            )
        }

        companion object {
            /**
             * Declared inside the companion, so callers must import this extension explicitly.
             */
            fun ListitemSavedAddressBinding.toSharedBindingComponents(errorLogger: LogErrorWithFilteringUseCase) =
                SavedAddressItemGeneralBindingComponents(
                    this,
                    errorLogger,
                )
        }
    }

    enum class TipTypes {

        FIFTEEN_PERCENT,
        CASH,
        NONE
    }

    companion object {

        /**
         * Being a var, this parser can be swapped for another function; every caller reading it
         * afterwards gets the replacement.
         */
        var parseHtml: (String) -> Spanned = Html::fromHtml
    }
}

package com.torrovik.storefront.viewmodels.revieworderv2

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.feature.cartv2.domain.model.OrderUuid
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.ItemSavedAddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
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

    // <editor-fold desc="Enums">
    enum class TipTypes {
        FIFTEEN_PERCENT,
        CASH,
        NONE
    }
    // </editor-fold>

    // <editor-fold desc="Utility classes">
    companion object {
        /**
         * Kept as a var so the HTML-to-Spanned conversion can be replaced; it lives in the
         * companion, so reassigning it changes parsing for every instance.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    data class ErrorMessage(
        val text: Spanned,
        val trackable: Boolean,
        val triggerType: TrackableError.TriggerType
    )

    sealed class Action {
        data class Open3DSecureWebView(val link: String, val orderUuid: OrderUuid) : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data class UpdateTip(val tipType: TipTypes) : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class ShowThirdPartyDeliveryError(val providerType: String) : Action()
    }

    /**
     * Covariant in T, so the single Loading object (typed Nothing) can stand in for a state of any
     * data type; Finished never holds null.
     */
    private sealed interface ValidateCartState<out T> {
        data class Finished<T : Any>(val data: T) : ValidateCartState<T>
        object Loading : ValidateCartState<Nothing>
    }

    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase
    ) {
        companion object {
            /**
             * Built from ListitemSavedAddressBinding, so components made this way always pass the
             * binding type checks below.
             */
            fun ListitemSavedAddressBinding.toSharedBindingComponents(
                errorLogger: LogErrorWithFilteringUseCase,
            ) =
                SavedAddressItemGeneralBindingComponents(this, errorLogger)
        }

        fun setViewModel(viewModel: ItemSavedAddressViewModel) {
            // Any binding other than ListitemSavedAddressBinding is logged rather than thrown, and
            // the view model is not set.
            when (parent) {
                is ListitemSavedAddressBinding -> parent.viewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        /**
         * Returns null for an unexpected binding type, after logging it, so callers must handle
         * null.
         */
        fun getViewModel(): ItemSavedAddressViewModel? = when (parent) {
            is ListitemSavedAddressBinding -> parent.viewModel
            else -> {
                trackWrongBindingError()
                null
            }
        }

        /**
         * The log carries the checkout location and the offending binding.
         */
        private fun trackWrongBindingError() = logErrorUseCase(
            IllegalStateException("Not Expected binding type."),
            parameters = mapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "binding" to parent
            )
        )
    }
    // </editor-fold>
}

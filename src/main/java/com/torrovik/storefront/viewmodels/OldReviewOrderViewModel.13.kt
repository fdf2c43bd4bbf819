package com.torrovik.storefront.viewmodels

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.databinding.ListitemSavedAddressBinding
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase

class OldReviewOrderViewModel(
    internal val logErrorUseCase: LogErrorWithFilteringUseCase
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    OrderDetailsReviewViewModel,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    sealed class Action {
        data class Open3DSecureWebView(val link: String, val orderUuid: String?) : Action()
        data object UpdateRecommendedTipForDelivery : Action()
        data object UpdateRecommendedTipForPickup : Action()
        data class ShowFeeDisclosure(val feeDisclosureData: FeeDisclosureData) : Action()
        data class UpdateTip(val tipType: TipTypes) : Action()
        data object ShowThirdPartyDeliveryError : Action()
        data object None : Action()
    }

    data class ErrorMessage(
        val text: Spanned,
        val trackable: Boolean,
        val triggerType: TrackableError.TriggerType
    )

    enum class TipTypes {
        FIFTEEN_PERCENT,
        CASH,
        NONE;
    }

    private val tip = ObservableField<String>()

    data class SavedAddressItemGeneralBindingComponents(
        val parent: ViewDataBinding,
        val logErrorUseCase: LogErrorWithFilteringUseCase
    ) {
        // Any other binding type is only logged, and no view model is attached, so the row stays
        // unbound instead of crashing.
        fun setViewModel(viewModel: ItemSavedAddressViewModel) {
            when (parent) {
                is ListitemSavedAddressBinding -> parent.viewModel = viewModel
                else -> trackWrongBindingError()
            }
        }

        // Returns null for any binding other than ListitemSavedAddressBinding, after logging.
        // Callers must handle the null.
        fun getViewModel(): ItemSavedAddressViewModel? = when (parent) {
            is ListitemSavedAddressBinding -> parent.viewModel
            else -> {
                trackWrongBindingError()
                null
            }
        }

        // Logs without throwing, and includes the offending binding so the unexpected type shows
        // in the report.
        private fun trackWrongBindingError() {
            logErrorUseCase(
                throwable = IllegalStateException("Not Expected binding type."),
                additionalParameters = mapOf(
                    "location" to ApplicationLocation.CheckoutScreen,
                    "binding" to parent
                )
            )
        }

        companion object {
            /**
             * Being a companion member, this extension is only visible where the companion is
             * imported.
             */
            fun ListitemSavedAddressBinding.toSharedBindingComponents(
                errorLogger: LogErrorWithFilteringUseCase
            ) = SavedAddressItemGeneralBindingComponents(
                parent = this,
                logErrorUseCase = errorLogger
            )
        }
    }

    companion object {

        /**
         * Because this is a var on the companion, every caller uses whatever function was last
         * assigned. The default runs HtmlCompat in legacy mode, which separates block-level
         * elements with blank lines.
         */
        var parseHtml: (String) -> Spanned = {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}

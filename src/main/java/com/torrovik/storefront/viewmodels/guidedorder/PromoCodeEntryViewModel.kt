package com.torrovik.storefront.viewmodels.guidedorder

import android.view.View
import androidx.databinding.ObservableField
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.view.guidedorder.PromoCodeEntryScreen
import io.reactivex.rxkotlin.subscribeBy

class PromoCodeEntryViewModel(
    screen : PromoCodeEntryScreen) : GuidedOrderViewModel(screen) {

    /**
     * Holds the promo code entered by the user.
     */
    val promoCodeField = ObservableField<String>()

    private val app: StorefrontApplication = screen.application

    /**
     * The OnClick for the save promo code button.
     */
    fun onClickSave(view: View) {
        // Stored before the lookup, so the tag is kept even if the search fails or finds nothing.
        // It is null if the field was never set.
        state.promoCodeTag = promoCodeField.get()

        val promoCode = state.promoCodeTag
        // A null code skips the request, but an empty string is still sent.
        if (promoCode != null) {
            app.promoRepository.searchPromoCodes(promoCode)
                .subscribeBy(onError = {

                }, onSuccess = { result ->
                if (!result.promoCodes.isNullOrEmpty()) {
                    // The active state is read but not acted on
                    result.promoCodes.first().isActive
                }
            })
        }
    }

    /**
     * The OnClick for the skip button.
     */
    fun onClickNoPromoCode(view: View) {
    }

    override fun onDestroy() {

    }
}

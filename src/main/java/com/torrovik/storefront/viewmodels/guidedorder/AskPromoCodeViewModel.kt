/*
 * Backs the guided-order step that asks about a promo code: the header is formatted from the order
 * type's label, and Yes pushes a promo code entry screen with the same state.
 */
package com.torrovik.storefront.viewmodels.guidedorder

import android.view.View
import com.torrovik.core.util.extensions.resId
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.view.guidedorder.AskPromoCodeScreen
import com.torrovik.storefront.view.guidedorder.PromoCodeEntryScreen

class AskPromoCodeViewModel(screen: AskPromoCodeScreen) : GuidedOrderViewModel(screen) {

    private val app: StorefrontApplication = screen.application

    /**
     * Formatted once at construction, so later changes to state.orderType do not update it.
     */
    val header: String = app.getString(R.string.header_ask_promo_code_format,
            app.getString(state.orderType.resId))

    /**
     * The OnClick for the Yes button.
     */
    fun onClickYes(view: View) {
        router.pushController(createTransactionGoto(PromoCodeEntryScreen(state)))
    }

    /**
     * The OnClick for the No button.
     */
    fun onClickNo(view: View) {
    }

    override fun onDestroy() {

    }
}

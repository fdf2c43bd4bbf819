/*
 * Holds the shop contact state a storefront view binds to. setShop copies the shop's acquired flag
 * and id and, for a shop that is not acquired, stores its phone number and an HTML call prompt
 * built from it, then notifies all bindings. The click handler dials that stored number through
 * the hosting activity and logs an analytics event with the stored id, so before setShop it uses
 * an empty number and id 0.
 */
package com.torrovik.storefront.viewmodels

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.core.util.BackwardCompat
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class CallShopViewModel(private var context: Context) : BaseObservable(), ViewModel {

    val mAcquired = ObservableBoolean(true)
    val twilioFormattedText = ObservableField<CharSequence>("")
    val twilioNumber = ObservableField("")
    val shouldShowCallIcon: ObservableBoolean = ObservableBoolean()
    private var mShopId: Int = 0

    /**
     * A null shop changes nothing and notifies no one.
     */
    fun setShop(shop: Shop?) {
        if (shop != null) {
            mAcquired.set(shop.isAcquired)
            mShopId = shop.shopId

            // Acquired shops skip this, so the number and prompt keep values from any earlier
            // not-acquired shop.
            if (!mAcquired.get()) {
                val contactPhone = shop.contactPhone ?: ""
                twilioNumber.set(contactPhone)
                twilioFormattedText.set(
                    BackwardCompat.getHtmlFormattedText(
                        context.getString(
                            R.string.unaquired_phone_call_text,
                            PhoneNumberUtil.formatPhoneNumber(contactPhone)
                        )
                    )
                )

                // An empty number still gets a formatted prompt; it is only logged.
                if (contactPhone.isEmpty()) {
                    Logger.log {
                        level = Level.WARNING
                        message = getMessageWithLogSource("Missing Twillio or Public Phone number")
                        attributes = mutableMapOf(
                            Pair("Event Type", EventType.EXPECTED_OBJECT_MISSING)
                        )
                    }
                }
            }

            notifyChange()
        }
    }

    fun onClickTwillioNumber(view: View) {
        // Throws if the context is not a StorefrontActivity.
        val storefrontActivity = context as StorefrontActivity
        storefrontActivity.storefrontDelegate.callNumber(twilioNumber.get())
        storefrontActivity.storefrontAnalytics.onClickUnAcquiredShop(
            mShopId,
            "search_listings"
        )
    }

    override fun onDestroy() {
        // No Op
    }

    fun postCallIconVisible(value: Boolean) {
        shouldShowCallIcon.set(value)
    }
}

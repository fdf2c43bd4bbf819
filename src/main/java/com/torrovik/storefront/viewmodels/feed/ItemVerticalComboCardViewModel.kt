/*
 * Adds shop-image and shipping-badge state to the base feed item for a vertical combo card.
 * setupShippingSection chooses whether a shipping badge is shown, and which one, from the shop's
 * openness and the user's current cart shipping type. setShopImageAndVisibility picks between a
 * hero image and a logo. Both only post LiveData values, and neither reads the other's fields.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.torrovik.remote.models.shop.SearchShop.Openness
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default_

class ItemVerticalComboCardViewModel(override val application: StorefrontApplication) : BaseItemFeedViewModel(application) {

    val shippingTypeSectionVisible = MutableLiveData<Boolean>()
    val shippingTypeImage = MutableLiveData<Int>()
    val shippingTypeText = MutableLiveData<String>()
    val isShopOpen = MutableLiveData<Boolean>()

    val shopHeroImageUrl = MutableLiveData<String>()
    val shopLogoImageUrl = MutableLiveData<String>()

    /**
     * Starts as true, so the hero layout is assumed until a logo-only shop arrives.
     */
    val isHeroImage = MutableLiveData<Boolean>().default_(true)

    /**
     * The badge shows in only three cases. Delivery is selected, the shop delivers and delivery is
     * free: "free delivery". Delivery is selected and the shop is pickup-only: "pickup only".
     * Pickup is selected and the shop is delivery-only: "delivery only". When hidden, image and
     * text keep their old values.
     */
    fun setupShippingSection(openness: Openness, isFreeDelivery: Boolean) {
        // Read from the cart at call time, so the same shop can give a different badge after the
        // user switches shipping type.
        val selectedShippingType = application.cartManager.shippingType
        when (openness) {
            Openness.BOTH -> when (selectedShippingType) {
                ShippingType.DELIVERY -> {
                    if (isFreeDelivery) {
                        shippingTypeSectionVisible.postValue(true)
                        shippingTypeImage.postValue(R.drawable.ic_delivery_shop_open)
                        shippingTypeText.postValue(application.getString(R.string.free_delivery))
                    } else {
                        shippingTypeSectionVisible.postValue(false)
                    }
                }
                ShippingType.PICKUP -> {
                    shippingTypeSectionVisible.postValue(false)
                }
            }
            Openness.PICKUP_ONLY -> when (selectedShippingType) {
                ShippingType.DELIVERY -> {
                    shippingTypeSectionVisible.postValue(true)
                    shippingTypeText.postValue(application.getString(R.string.combo_card_shop_open_pickup_only))
                    shippingTypeImage.postValue(R.drawable.ic_pick_up_shop_open)
                }
                ShippingType.PICKUP -> {
                    shippingTypeSectionVisible.postValue(false)
                }
            }
            Openness.DELIVERY_ONLY -> when (selectedShippingType) {
                ShippingType.DELIVERY -> {
                    if (isFreeDelivery) {
                        shippingTypeSectionVisible.postValue(true)
                        shippingTypeImage.postValue(R.drawable.ic_delivery_shop_open)
                        shippingTypeText.postValue(application.getString(R.string.free_delivery))
                    } else {
                        shippingTypeSectionVisible.postValue(false)
                    }
                }
                ShippingType.PICKUP -> {
                    shippingTypeSectionVisible.postValue(true)
                    shippingTypeText.postValue(application.getString(R.string.combo_card_shop_open_delivery_only))
                    // The delivery-only badge reuses the delivery icon; only the text differs from
                    // the free-delivery case.
                    shippingTypeImage.postValue(R.drawable.ic_delivery_shop_open)
                }
            }
            Openness.CLOSED -> {
                shippingTypeSectionVisible.postValue(false)
            }
        }
    }

    /**
     * A hero image wins whenever it is non-blank. For example, hero "" with logo "a" posts
     * isHeroImage false and the logo. If both are blank or null, nothing is posted and the earlier
     * values stay.
     */
    fun setShopImageAndVisibility(heroImageUrl: String?, logoImageUrl: String?) {
        if (heroImageUrl.isNullOrBlank().not()) {
            isHeroImage.postValue(true)
            shopHeroImageUrl.postValue(heroImageUrl)
        } else if (logoImageUrl.isNullOrBlank().not()) {
            isHeroImage.postValue(false)
            shopLogoImageUrl.postValue(logoImageUrl)
        }
    }
}

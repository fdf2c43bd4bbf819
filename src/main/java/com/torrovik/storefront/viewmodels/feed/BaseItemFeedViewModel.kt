/*
 * Holds the display state of one shop card in a feed as LiveData fields for data binding. setShop
 * fills most fields from a SearchShop, using the cart's shipping type, the app resources, a
 * service-fee use case and a feature flag. setShopDistance adds the distance texts. The logo field
 * is paired with onShopLogoImageReady, which records whether the image has loaded, and every write
 * goes through postValue.
 */
package com.torrovik.storefront.viewmodels.feed

import androidx.lifecycle.MutableLiveData
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.shop.SearchShop
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import java.math.BigDecimal

open class BaseItemFeedViewModel(open val application: StorefrontApplication) : DataBindingAdapters.OnShopLogoImageReady {

    val shopDistance = MutableLiveData<String?>()
    val ratingValue = MutableLiveData<BigDecimal?>()
    val ratingCount = MutableLiveData<Int?>()
    val shouldDisplayRating = MutableLiveData<Boolean?>()
    val name = MutableLiveData<String?>()
    val fulfillmentEstimateAndFees = MutableLiveData<Pair<String?, String?>?>()
    val isClosed = MutableLiveData<Boolean?>()
    val showFeeDetails  = MutableLiveData<Boolean?>()

    // the logo's ready state is reported through the onShopLogoImageReady() callback
    val logoUrl = MutableLiveData<String?>()

    val hasDiscountOrDeals = MutableLiveData<Boolean?>()
    val discountAndDeals = MutableLiveData<String?>()

    val hasHeroImage = MutableLiveData<Boolean?>()
    val heroImageUrl = MutableLiveData<String?>()

    val foregroundDrawable = MutableLiveData<Int?>()

    val isShopLogoReady : MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)

    /**
     * setShop leaves these two untouched; setHorizontalFeedShop and setVerticalFeedShop fill them,
     * and visibility stays false until a next opening time is formatted.
     */
    val nextOpening = MutableLiveData<String?>()
    val nextOpeningVisibility : MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
    val accessibilityETA : MutableLiveData<String?> = MutableLiveData<String?>()
    val accessibilityDistance : MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Open so subclasses can extend the binding; each field it posts is overwritten on every call,
     * so reusing the view model for another shop replaces those values.
     */
    open fun setShop(shop: SearchShop) {
        setShopDistance(shop)

        ratingValue.postValue(shop.visibleRating)
        ratingCount.postValue(shop.ratingsCount)
        shouldDisplayRating.postValue(shop.shouldDisplayRatings)

        // A missing shop name shows as an empty string.
        name.postValue(shop.shopName ?: "")

        val selectedShippingType = application.cartManager.shippingType.newShippingType

        // Service fees are disclosed only when the use case allows them for the shop's state and
        // the FeedFeesDisclosure flag is on; if either is false, shouldShowServiceFee is false.
        val fulfillmentDetails = SearchShopUtils.getFulfillmentDetails(shop,
            selectedShippingType, application.resources,
            shouldShowServiceFee = application.shouldShowServiceFeesUseCase(shop.state) &&
                application.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.FeedFeesDisclosure)
        )
        fulfillmentEstimateAndFees.postValue(
                Pair(fulfillmentDetails.fulfillmentEstimateInfo, fulfillmentDetails.feeInfo)
        )
        // feeInfo is a non-null string here; blank text such as "" or " " hides the fee details.
        showFeeDetails.postValue(!fulfillmentDetails.feeInfo.isBlank())
        accessibilityETA.postValue(fulfillmentDetails.accessibilityETA)
        // Closed only when the shop is open for neither delivery nor pickup; a shop open for
        // pickup alone gives false.
        isClosed.postValue(!shop.isOpenForDelivery && !shop.isOpenForPickup)
        // Empty when hasLogo reports no logo or imageUrl is null; the local name shadows the
        // property, hence this.logoUrl below.
        val logoUrl = if (SearchShopUtils.hasLogo(shop)) shop.imageUrl ?: "" else ""
        this.logoUrl.postValue(logoUrl)

        hasHeroImage.postValue(SearchShopUtils.hasHeroImgUrl(shop))

        // Same pattern as the logo: empty unless hasHeroImgUrl is true and heroImageUrl is
        // non-null.
        val heroImageUrl = if (SearchShopUtils.hasHeroImgUrl(shop)) shop.heroImageUrl ?: "" else ""
        this.heroImageUrl.postValue(heroImageUrl)

        // The same drawable is posted for every shop, whether or not it has a hero image.
        foregroundDrawable.postValue(R.drawable.filter_shop_open_with_hero_image)

        // True when the shop has coupons, a discount or both.
        hasDiscountOrDeals.postValue(shop.hasCoupons || shop.hasDiscount)
        discountAndDeals.postValue(SearchShopUtils.getDiscountAndDealsText(shop, application.resources, shop.hasCoupons, shop.hasDiscount))
    }

    private fun setShopDistance(shop: SearchShop) {
        val res = application.resources
        val distance = SearchShopUtils.calculateShopDistance(shop, res)
        shopDistance.postValue(distance)
        // The same distance text is inserted into the accessibility_distance format, so the spoken
        // and visible distances always match.
        val accessibilityString = res.getString(
                R.string.accessibility_distance, distance)
        accessibilityDistance.postValue(accessibilityString)
    }

    override fun onShopLogoImageReady(isReady: Boolean) {
        // Called through DataBindingAdapters.OnShopLogoImageReady; postValue accepts the report
        // from any thread.
        isShopLogoReady.postValue(isReady)
    }
}

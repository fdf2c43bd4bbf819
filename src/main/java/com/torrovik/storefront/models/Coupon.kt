/*
 * Models a shop coupon that Gson reads from snake_case JSON and that is passed between Android
 * components as a Parcelable, with parceling handed to generated PaperParcel code. Identity is the
 * numeric id alone. isValidDeal asks the PricingType whether each condition suits it, so a coupon
 * counts as a deal only when all its conditions fit its pricing scheme.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
class Coupon : Parcelable {
    @SerializedName("id")
    var id = 0

    @SerializedName("shop_id")
    var shopId = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("discount_amount")
    var discountAmount: BigDecimal? = null

    @SerializedName("coupon_conditions")
    var conditions: List<CouponCondition>? = null

    @SerializedName("pricing_type")
    var pricingType: PricingType? = null

    /**
     * Two coupons are equal when their ids match, whatever their other fields hold; hashCode
     * returns the id so the two stay consistent.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val coupon = obj as Coupon
        return id == coupon.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCoupon.writeToParcel(this, dest, flags)
    }

    /**
     * Returns true when there are no conditions. Otherwise every condition must suit the pricing
     * type: a FLAT_DISCOUNT coupon with one HAS_PRODUCT_TYPE condition returns false.
     */
    fun isValidDeal(): Boolean {
        if (conditions.isNullOrEmpty()) {
            return true
        }
        for (condition in conditions!!) {
            // A null pricingType makes this call yield null, which is not true, so the coupon is
            // rejected.
            if (pricingType?.supportsConditionType(condition) != true) {
                return false
            }
        }
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class PricingType {
        @SerializedName("flat_discount") FLAT_DISCOUNT,
        @SerializedName("percentage") PERCENTAGE,
        @SerializedName("bundle_price") BUNDLE_PRICE;

        /**
         * Flat and percentage discounts accept only subtotal conditions, and bundle prices accept
         * only product-type conditions. A condition with a null type matches none of them.
         */
        fun supportsConditionType(couponCondition: CouponCondition): Boolean {
            return when (this) {
                FLAT_DISCOUNT ->
                    couponCondition.conditionType === CouponCondition.ConditionType.ORDER_SUBTOTAL
                PERCENTAGE ->
                    couponCondition.conditionType === CouponCondition.ConditionType.ORDER_SUBTOTAL
                BUNDLE_PRICE ->
                    couponCondition.conditionType === CouponCondition.ConditionType.HAS_PRODUCT_TYPE
            }
        }

        companion object {
            /**
             * Comma-separated wire names of the pricing types; both lists currently hold the same
             * three values.
             */
            val SUPPORTED_PRICING_TYPES_IN_PROGRESS = "flat_discount,percentage,bundle_price"
            val SUPPORTED_PRICING_TYPES = "flat_discount,percentage,bundle_price"
        }
    }

    companion object {
        /**
         * Android uses this static CREATOR to rebuild coupons from a Parcel; both it and
         * writeToParcel rely on the generated PaperParcelCoupon.
         */
        @JvmField val CREATOR: Parcelable.Creator<Coupon> = PaperParcelCoupon.CREATOR
    }
}

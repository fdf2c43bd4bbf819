/*
 * Models one condition that a coupon imposes, read from JSON as a type tag plus a parameters
 * object, and made parcelable through generated PaperParcel code. Each parameter class checks a
 * Cart through ConditionParameters.isValid and returns a ConditionValidation. That result carries
 * a user-facing message only when Resources are passed, so callers without resources still get a
 * validity answer. Equality and hashing cover all four fields together.
 */
package com.torrovik.storefront.models

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.R
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
class CouponCondition : Parcelable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("condition_type")
    var conditionType: ConditionType? = null

    @SerializedName("parameters")
    var parameters: ConditionParameters? = null

    @SerializedName("customer_text")
    var customerText: String? = null

    /**
     * Types of conditions that a coupon can have.
     */
    enum class ConditionType {
        /**
         * Gson maps the wire strings to constants through these annotations; an unknown string
         * leaves the field without a matching constant.
         */
        @SerializedName("order_subtotal")
        ORDER_SUBTOTAL,
        @SerializedName("has_product_type")
        HAS_PRODUCT_TYPE;

        companion object {
            /**
             * Comma-separated wire names of the condition types; both lists currently match.
             */
            val SUPPORTED_TYPES_IN_PROGRESS = "order_subtotal,has_product_type"
            val SUPPORTED_TYPES = "order_subtotal,has_product_type"
        }
    }

    /**
     * Pairs a pass or fail flag with an optional message to show the customer; a passing result
     * has no message.
     */
    class ConditionValidation(val isValid: Boolean, val invalidMessage: String?) {

        companion object {
            /**
             * One shared passing result, returned instead of building a new one for each check.
             */
            val VALID = ConditionValidation(true, null)
        }
    }

    /**
     * Each condition's parameters decide for themselves whether a cart meets them. With null
     * resources, a failing result has a null message.
     */
    interface ConditionParameters : Parcelable {
        fun isValid(resources: Resources?, cart: Cart): ConditionValidation
    }

    @PaperParcel
    class OrderSubtotalParams : ConditionParameters {
        @SerializedName("minimum_order_subtotal")
        var orderSubtotal: BigDecimal? = null

        /**
         * Valid when the cart subtotal reaches the minimum. Otherwise the message reports the
         * shortfall: a minimum of 25.00 against a subtotal of 18.50 puts 6.50, formatted by
         * onlyShowCentsWhenTheyExist, into format_invalid_subtotal.
         */
        override fun isValid(resources: Resources?, cart: Cart): ConditionValidation {
            if (cart.subtotal >= orderSubtotal) {
                return ConditionValidation.VALID
            } else {
                return if (resources == null) {
                    ConditionValidation(false, null)
                } else {
                    ConditionValidation(false, resources.getString(
                            R.string.format_invalid_subtotal,
                            onlyShowCentsWhenTheyExist(orderSubtotal!!.subtract(cart.subtotal)).toPlainString()))
                }
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            PaperParcelCouponCondition_OrderSubtotalParams.writeToParcel(this, dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<OrderSubtotalParams> =
                    PaperParcelCouponCondition_OrderSubtotalParams.CREATOR
        }
    }

    @PaperParcel
    class HasProductTypeParams : ConditionParameters {
        @SerializedName("product_type_id")
        var productTypeId: Long = 0

        @SerializedName("count")
        var count: Int = 0

        /**
         * Counts down from the required count by the quantity of every cart item of the matching
         * product type. With count 3 and matching items of quantity 1 and 2, countLeft ends at 0
         * and the result is valid. A count of 0 always passes.
         */
        override fun isValid(resources: Resources?, cart: Cart): ConditionValidation {
            var countLeft = count
            var orderItem: OrderItem
            for (i in cart.orderItems.indices) {
                orderItem = cart.orderItems[i]
                if (orderItem.productTypeId == productTypeId) {
                    countLeft -= orderItem.productQuantity
                }
            }

            // Extra matching items drive countLeft below zero, and that still passes.
            if (countLeft <= 0) {
                return ConditionValidation.VALID
            } else {
                return if (resources == null)
                    ConditionValidation(false, null)
                else
                    ConditionValidation(false, resources.getString(R.string.coupon_missing_products))
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            PaperParcelCouponCondition_HasProductTypeParams.writeToParcel(this, dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<HasProductTypeParams> =
                    PaperParcelCouponCondition_HasProductTypeParams.CREATOR
        }
    }

    /**
     * Compares id, type, parameters and customer text. A null field equals only a null field, and
     * parameters use their own equals.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false

        val that = obj as CouponCondition?

        if (id != that!!.id) return false
        if (conditionType !== that.conditionType) return false
        if (if (parameters != null) parameters != that.parameters else that.parameters != null) return false
        return if (customerText != null) customerText == that.customerText else that.customerText == null
    }

    /**
     * Combines the same four fields that equals compares, using the usual 31 multiplier, with 0
     * for each null, so equal conditions hash alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (conditionType != null) conditionType!!.hashCode() else 0
        result = 31 * result + if (parameters != null) parameters!!.hashCode() else 0
        result = 31 * result + if (customerText != null) customerText!!.hashCode() else 0
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelCouponCondition.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CouponCondition> = PaperParcelCouponCondition.CREATOR
    }
}

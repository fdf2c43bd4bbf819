/*
 * Holds one shop coupon as Gson maps it from the JSON keys in the SerializedName annotations, and
 * carries it through an Android Parcel. isValidDeal checks each attached CouponCondition against
 * PricingType.supportsConditionType to decide whether the coupon can be offered. writeToParcel and
 * the private Parcel constructor must stay in step field by field, because the constructor reads
 * values back in exactly the order they were written. The CREATOR companion is what the platform
 * calls to rebuild a Coupon from a parcel.
 */
package com.torrovik.remote.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Deprecated("Not needed once Deals is released on work flow - which uses a different/simpler model")
data class Coupon(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("shop_id")
    val shopId: Int = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discount_amount")
    val discountAmount: BigDecimal? = null,
    @SerializedName("coupon_conditions")
    val conditions: List<CouponCondition>? = null,
    @SerializedName("parameters")
    val parameters: CouponParameters? = null,
    @SerializedName("pricing_type")
    val pricingType: PricingType? = null,
    @SerializedName("unavailable")
    val isUnavailable: Boolean = false
) : Parcelable {

    /**
     * True only when the coupon is available and the pricing type supports every condition. For
     * example, PERCENTAGE with one ORDER_SUBTOTAL condition is valid, while BUNDLE_PRICE with that
     * same condition is not.
     */
    val isValidDeal: Boolean
        get() {
            if (isUnavailable) return false
            // With null or empty conditions there is nothing to reject, so an available coupon is
            // valid here even when pricingType is null.
            if (conditions.isNullOrEmpty()) return true

            val condition = conditions.firstOrNull {
                // A null pricingType makes this expression null, which is not true, so every
                // condition then counts as unsupported. A condition with a null conditionType is
                // unsupported by every pricing type.
                pricingType?.supportsConditionType(it) != true
            }

            return (condition == null)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(shopId)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeSerializable(discountAmount)
        if (conditions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The items follow the count with no per-item class name, so the reader must rebuild
            // each one with CouponCondition.CREATOR, in the same order.
            dest.writeInt(conditions.size)
            for (item in conditions) {
                item.writeToParcel(dest, flags)
            }
        }
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parameters.writeToParcel(dest, flags)
        }
        if (pricingType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant is stored by name and read back with valueOf, so renaming a constant
            // breaks parcels written before the rename.
            dest.writeString(pricingType.name)
        }
        dest.writeInt(if (isUnavailable) 1 else 0)
    }

    enum class PricingType {
        @SerializedName("flat_discount")
        FLAT_DISCOUNT,

        @SerializedName("percentage")
        PERCENTAGE,

        @SerializedName("bundle_price")
        BUNDLE_PRICE;

        /**
         * FLAT_DISCOUNT and PERCENTAGE accept only ORDER_SUBTOTAL conditions, and BUNDLE_PRICE
         * accepts only HAS_PRODUCT_TYPE. The exhaustive when means a new constant will not compile
         * until it is handled here.
         */
        fun supportsConditionType(couponCondition: CouponCondition): Boolean {
            return when (this) {
                FLAT_DISCOUNT, PERCENTAGE -> couponCondition.conditionType == CouponCondition.ConditionType.ORDER_SUBTOTAL
                BUNDLE_PRICE -> couponCondition.conditionType == CouponCondition.ConditionType.HAS_PRODUCT_TYPE
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    // Each nullable value is preceded by a 0/1 presence flag, matching writeToParcel
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        shopId = parcel.readInt(),
        name = parcel.readString(),
        description = parcel.readString(),
        discountAmount = parcel.readSerializable() as BigDecimal?,
        conditions = if (parcel.readInt() != 0) {
            // The list is presized to the written count. A count of zero gives an empty list
            // rather than null, which keeps the difference the writer's presence flag recorded.
            val catLength: Int = parcel.readInt()
            val conditions = ArrayList<CouponCondition>(catLength)
            for (i in 0 until catLength) {
                conditions.add(CouponCondition.CREATOR.createFromParcel(parcel))
            }
            conditions
        } else null,
        parameters = if (parcel.readInt() != 0) CouponParameters.CREATOR.createFromParcel(parcel) else null,
        pricingType = if (parcel.readInt() != 0) PricingType.valueOf(parcel.readString()!!) else null,
        isUnavailable = parcel.readInt() != 0
    )
}

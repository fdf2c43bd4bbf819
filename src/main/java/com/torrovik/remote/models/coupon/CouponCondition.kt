/*
 * Describes one rule attached to a coupon: its type, type-specific parameters and customer-facing
 * text, mapped from JSON by Gson and carried through an Android Parcel. The parameters are a
 * sealed ConditionParameters, and OrderSubtotalParams and HasProductTypeParams each supply their
 * own Parcelable CREATOR. Coupon writes each condition with writeToParcel and rebuilds it through
 * CREATOR, so the field order here is also part of Coupon's parcel layout.
 */
package com.torrovik.remote.models.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Deprecated("Not needed once Deals is released on work flow - which uses a different/simpler model")
data class CouponCondition (
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("condition_type")
        val conditionType: ConditionType? = null,
        @SerializedName("parameters")
        val parameters: ConditionParameters? = null,
        @SerializedName("customer_text")
        val customerText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // A 0/1 presence flag comes before the constant name, which is read back with valueOf in
        // the private constructor.
        if (conditionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(conditionType.name)
        }
        // writeParcelable records the concrete class together with the value. This lets the reader
        // tell OrderSubtotalParams from HasProductTypeParams, and it also covers a null parameters
        // value.
        dest.writeParcelable(this.parameters, flags)
        dest.writeString(customerText)
    }

    enum class ConditionType {
        @SerializedName("order_subtotal")
        ORDER_SUBTOTAL,

        @SerializedName("has_product_type")
        HAS_PRODUCT_TYPE
    }

    companion object CREATOR : Parcelable.Creator<CouponCondition> {
        override fun createFromParcel(parcel: Parcel): CouponCondition {
            return CouponCondition(parcel)
        }

        override fun newArray(size: Int): Array<CouponCondition?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            id = parcel.readInt(),
            conditionType = if (parcel.readInt() != 0) ConditionType.valueOf(parcel.readString()!!) else null,
            parameters = parcel.readParcelable<ConditionParameters>(CouponCondition::class.java.classLoader),
            customerText = parcel.readString()
    )

    /**
     * Because the interface is sealed, every parameter kind is known at compile time, and each
     * kind must be Parcelable to pass through writeParcelable.
     */
    sealed interface ConditionParameters : Parcelable

    data class OrderSubtotalParams(
        @SerializedName("minimum_order_subtotal")
        val orderSubtotal: BigDecimal? = null
    ): ConditionParameters {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the minimum subtotal is stored, and a null amount round-trips as null.
            dest.writeSerializable(orderSubtotal)
        }

        companion object CREATOR : Parcelable.Creator<OrderSubtotalParams> {
            override fun createFromParcel(parcel: Parcel): OrderSubtotalParams {
                return OrderSubtotalParams(parcel.readSerializable() as BigDecimal?)
            }

            override fun newArray(size: Int): Array<OrderSubtotalParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HasProductTypeParams(
        @SerializedName("product_type_id")
        val productTypeId: Long = 0L,
        @SerializedName("count")
        val count: Int = 0
    ): ConditionParameters {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The id is written as a long and then the count as an int, and CREATOR reads them
            // back in that same order.
            dest.writeLong(productTypeId)
            dest.writeInt(count)
        }

        companion object CREATOR : Parcelable.Creator<HasProductTypeParams> {
            override fun createFromParcel(parcel: Parcel): HasProductTypeParams {
                return HasProductTypeParams(parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<HasProductTypeParams?> {
                return arrayOfNulls(size)
            }
        }

    }
}

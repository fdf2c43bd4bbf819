/*
 * Models the order being assembled, with contact and delivery details, items, payment, tip, coupon
 * and promo code, mapped to JSON keys by Gson through SerializedName; Transient fields are skipped
 * by Gson's default settings. The five delivery strings are mirrored into a lazily built Address
 * in cachedAddress: each string setter also writes into that Address once it exists, the address
 * getter builds it on first read, and the address setter writes back into the strings. The
 * subtotal methods sum item costs, then adjust by a valid coupon's discount.
 */
package com.torrovik.storefront.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

open class Cart {

    @SerializedName("delivery_name")
    var deliveryName: String? = null
    @SerializedName("delivery_telephone")
    var deliveryTelephone: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("delivery_address")
    var deliveryAddress: String? = null
        set(value) {
            // Keeps an already built Address in step; while cachedAddress is null nothing is
            // mirrored, and the getter picks the value up later.
            cachedAddress?.address = value
            field = value
        }

    @SerializedName("delivery_floor")
    var deliveryAddressLineTwo: String? = null
        set(value) {
            cachedAddress?.address2 = value
            field = value
        }

    @SerializedName("delivery_city")
    var deliveryCity: String? = null
        set(value) {
            cachedAddress?.city = value
            field = value
        }

    @SerializedName("delivery_state")
    var deliveryState: String? = null
        set(value) {
            cachedAddress?.state = value
            field = value
        }

    @SerializedName("delivery_postcode")
    var deliveryPostcode: String? = null
        set(value) {
            cachedAddress?.zipcode = value
            field = value
        }

    @SerializedName("delivery_instruction")
    var deliveryInstruction: String? = null

    @Transient
    private var cachedAddress: Address? = null

    /**
     * Written under order_items_attributes and also accepted from order_items when read.
     */
    @SerializedName(value = "order_items_attributes", alternate = ["order_items"])
    var orderItems: List<OrderItem> = ArrayList()

    /**
     * Only paymentMethodId is sent; this object stays local.
     */
    @Transient
    var paymentMethod: PaymentMethod? = null
    @SerializedName("payment_method_id")
    var paymentMethodId: Long? = null
    @SerializedName("payment_token")
    var paymentToken: String? = null
    @SerializedName("expr_month")
    var expiryMonth: Int? = null
    @SerializedName("expr_year")
    var expiryYear: Int? = null

    @SerializedName("placed_via")
    var placedVia: String = "androidapp"

    @SerializedName("shipping_type")
    var shippingType: ShippingType = ShippingType.DELIVERY
    @SerializedName("shop_id")
    var shopId: Int = 0
    @SerializedName("tip_amount")
    var tip: BigDecimal? = null

    @SerializedName("promo_code")
    var promoCodeTag: String? = null

    @SerializedName("deliver_at")
    var deliveryTime: Date? = null

    @SerializedName("first_name")
    var firstName: String? = null
        set(value) {
            // deliveryName is rebuilt from both parts whenever a non-null first name is set, and a
            // null lastName is interpolated as the text null, so firstName Ana alone gives "Ana
            // null" until lastName is set. Setting null leaves deliveryName unchanged.
            field = value
            if (value != null) {
                deliveryName = "$field $lastName"
            }
        }

    @SerializedName("last_name")
    var lastName: String? = null
        set(value) {
            // Same rule as firstName: Ana then Ruiz gives "Ana Ruiz".
            field = value
            if (value != null) {
                deliveryName = "$firstName $field"
            }
        }

    @SerializedName("promo_code_model")
    var promoCode: PromoCode? = null
        set(value) {
            field = value
            // Keeps the serialized tag in step with the model, and clearing the model clears the
            // tag.
            promoCodeTag = value?.tag
        }

    @SerializedName("redeem_loyalty_reward")
    var redeemLoyaltyReward: Boolean? = null
    @Transient
    var sliceCreditBalance: BigDecimal? = null
    @SerializedName("coupon_ids")
    var couponIds: List<Int>? = null
    @SerializedName("paypal")
    var payPalPaymentData: PayPalPaymentData? = null
    /**
     * Not serialized, yet getCartItems and the extension helpers count these alongside orderItems.
     */
    @Transient
    var bundleItems: List<OrderItem> = emptyList()

    @Transient
    var coupon: Coupon? = null
        set(value) {
            field = value
            // Only couponIds is sent: a coupon with an id gives a one-element list, and a null
            // coupon or null id clears it.
            couponIds = value?.id?.let { listOf(it) }
        }

    @SerializedName("anonymous_id")
    var anonymousId: String? = null

    @SerializedName("payment_method")
    var paymentMethodType: PaymentMethodType? = null

    @Transient
    var isTipNone: Boolean = false

    var address: Address?
        get() {
            // Built once from the current strings and reused, so later string setters update this
            // same instance.
            if (cachedAddress == null) {
                cachedAddress = Address().apply {
                    address = deliveryAddress
                    address2 = deliveryAddressLineTwo
                    city = deliveryCity
                    state = deliveryState
                    zipcode = deliveryPostcode
                }
            }
            // An Address that reports itself empty is returned as null but stays cached.
            return if (cachedAddress?.isEmpty() == true) {
                null
            } else {
                cachedAddress
            }
        }
        set(value) {
            // The given object becomes the cached one, so caller and cart share it. The string
            // setters below write the same values back into it, and when it is null they only
            // clear the strings.
            cachedAddress = value
            if (value != null) {
                deliveryAddress = value.address
                deliveryAddressLineTwo = value.address2
                deliveryCity = value.city
                deliveryState = value.state
                deliveryPostcode = value.zipcode
            } else {
                deliveryAddress = null
                deliveryAddressLineTwo = null
                deliveryCity = null
                deliveryState = null
                deliveryPostcode = null
            }
        }

    open fun getSubtotal(): BigDecimal {
        // Starting at scale 2 keeps at least two decimals, because BigDecimal add uses the larger
        // scale. Items 3.5 and 1.25 give 0.00, 3.50, 4.75, and an empty list gives 0.00. Bundle
        // items are not included.
        var subtotal = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
        orderItems.forEach { item ->
            subtotal = subtotal.add(item.cost)
        }
        return subtotal
    }

    /**
     * Method will return the bundle items cost when bundleItems is empty it will return ZERO.
     */
    open fun getBundleItemsCost(): BigDecimal =
        bundleItems
            .sumOf { it.cost }
            .setScale(2, RoundingMode.HALF_UP)

    /**
     * The coupon applies only when it is set and valid for this cart. With subtotal 20.00 and
     * discount 5.00, a bundle coupon gives 25.00 for either flag. Any other coupon gives 15.00
     * when includeBundle is false and 20.00 when it is true. Without a valid coupon, the plain
     * subtotal is returned.
     */
    private fun calculateSubtotalWithCoupon(includeBundle: Boolean): BigDecimal {
        coupon?.let { coupon ->
            if (coupon.isCouponValid(this)) {
                val discount = coupon.getCouponDiscountValue(this)
                return when {
                    coupon.isBundle -> this.getSubtotal().add(discount)
                    !includeBundle -> this.getSubtotal().subtract(discount)
                    else -> this.getSubtotal()
                }
            }
        }

        return getSubtotal()
    }

    fun getSubtotalWithCoupon(): BigDecimal {
        return calculateSubtotalWithCoupon(false)
    }

    fun getSubtotalWithBundle(): BigDecimal {
        return calculateSubtotalWithCoupon(true)
    }

    fun getCartItems(): List<OrderItem> {
        // Order items come first, then bundle items, in a new list.
        return orderItems + bundleItems
    }

    override fun toString(): String {
        return "Cart{" + "deliveryName='" + deliveryName + '\'' +
                ", deliveryTelephone='" + deliveryTelephone + '\'' +
                ", email='" + email + '\'' +
                ", deliveryAddress='" + deliveryAddress + '\'' +
                ", deliveryAddressLineTwo='" + deliveryAddressLineTwo + '\'' +
                ", deliveryCity='" + deliveryCity + '\'' +
                ", deliveryState='" + deliveryState + '\'' +
                ", deliveryPostcode='" + deliveryPostcode + '\'' +
                ", deliveryInstruction='" + deliveryInstruction + '\'' +
                ", orderItems=" + orderItems +
                ", paymentMethod=" + paymentMethod +
                ", paymentMethodId=" + paymentMethodId +
                ", paymentToken='" + paymentToken + '\'' +
                ", expiryMonth='" + expiryMonth +
                "'expiryYear='" + expiryYear +
                "'placedVia='" + placedVia + '\'' +
                ", shippingType=" + shippingType +
                ", shopId=" + shopId +
                ", tip=" + tip +
                ", promoCodeTag='" + promoCodeTag + '\'' +
                ", deliveryTime=" + deliveryTime +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", promoCode=" + promoCode +
                ", sliceCreditBalance=" + sliceCreditBalance +
                ", couponIds=" + couponIds +
                "anonymousId=" + anonymousId +
                '}'.toString()
    }

    companion object {
        const val MINIMUM_PICKUP_MINUTES = 30
        const val MINIMUM_DELIVERY_MINUTES = 45
    }
}

/*
 * Holds a menu product as Gson reads it from the annotated keys, and carries it between Android
 * components as a Parcelable. Equality and hash use the same six fields. Products that differ only
 * in grouped id, loyalty flag, similar products or best-seller flag therefore count as equal. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.torrovik.remote.models.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Product : Parcelable {

    @SerializedName("addons")
    var addOns: MutableList<ProductAddOn> = ArrayList()

    @SerializedName("name")
    var name: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("product_id")
    var productId: Int = 0

    @SerializedName("product_types")
    var productTypes: List<ProductType> = ArrayList()

    @SerializedName("image")
    var photoUrl: String? = null

    @SerializedName("grouped_product_id")
    var groupedProductId: String? = null

    @SerializedName("is_loyalty_reward")
    var isLoyaltyReward: Boolean? = null

    var similarProducts: List<Product> = ArrayList()

    @SerializedName("best_seller")
    var bestSeller = false

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        return productId == other.productId &&
                addOns == other.addOns &&
                name == other.name &&
                description == other.description &&
                productTypes == other.productTypes &&
                photoUrl == other.photoUrl
    }

    override fun hashCode(): Int {
        var result = addOns.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + productId
        result = 31 * result + productTypes.hashCode()
        result = 31 * result + (photoUrl?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(addOns)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(productId)
        parcel.writeTypedList(productTypes)
        parcel.writeString(photoUrl)
        parcel.writeString(groupedProductId)
        // A null loyalty flag is written as 0 and read back as false, so null does not survive a
        // parcel round trip.
        parcel.writeByte(if (isLoyaltyReward == true) 1.toByte() else 0.toByte())
        parcel.writeTypedList(similarProducts)
        parcel.writeByte(if (bestSeller) 1.toByte() else 0.toByte())
    }

    constructor(parcel: Parcel) {
        // A list that reads back as null becomes an empty list, which keeps the property non-null.
        addOns = parcel.createTypedArrayList(ProductAddOn.CREATOR) ?: ArrayList()
        name = parcel.readString()
        description = parcel.readString()
        productId = parcel.readInt()
        productTypes = parcel.createTypedArrayList(ProductType.CREATOR) ?: ArrayList()
        photoUrl = parcel.readString()
        groupedProductId = parcel.readString()
        isLoyaltyReward = parcel.readByte().toInt() != 0
        // Similar products are parcelled with this class's own CREATOR, so each nested product is
        // written and read the same way, including its own similar products.
        similarProducts = parcel.createTypedArrayList(CREATOR) ?: ArrayList()
        bestSeller = parcel.readByte().toInt() != 0
    }

    /**
     * The companion must be named CREATOR for Android to find the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}

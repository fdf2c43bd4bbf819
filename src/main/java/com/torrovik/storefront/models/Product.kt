/*
 * A mutable, Gson-mapped product that Parcelable parcels through PaperParcel and that has
 * hand-written equality. equals and hashCode use productId, addOns, name, description,
 * productTypes and photoUrl. That leaves groupedProductId, isLoyaltyReward and similarProducts out
 * of equality, so two products that differ only in those fields compare equal.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import paperparcel.PaperParcel

@PaperParcel
class Product : Parcelable {

    @SerializedName("product_id")
    var productId: Int = 0

    @SerializedName("image")
    var photoUrl: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("addons")
    var addOns: List<ProductAddOn> = mutableListOf()

    @SerializedName("description")
    var description: String? = null

    @SerializedName("product_types")
    var productTypes: List<ProductType> = mutableListOf()

    @SerializedName("grouped_product_id")
    var groupedProductId: String? = null

    @SerializedName("is_loyalty_reward")
    var isLoyaltyReward: Boolean? = null

    var similarProducts: MutableList<Product> = mutableListOf()

    /**
     * True only for a non-null, non-empty photoUrl: a value of "" gives false, and so does null.
     */
    val isDetailsPhotoAvailable: Boolean
        get() = !(photoUrl == null || photoUrl!!.isEmpty())

    /**
     * This runs the same photoUrl check as isDetailsPhotoAvailable, so the two flags always agree.
     */
    val isThumbnailPhotoAvailable: Boolean
        get() = !(photoUrl == null || photoUrl!!.isEmpty())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Product) {
            return false
        }

        // The lists compare element by element, so the equality of ProductAddOn and ProductType
        // decides part of the result.
        return productId == other.productId &&
            addOns == other.addOns &&
            name == other.name &&
            description == other.description &&
            productTypes == other.productTypes &&
            photoUrl == other.photoUrl
    }

    /**
     * A null name, description or photoUrl contributes 0, via Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        // This hashes exactly the fields that equals compares, which keeps equal products at equal
        // hashes.
        var result = addOns.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        // productId is an Int, so it is mixed in directly rather than through hashCode().
        result = 31 * result + productId
        result = 31 * result + productTypes.hashCode()
        result = 31 * result + photoUrl.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelProduct.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Product> = PaperParcelProduct.CREATOR
    }
}

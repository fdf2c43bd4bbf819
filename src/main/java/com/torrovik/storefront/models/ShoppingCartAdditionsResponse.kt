/*
 * Holds a nullable product list that Gson reads under products, and makes it Parcelable. Parcel
 * writing and the CREATOR are both delegated to the generated
 * PaperParcelShoppingCartAdditionsResponse.
 */
package com.torrovik.storefront.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

@SuppressLint("ParcelCreator")
@PaperParcel
class ShoppingCartAdditionsResponse : Parcelable {
    /**
     * The list stays null, not empty, when the JSON has no products.
     */
    @SerializedName("products")
    var products: List<Product>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelShoppingCartAdditionsResponse.writeToParcel(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartAdditionsResponse> =
            PaperParcelShoppingCartAdditionsResponse.CREATOR
    }
}

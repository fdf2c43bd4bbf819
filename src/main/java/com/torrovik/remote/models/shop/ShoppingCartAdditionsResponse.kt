/*
 * Wraps an optional list of Product values that Gson reads from "products". The list is parceled
 * as a presence flag, then a count, then each product through writeParcelable, and
 * createFromParcel reads these back in the same order.
 */
package com.torrovik.remote.models.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.remote.models.product.Product

data class ShoppingCartAdditionsResponse(
    @SerializedName("products") val products: List<Product>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes only 0. An empty list writes 1 and then a size of 0 and reads back as
        // an empty list, so null and empty stay distinct.
        if (null == products) writeInt(0) else {
            writeInt(1)
            writeInt(products.size)
            products.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartAdditionsResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShoppingCartAdditionsResponse =
            with(parcel) {
                ShoppingCartAdditionsResponse(
                    if (readInt() == 0) null else {
                        val size = readInt()
                        (0 until size).map {
                            // Each product is read with this class's class loader. The unchecked
                            // cast turns the List<Product?> built by map into List<Product>.
                            readParcelable<Product>(ShoppingCartAdditionsResponse::class.java.classLoader)
                        } as List<Product>
                    }
                )
            }

        override fun newArray(size: Int): Array<ShoppingCartAdditionsResponse?> = arrayOfNulls(size)
    }
}

/*
 * Holds a named product category with its products and availability windows, and can be passed in
 * a Parcel.
 */
package com.torrovik.remote.models.category

import android.os.Parcelable
import com.torrovik.remote.models.product.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Int = 0,
    val name: String? = null,
    val products: List<Product> = emptyList(),
    val availabilities: List<CategoryAvailability> = emptyList()
) : Parcelable

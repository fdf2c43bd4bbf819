/*
 * Gson-mapped product add-on group listing its selection choices, its type and whether a choice is
 * required. Parcel writing and the CREATOR both come from PaperParcelProductAddOn. equals and
 * hashCode cover all six fields, so two add-ons with the same addOnId but different selections are
 * unequal.
 */
package com.torrovik.storefront.models

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects
import com.google.gson.annotations.SerializedName

class ProductAddOn : Parcelable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("addon_id")
    var addOnId: Long = 0

    @SerializedName("addon_type")
    var addOnType: String? = null

    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false

    @SerializedName("selection_limit")
    var selectionLimit: Int? = null

    @SerializedName("selections")
    var selections: List<Selection>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Requires the exact class, so a subclass instance never equals a ProductAddOn.
        if (other == null || ProductAddOn::class.java != other.javaClass) return false

        other as ProductAddOn

        return addOnId == other.addOnId && isMandatory == other.isMandatory &&
                Objects.equal(name, other.name) &&
                Objects.equal(addOnType, other.addOnType) &&
                Objects.equal(selections, other.selections) &&
                Objects.equal(selectionLimit, other.selectionLimit)
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, which keeps equal add-ons hashing alike.
        return Objects.hashCode(name, addOnId, addOnType, selections, selectionLimit, isMandatory)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelProductAddOn.writeToParcel(this, dest, flags)

    override fun describeContents() = 0

    companion object {
        const val CHOOSE_CRUST_NAME = "Choose Crust"
        const val TOPPINGS_NAME = "Toppings"

        @JvmField val CREATOR: Parcelable.Creator<ProductAddOn> = PaperParcelProductAddOn.CREATOR
    }
}

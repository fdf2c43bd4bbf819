/*
 * Holds one add-on group of a product with its selections and selection limit. Gson reads it, and
 * it passes between Android components as a Parcelable. Equality compares all six fields and
 * requires the exact same class. The parcel constructor reads fields in the order writeToParcel
 * writes them.
 */
package com.torrovik.remote.models.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductAddOn : Parcelable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("addon_id")
    var addOnId: Long = 0

    @SerializedName("addon_type")
    var addOnType: String? = null

    @SerializedName("selections")
    var selections: List<Selection>? = null

    @SerializedName("selection_limit")
    var selectionLimit: Int? = null

    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using an is check keeps a subclass instance from equalling
        // a ProductAddOn.
        if (other == null || this.javaClass != other.javaClass) return false
        val that = other as ProductAddOn
        // Kotlin's nullable equals lets two null names, or two null types, compare equal.
        return addOnId == that.addOnId
                && isMandatory == that.isMandatory
                && name.equals(that.name)
                && addOnType.equals(that.addOnType)
                && selections == that.selections
                && selectionLimit == that.selectionLimit
    }

    override fun hashCode(): Int {
        var result = (addOnId xor addOnId.ushr(32)).toInt()
        // A null name hashes like an empty string, so some unequal add-ons share a hash, which the
        // hashCode contract allows.
        result = 31 * result + (name ?: "").hashCode()
        result = 31 * result + java.lang.Long.hashCode(addOnId)
        result = 31 * result + (addOnType?.hashCode() ?: 0)
        result = 31 * result + (selections?.hashCode() ?: 0)
        result = 31 * result + (selectionLimit?.hashCode() ?: 0)
        result = 31 * result + isMandatory.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeLong(this.addOnId)
        parcel.writeString(this.addOnType)
        parcel.writeTypedList(this.selections)
        // writeValue tags the value's type, so a null limit is written and read back as null
        // rather than zero.
        parcel.writeValue(this.selectionLimit)
        parcel.writeByte(if (this.isMandatory) 1.toByte() else 0.toByte())
    }

    constructor(parcel: Parcel) {
        this.name = parcel.readString()
        this.addOnId = parcel.readLong()
        this.addOnType = parcel.readString()
        // A null selections list stays null after the round trip, unlike Product, which swaps in
        // an empty list.
        this.selections = parcel.createTypedArrayList(Selection.CREATOR)
        selectionLimit = parcel.readValue(Int::class.java.classLoader) as? Int
        this.isMandatory = parcel.readByte().toInt() != 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAddOn> {

        const val CHOOSE_CRUST_NAME = "Choose Crust"
        const val TOPPINGS_NAME = "Toppings"

        override fun createFromParcel(parcel: Parcel): ProductAddOn {
            return ProductAddOn(parcel)
        }

        override fun newArray(size: Int): Array<ProductAddOn?> {
            return arrayOfNulls(size)
        }
    }
}

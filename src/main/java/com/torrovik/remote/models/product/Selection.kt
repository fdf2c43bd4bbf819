/*
 * Models one choosable option of an add-on, with a price, pizza-half flags and optional left and
 * right half selections. Gson reads it and Android parcels it. Equality and hash use the add-on
 * id, id, name and price, and ignore the flags, the halves and the add-on name. The file's
 * extension function sums a list's prices and logs each one that is missing.
 */
package com.torrovik.remote.models.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import com.torrovik.core.utils.extensions.ZERO
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class Selection() : Parcelable {

    @SerializedName("addon_id")
    var addOnId: Long = 0

    @SerializedName("name")
    var name: String? = null

    /**
     * Gson reads the id from either "id" or "selection_id".
     */
    @SerializedName(value = "id", alternate = ["selection_id"])
    var id: Long = 0

    @SerializedName("price")
    var price: BigDecimal? = null

    @SerializedName("addon_name")
    var addonName: String? = null

    var isStandard: Boolean = false
    var isWhole: Boolean = false
    var isLeft: Boolean = false
    var isRight: Boolean = false
    var isWholeDisabled: Boolean = false

    var left: Selection? = null
    var right: Selection? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection) return false
        // Prices compare after stripping trailing zeros, so 1.50 and 1.5 are equal, even though
        // BigDecimal equals also compares scale.
        return addOnId == other.addOnId
                && id == other.id
                && name == other.name
                && price?.stripTrailingZeros() == other.price?.stripTrailingZeros()
    }

    override fun hashCode(): Int {
        var result = (addOnId xor addOnId.ushr(32)).toInt()
        result = 31 * result + (name?.hashCode() ?: 0)
        // The hash strips zeros the same way, so 1.50 and 1.5 also share a hash, as equals
        // requires.
        result = 31 * result + (price?.stripTrailingZeros()?.hashCode() ?: 0)
        result = 31 * result + (id xor id.ushr(32)).toInt()
        return result
    }

    override fun toString(): String {
        return "Selection{" +
                "addOnId=" + addOnId +
                ", name='" + name + '\''.toString() +
                ", price=" + price +
                ", id=" + id +
                '}'.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(addOnId)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeString(addonName)
        parcel.writeByte(if (isStandard) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isWhole) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isLeft) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isRight) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isWholeDisabled) 1.toByte() else 0.toByte())
        // Halves are nested selections written recursively; a null half is written as null and
        // read back as null.
        parcel.writeParcelable(left, flags)
        parcel.writeParcelable(right, flags)
        // The price goes last in its string form, which keeps its scale and lets null stay null.
        parcel.writeString(price?.toString())
    }

    constructor(parcel: Parcel) : this() {
        addOnId = parcel.readLong()
        name = parcel.readString()
        id = parcel.readLong()
        addonName = parcel.readString()
        isStandard = parcel.readByte().toInt() != 0
        isWhole = parcel.readByte().toInt() != 0
        isLeft = parcel.readByte().toInt() != 0
        isRight = parcel.readByte().toInt() != 0
        isWholeDisabled = parcel.readByte().toInt() != 0
        // Reading must follow the write order exactly, because each field consumes the next value
        // in the parcel.
        left = parcel.readParcelable(Selection::class.java.classLoader)
        right = parcel.readParcelable(Selection::class.java.classLoader)
        price = parcel.readString()?.let { BigDecimal(it) }
    }

    companion object CREATOR : Parcelable.Creator<Selection> {

        const val WHOLE_PIZZA_ADDON_NAME = "Whole Pizza Toppings"
        const val LEFT_HALF_PIZZA_ADDON_NAME = "First Half Pizza Toppings"
        const val RIGHT_HALF_PIZZA_ADDON_NAME = "Second Half Pizza Toppings"

        override fun createFromParcel(parcel: Parcel): Selection {
            return Selection(parcel)
        }

        override fun newArray(size: Int): Array<Selection?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Adds up every non-null price. A selection without a price logs a warning with its id and adds
 * nothing. For prices 2.00, null and 1.5 the total is 3.50 with one warning, and an empty list
 * returns the starting ZERO.
 */
fun List<Selection>.calculateSelectionsCost(): BigDecimal {
    var totalCost = ZERO
    forEach { selection ->
        val price = selection.price
        if (price == null) {
            Logger.log {
                setLevel(Level.WARNING)
                setMessage(getMessageWithLogSource("Selection Price Missing"))
                setAttributes(
                    hashMapOf(
                        "selection_id" to selection.id,
                        "Event Type" to EventType.EXPECTED_OBJECT_MISSING
                    )
                )
            }
        } else {
            totalCost = totalCost.add(price)
        }
    }

    return totalCost
}

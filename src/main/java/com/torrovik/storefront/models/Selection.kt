/*
 * Models one add-on selection, with id, add-on id, name and price read by Gson, plus client-side
 * half-pizza flags and optional nested left and right selections. Equality and hashing compare
 * prices at two decimal places, so differently scaled prices of the same amount match. copy()
 * duplicates the object and, recursively, its left and right children, while copySelections only
 * builds a new list over the same objects. Parceling goes through the generated
 * PaperParcelSelection.
 */
package com.torrovik.storefront.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.R
import paperparcel.PaperParcel
import java.math.BigDecimal
import java.math.RoundingMode

@PaperParcel
@SuppressLint("ParcelCreator")
class Selection : Parcelable {

    @SerializedName(value = "id", alternate = ["selection_id"])
    var id: Long = 0

    @SerializedName("addon_id")
    var addOnId: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("price")
    var price: BigDecimal? = null

    /**
     * These flags, together with addonName, left and right, are left out of equals and hashCode.
     */
    var isLeft: Boolean = false
    var isRight: Boolean = false
    var isWholeDisabled: Boolean = false

    @SerializedName("addon_name")
    var addonName: String? = null

    var left: Selection? = null
    var right: Selection? = null

    val pizzaHalfStringId: Int?
        @StringRes
        get() {
            // isLeft is checked first, so a selection with both flags set reports the left-half
            // string.
            return when {
                isLeft -> R.string.topping_left_half
                isRight -> R.string.topping_right_half
                else -> null
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is Selection) {
            return false
        }

        // Prices are compared at scale 2, so 1.5 and 1.50 are equal, and two null prices also
        // match.
        return addOnId == other.addOnId &&
                id == other.id &&
                name == other.name &&
                price?.setScale(2) == other.price?.setScale(2)
    }

    override fun hashCode(): Int {
        var result = addOnId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        // Rounding HALF_UP to scale 2 gives prices that equals treats as the same, such as 1.5 and
        // 1.50, the same hash.
        result = 31 * result + (price?.setScale(2, RoundingMode.HALF_UP)?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()

        return result
    }

    override fun toString(): String {
        return "Selection{" +
                "addOnId=" + addOnId +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", id=" + id +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    fun copy(): Selection {
        val selection = Selection().apply {
            this.id = this@Selection.id
            this.addOnId = this@Selection.addOnId
            this.name = this@Selection.name
            this.price = this@Selection.price
            this.isLeft = this@Selection.isLeft
            this.isRight = this@Selection.isRight
            this.isWholeDisabled = this@Selection.isWholeDisabled
            this.addonName = this@Selection.addonName
        }

        // Children are copied recursively, so the copy's left and right can be changed without
        // touching the original tree.
        left?.let {
            selection.left = it.copy()
        }

        right?.let {
            selection.right = it.copy()
        }

        return selection
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelSelection.writeToParcel(this, dest, flags)
    }

    companion object {

        const val WHOLE_PIZZA_ADDON_NAME = "Whole Pizza Toppings"
        const val LEFT_HALF_PIZZA_ADDON_NAME = "First Half Pizza Toppings"
        const val RIGHT_HALF_PIZZA_ADDON_NAME = "Second Half Pizza Toppings"

        @JvmField
        val CREATOR: Parcelable.Creator<Selection> = PaperParcelSelection.CREATOR

        /**
         * Builds a new list holding the same Selection instances, so edits to an element show in
         * both lists; null input returns null.
         */
        fun copySelections(list: List<Selection>?): List<Selection>? {
            return list?.toMutableList()
        }
    }
}

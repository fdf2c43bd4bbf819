/*
 * Holds a user account that Gson fills from snake_case JSON keys and that Android passes between
 * components as a Parcelable, with writing and reading handled by the generated PaperParcelUser.
 * It also builds the drawer greeting and full name, and compares or checks the four personal
 * fields: email, names and phone.
 */
package com.torrovik.storefront.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrovik.storefront.R
import paperparcel.PaperParcel
import java.math.BigDecimal

@PaperParcel
class User : Parcelable {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("traits")
    var traits: HashMap<String, Any>? = null

    @SerializedName("slice_credit_balance")
    var sliceCreditBalance: BigDecimal? = null

    /**
     * Null or empty firstName falls back to the welcome string, but a whitespace-only name such as
     * " " still goes into the hello format.
     */
    fun getHelloName(context: Context): String = firstName?.takeIf { it.isNotEmpty() }
        ?.let {
            context.getString(R.string.drawer_hello_name_format, it)
        } ?: context.getString(R.string.drawer_welcome)

    /**
     * Null parts are interpolated as text, so a user with only firstName "Ann" yields "Ann null".
     */
    val fullName: String get() = "$firstName $lastName"

    fun personalInfoToString(): String = "User{" +
        "email= $email, " +
        "first_name= $firstName, " +
        "last_name= $lastName, " +
        "phone= $phone}"

    /**
     * Compares only the fields printed by personalInfoToString; differences in id, uuid, traits or
     * credit balance are ignored.
     */
    fun isPersonalInfoDifferent(other: User): Boolean = firstName != other.firstName ||
        lastName != other.lastName ||
        phone != other.phone ||
        email != other.email

    /**
     * Stricter than getHelloName: whitespace-only values count as missing.
     */
    fun isPersonalDetailComplete(): Boolean =
        !firstName.isNullOrBlank() && !lastName.isNullOrBlank() && !email.isNullOrBlank() && !phone.isNullOrBlank()

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUser.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PaperParcelUser.CREATOR
    }
}

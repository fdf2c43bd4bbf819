/*
 * Gathers sign-up fields as nullable vars that start at null, so a form can fill them one by one;
 * Gson maps each to its snake_case key, and Parcelable lets the object travel in an Intent or
 * Bundle.
 */
package com.torrovik.remote.models.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import paperparcel.PaperParcel

/**
 * The account a sign-up sends (NewUserRequest nests it under "user"); PaperParcelNewUser parcels it
 * field by field in this order.
 */
@PaperParcel
data class NewUser(
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("password_confirmation")
    var passwordConfirmation: String? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelNewUser.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewUser> = PaperParcelNewUser.CREATOR
    }
}

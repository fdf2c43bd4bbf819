/*
 * Holds a user's notification choices as Gson maps them. Email consent is kept as a status string,
 * and the Boolean marketingEmailNotifications is derived from it. The Parcel code writes the four
 * constructor fields in order, and CREATOR reads them back by position.
 */
package com.torrovik.remote.models.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPreference(
    @SerializedName("user_id")
    var userId: Long = 0,

    @SerializedName("marketing_email_status")
    var marketingEmailStatus: String? = null,

    @SerializedName("marketing_push_notifications")
    var marketingPushNotifications: Boolean = false,

    @SerializedName("transactional_push_notifications")
    var transactionalPushNotifications: Boolean = false,
) : Parcelable {

    /**
     * The getter is true only for "subscribed" or "opted_in", so null or any other string reads as
     * false. Setting true always stores "opted_in", which replaces an existing "subscribed". This
     * property is not parcelled, since it is derived from marketingEmailStatus.
     */
    var marketingEmailNotifications: Boolean
        get() = ENABLED_EMAIL_STATES.contains(marketingEmailStatus)
        set(value) {
            marketingEmailStatus = if (value) EMAIL_OPTED_IN else DISABLED_EMAIL_STATE
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(userId)
            writeString(marketingEmailStatus)
            // Booleans are stored as 1/0, and the reader maps any non-zero value to true.
            writeInt(if (marketingPushNotifications) 1 else 0)
            writeInt(if (transactionalPushNotifications) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        private const val EMAIL_OPTED_IN = "opted_in"

        private const val EMAIL_ENABLED = "subscribed"

        val ENABLED_EMAIL_STATES = listOf(EMAIL_ENABLED, EMAIL_OPTED_IN)

        const val DISABLED_EMAIL_STATE = "unsubscribed"

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserPreference> {

            override fun createFromParcel(source: Parcel): UserPreference {
                with(source) {
                    // These positional arguments must follow the write order: userId, status,
                    // marketing push, then transactional push.
                    return UserPreference(
                            readLong(),
                            readString(),
                            readInt() != 0,
                            readInt() != 0)
                }
            }

            override fun newArray(size: Int): Array<UserPreference?> {
                return arrayOfNulls(size)
            }
        }
    }
}

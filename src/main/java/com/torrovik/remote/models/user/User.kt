/*
 * Models a user record that Gson fills from snake_case JSON keys and that Android can pass between
 * components in a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, because the Parcel stores values by position and not by name. The remaining methods
 * compare or check only the name, email and phone fields.
 */
package com.torrovik.remote.models.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class User(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("first_name")
    val firstName: String? = null,

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("last_name")
    val lastName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("slice_credit_balance")
    val sliceCreditBalance: BigDecimal? = null,

    @SerializedName("traits")
    val traits: HashMap<String, Any?>? = null,

    @SerializedName("uuid")
    val uuid: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(email)
        writeString(firstName)
        writeLong(id)
        writeString(lastName)
        writeString(phone)
        writeSerializable(sliceCreditBalance)
        // A 0/1 flag comes before the entries, so the reader can tell a null map from an empty
        // one; both would otherwise arrive as size 0.
        if (traits == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(traits.size)
            traits.forEach {
                writeString(it.key)
                writeValue(it.value)
            }
        }
        // uuid is written last, matching the final readString in createFromParcel.
        writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun personalInfoToString(): String {
        return "User{email= $email, first_name= $firstName, last_name= $lastName, phone= $phone}";
    }

    /**
     * Returns true if any one of the four fields differs. A null phone against "" counts as
     * different, and id, uuid, balance and traits are ignored.
     */
    fun isPersonalInfoDifferent(other: User): Boolean {
        return firstName != other.firstName
                || lastName != other.lastName
                || phone != other.phone
                || email != other.email
    }

    /**
     * isNullOrBlank treats null, "" and whitespace-only text alike, so a lastName of "  " makes
     * the result false.
     */
    fun isPersonalDetailComplete(): Boolean {
        return !firstName.isNullOrBlank() &&
                !lastName.isNullOrBlank() &&
                !email.isNullOrBlank() &&
                !phone.isNullOrBlank()
    }

    /**
     * Naming the companion CREATOR gives User a static field of that name, which is where Android
     * looks for a Parcelable's creator.
     */
    companion object CREATOR: Parcelable.Creator<User> {

        override fun createFromParcel(parcel: Parcel): User = with(parcel) {
            User(
                email = readString(),
                firstName = readString(),
                id = readLong(),
                lastName = readString(),
                phone = readString(),
                sliceCreditBalance = readSerializable() as BigDecimal?,
                traits =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size written by writeToParcel sets how many key/value pairs are read
                    // back.
                    val size = readInt()
                    // Keys are typed nullable because readString can return null, and the
                    // unchecked cast below then narrows the type.
                    val map = HashMap<String?, Any?>(size)
                    repeat(size) {
                        // User's class loader is used to resolve the classes of the values.
                        map[readString()] = readValue(User::class.java.classLoader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    map as HashMap<String, Any?>
                },
                uuid = readString()
            )
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}

/*
 * Parcels NewUser sign-up data as six strings: email, first name, last name, phone, password and
 * password confirmation. writeToParcel writes them in that fixed order, and
 * CREATOR.createFromParcel reads them back in the same order. Because every value has the same
 * type, a mismatch between the two sides would not fail; it would quietly move text into the wrong
 * field.
 */
package com.torrovik.remote.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelNewUser {

    @NonNull
    static final Parcelable.Creator<NewUser> CREATOR = new Parcelable.Creator<NewUser>() {

        @SuppressWarnings({
                "unchecked",
                "varargs"
        })
        @Override
        public NewUser createFromParcel(Parcel parcel) {
            // The read order must mirror writeToParcel exactly, since a parcel holds no field
            // names, only a sequence of values.
            String email = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String firstName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String lastName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String phone = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String password = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String passwordConfirmation =
                    (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

            // NewUser is built with its no-argument constructor and then filled through setters. A
            // new field needs a matching read above, a setter call here and a write in
            // writeToParcel.
            NewUser newUser = new NewUser();
            newUser.setEmail(email);
            newUser.setFirstName(firstName);
            newUser.setLastName(lastName);
            newUser.setPhone(phone);
            newUser.setPassword(password);
            newUser.setPasswordConfirmation(passwordConfirmation);
            return newUser;
        }

        @Override
        public NewUser[] newArray(int size) {
            return new NewUser[size];
        }
    };

    private PaperParcelNewUser() {}

    @SuppressWarnings({
            "unchecked",
            "varargs"
    })
    static void writeToParcel(@NonNull NewUser $this$writeToParcel, @NonNull Parcel dest, int flags) {
        // These values are written in the same order createFromParcel reads them. For example,
        // swapping the phone and password lines would put the password into phone after a round
        // trip.
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getEmail(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getFirstName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getLastName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getPhone(), dest, flags);
        StaticAdapters.STRING_ADAPTER
                .writeToParcel($this$writeToParcel.getPassword(), dest, flags);
        StaticAdapters.STRING_ADAPTER
                .writeToParcel($this$writeToParcel.getPasswordConfirmation(), dest, flags);
    }
}

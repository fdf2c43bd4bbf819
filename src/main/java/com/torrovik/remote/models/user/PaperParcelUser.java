/*
 * Parcels User objects. writeToParcel writes eight values in alphabetical field order: email,
 * first name, id, last name, phone, credit balance, traits and uuid. CREATOR.createFromParcel
 * reads them back in that order and passes them to User's constructor in the same sequence.
 * Strings use STRING_ADAPTER, and id is a raw long. The BigDecimal balance and the HashMap traits
 * go through Java serialization and are wrapped so that null survives the round trip.
 */
package com.torrovik.remote.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.HashMap;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelUser {

    /**
     * The BigDecimal balance and the traits map each have their own SerializableAdapter, and each
     * is shared by the writer and the reader for its field.
     */
    static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter();

    static final TypeAdapter STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER =
            new SerializableAdapter();

    @NonNull
    static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

        @SuppressWarnings({
                "unchecked",
                "varargs"
        })
        @Override
        public User createFromParcel(Parcel parcel) {
            String email = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String firstName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // The id is a primitive long in its own fixed slot between first name and last name.
            // It has no null marker, so readLong must come exactly where writeLong was called.
            long id = parcel.readLong();
            String lastName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String phone = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            BigDecimal sliceCreditBalance = (BigDecimal) Utils.<BigDecimal>readNullable(
                    parcel, PaperParcelUser.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
            // This comes back as a raw HashMap from Java deserialization. The generic types are
            // not checked, which is what the unchecked suppression on this method covers.
            HashMap traits = (HashMap)  Utils.<HashMap>readNullable(parcel,
                    PaperParcelUser.STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER);
            String uuid = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

            // The constructor's argument order matches the read order. A new field must be placed
            // in the same spot here, in the reads above and in writeToParcel.
            User user = new User(email, firstName, id, lastName, phone, sliceCreditBalance, traits, uuid);
            return user;
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    private PaperParcelUser() {}

    @SuppressWarnings({
            "unchecked",
            "varargs"
    })
    static void writeToParcel(@NonNull User $this$writeToParcel, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getEmail(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getFirstName(), dest, flags);
        // writeLong writes the id with no null handling, which matches the plain readLong in
        // createFromParcel.
        dest.writeLong($this$writeToParcel.getId());
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getLastName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getPhone(), dest, flags);
        // Both serializable fields are written through writeNullable, so a user without a balance
        // or traits round-trips with null instead of failing in serialization.
        Utils.writeNullable($this$writeToParcel.getSliceCreditBalance(), dest, flags,
                BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable($this$writeToParcel.getTraits(), dest, flags,
                STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getUuid(), dest, flags);
    }
}

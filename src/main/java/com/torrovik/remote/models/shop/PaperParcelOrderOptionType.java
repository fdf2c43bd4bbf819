/*
 * Converts an OrderOptionType to and from a Parcel: writeToParcel writes the id, name, display
 * text, order instruction and the two timestamps in that order, and CREATOR reads them back in the
 * same order and passes them to the six-argument constructor. CREATOR is built in a static
 * initializer that runs after the date adapter field has been assigned.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOrderOptionType {
    @NonNull
    static final Parcelable.Creator<OrderOptionType> CREATOR;
    /**
     * One untyped adapter handles both Date fields and treats each one as a Serializable value.
     */
    final static TypeAdapter DATE_SERIALIZABLE_ADAPTER =
            new SerializableAdapter();

    static {
        CREATOR = new Parcelable.Creator<OrderOptionType>() {
            public OrderOptionType createFromParcel(Parcel in) {
                // The id is a boxed Integer read through readNullable, so a null id written by
                // writeNullable comes back as null rather than zero.
                Integer id = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
                String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String display = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                String orderInstruction = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
                // Both timestamps may be null, and each one is cast back to Date because the
                // adapter is untyped.
                Date createdAt = (Date) Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
                Date updatedAt = (Date) Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER);
                return new OrderOptionType(id, name, display, orderInstruction, createdAt, updatedAt);
            }

            public OrderOptionType[] newArray(int size) {
                return new OrderOptionType[size];
            }
        };
    }

    private PaperParcelOrderOptionType() {
    }

    static void writeToParcel(@NonNull OrderOptionType value, @NonNull Parcel dest, int flags) {
        Utils.writeNullable(value.getId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplay(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrderInstruction(), dest, flags);
        Utils.writeNullable(value.getCreatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getUpdatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    }
}

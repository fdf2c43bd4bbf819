/*
 * Parcels SortType values. writeToParcel writes the display name, then the short name, then the
 * nullable category. CREATOR.createFromParcel reads the same three values in the same order and
 * rebuilds the object through SortType's three-argument constructor. Both sides must stay in
 * lockstep: moving or adding a value on one side only would misread every value after it.
 */
package com.torrovik.remote.models.shop.filters;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSortType {

    /**
     * The writer and the reader share this enum adapter, so the category is encoded and decoded
     * the same way. The nullable helpers wrap it so a null category is also carried.
     */
    static final TypeAdapter SORT_TYPE_CATEGORY_ENUM_ADAPTER =
            new EnumAdapter(SortTypeCategory.class);

    @NonNull
    static final Parcelable.Creator<SortType> CREATOR = new Parcelable.Creator<SortType>() {

        @SuppressWarnings({
                "unchecked",
                "varargs"
        })
        @Override
        public SortType createFromParcel(Parcel parcel) {
            String displayName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String shortName = (String) StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            // This pairs with Utils.writeNullable in writeToParcel, so a category written as null
            // comes back as null instead of reaching the enum adapter.
            SortTypeCategory type = (SortTypeCategory) Utils.<SortTypeCategory>readNullable(
                    parcel, SORT_TYPE_CATEGORY_ENUM_ADAPTER);
            return new SortType(displayName, shortName, type);
        }

        @Override
        public SortType[] newArray(int size) {
            return new SortType[size];
        }
    };

    private PaperParcelSortType() {}

    @SuppressWarnings({
            "unchecked",
            "varargs"
    })
    static void writeToParcel(@NonNull SortType $this$writeToParcel, @NonNull Parcel dest, int flags) {
        // The two strings go first because createFromParcel reads them first. Swapping these lines
        // would swap display name and short name without any error, since both are plain strings.
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getDisplayName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getShortName(), dest, flags);
        Utils.writeNullable($this$writeToParcel.getType(), dest, flags,
                SORT_TYPE_CATEGORY_ENUM_ADAPTER);
    }
}

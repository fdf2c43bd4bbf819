/*
 * Writes a Cuisine's two strings to a Parcel, name first and SEO representation second, and reads
 * them back in that same order into a new Cuisine.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCuisine {
    static final Parcelable.Creator<Cuisine> CREATOR = new Parcelable.Creator<Cuisine>() {
        @Override // android.os.Parcelable.Creator
        public Cuisine createFromParcel(Parcel parcel) {
            Cuisine cuisine = new Cuisine();
            // A Parcel has no field keys and is read in sequence, so these two reads must keep
            // writeToParcel's order; swapping them would silently exchange the name and the SEO
            // value.
            cuisine.setName(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            cuisine.setSeoRepresentation(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            return cuisine;
        }

        @Override // android.os.Parcelable.Creator
        public Cuisine[] newArray(int size) {
            return new Cuisine[size];
        }
    };

    private PaperParcelCuisine() {
    }

    static void writeToParcel(Cuisine cuisine, Parcel parcel, int i) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(cuisine.getName(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(cuisine.getSeoRepresentation(), parcel, i);
    }
}

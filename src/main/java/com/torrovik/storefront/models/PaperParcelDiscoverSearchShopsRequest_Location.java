/*
 * Parcels a DiscoverSearchShopsRequest.Location as two nullable Double values and rebuilds it
 * through its constructor rather than through setters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDiscoverSearchShopsRequest_Location {
    static final Parcelable.Creator<DiscoverSearchShopsRequest.Location> CREATOR = new Parcelable.Creator<DiscoverSearchShopsRequest.Location>() {
        @Override // android.os.Parcelable.Creator
        public DiscoverSearchShopsRequest.Location createFromParcel(Parcel parcel) {
            // Java evaluates arguments from left to right, so the first value read, the longitude
            // that was written first, becomes the first constructor argument and the latitude
            // becomes the second.
            return new DiscoverSearchShopsRequest.Location(Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER), Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER));
        }

        @Override // android.os.Parcelable.Creator
        public DiscoverSearchShopsRequest.Location[] newArray(int size) {
            return new DiscoverSearchShopsRequest.Location[size];
        }
    };

    private PaperParcelDiscoverSearchShopsRequest_Location() {
    }

    static void writeToParcel(DiscoverSearchShopsRequest.Location location, Parcel parcel, int i) {
        // Longitude is written before latitude, and the constructor call in createFromParcel
        // depends on this order.
        Utils.writeNullable(location.getLongitude(), parcel, i, StaticAdapters.DOUBLE_ADAPTER);
        Utils.writeNullable(location.getLatitude(), parcel, i, StaticAdapters.DOUBLE_ADAPTER);
    }
}

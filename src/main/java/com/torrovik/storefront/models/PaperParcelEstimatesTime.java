/*
 * Parcels an EstimatesTime as four nullable Integer estimates and reads them back into a new
 * instance in the same order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelEstimatesTime {
    static final Parcelable.Creator<EstimatesTime> CREATOR = new Parcelable.Creator<EstimatesTime>() {
        @Override // android.os.Parcelable.Creator
        public EstimatesTime createFromParcel(Parcel parcel) {
            EstimatesTime estimatesTime = new EstimatesTime();
            // The order is max delivery, max pickup, min delivery, min pickup, mirroring
            // writeToParcel; reading the min values first would swap each min with its max. A null
            // estimate comes back as null, not 0.
            estimatesTime.setMaxDeliveryEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            estimatesTime.setMaxPickupEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            estimatesTime.setMinDeliveryEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            estimatesTime.setMinPickupEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            return estimatesTime;
        }

        @Override // android.os.Parcelable.Creator
        public EstimatesTime[] newArray(int size) {
            // Required by Parcelable.Creator, this returns an array whose slots all start as null.
            return new EstimatesTime[size];
        }
    };

    private PaperParcelEstimatesTime() {
    }

    static void writeToParcel(EstimatesTime estimatesTime, Parcel parcel, int i) {
        // Each estimate is wrapped in writeNullable so the reader can tell an absent value from a
        // real value such as 0.
        Utils.writeNullable(estimatesTime.getMaxDeliveryEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(estimatesTime.getMaxPickupEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(estimatesTime.getMinDeliveryEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(estimatesTime.getMinPickupEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
    }
}

/*
 * Parcels an EstimatesTime as four nullable Integer estimates: max delivery, max pickup, min
 * delivery and min pickup. Each is preceded by a presence marker, and they are passed to the
 * constructor in that order.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelEstimatesTime {

  @NonNull
  static final Parcelable.Creator<EstimatesTime> CREATOR = new Parcelable.Creator<EstimatesTime>() {
    @Override
    public EstimatesTime createFromParcel(Parcel parcel) {
      // All four values share one type, so read order is the only thing tying each parcel slot to
      // its field; writing max pickup and reading it as max delivery would go unnoticed. A missing
      // estimate stays null rather than becoming 0.
      Integer maxDeliveryEstimate = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer maxPickupEstimate = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer minDeliveryEstimate = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer minPickupEstimate = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);



      EstimatesTime value__ = new EstimatesTime(maxDeliveryEstimate, maxPickupEstimate, minDeliveryEstimate, minPickupEstimate);
      return value__;
    }

    @Override
    public EstimatesTime[] newArray(int size) {
      return new EstimatesTime[size];
    }
  };

  private PaperParcelEstimatesTime() {
  }

  static void writeToParcel(@NonNull EstimatesTime value, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value.getMaxDeliveryEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMaxPickupEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMinDeliveryEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMinPickupEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
  }
}

/*
 * Parcels a CategoryAvailabilityTime as two plain ints, hour then minute, with no null markers,
 * and rebuilds it through the setters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCategoryAvailabilityTime {

  static final Parcelable.Creator<CategoryAvailabilityTime> CREATOR
      = new Parcelable.Creator<CategoryAvailabilityTime>() {
    @Override public CategoryAvailabilityTime createFromParcel(Parcel parcel) {
      // Read order matches writeToParcel. For example, 9:30 is written as 9 then 30 and read back
      // as hour 9 and minute 30.
      int hour = parcel.readInt();
      int minute = parcel.readInt();

      CategoryAvailabilityTime time = new CategoryAvailabilityTime();
      time.setHour(hour);
      time.setMinute(minute);
      return time;
    }

    @Override public CategoryAvailabilityTime[] newArray(int size) {
      return new CategoryAvailabilityTime[size];
    }
  };

  private PaperParcelCategoryAvailabilityTime() {
  }

  static void writeToParcel(
      CategoryAvailabilityTime $$value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt($$value.getHour());
    parcel.writeInt($$value.getMinute());
  }
}

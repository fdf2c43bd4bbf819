/*
 * Parcels a CategoryAvailability as a day of the week followed by a start time and an end time,
 * each time going through a Parcelable adapter. Unlike the setter-based helpers, this one builds
 * the result with the three-argument constructor. Neither the day nor the times are wrapped in a
 * nullable marker here.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelCategoryAvailability {

  /**
   * Writing and reading the day through one shared EnumAdapter keeps both directions on the same
   * encoding.
   */
  static final TypeAdapter<DayOfWeek> DAY_OF_WEEK_ENUM_ADAPTER
      = new EnumAdapter<DayOfWeek>(DayOfWeek.class);

  static final TypeAdapter<CategoryAvailabilityTime> CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CategoryAvailabilityTime>(null);

  static final Parcelable.Creator<CategoryAvailability> CREATOR
      = new Parcelable.Creator<CategoryAvailability>() {
    @Override public CategoryAvailability createFromParcel(Parcel parcel) {
      DayOfWeek day = DAY_OF_WEEK_ENUM_ADAPTER.readFromParcel(parcel);
      // The start time is read before the end time, matching writeToParcel. Swapping the order on
      // only one side would swap the two times without any error.
      CategoryAvailabilityTime startTime = CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.readFromParcel(parcel);
      CategoryAvailabilityTime endTime = CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.readFromParcel(parcel);

      return new CategoryAvailability(day, startTime, endTime);
    }

    @Override public CategoryAvailability[] newArray(int size) {
      return new CategoryAvailability[size];
    }
  };

  private PaperParcelCategoryAvailability() {
  }

  static void writeToParcel(
      CategoryAvailability $$value, Parcel parcel, int parcelableFlags) {
    DAY_OF_WEEK_ENUM_ADAPTER.writeToParcel($$value.getDayOfWeek(), parcel, parcelableFlags);
    CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.writeToParcel($$value.getStartTime(), parcel, parcelableFlags);
    CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.writeToParcel($$value.getEndTime(), parcel, parcelableFlags);
  }
}

/*
 * Stores a CategoryAvailability, a day of the week with start and end times, in an Android Parcel
 * and rebuilds it. The day goes through an EnumAdapter, and both times go through one shared
 * Parcelable adapter. createFromParcel reads day, start, end in exactly the order writeToParcel
 * writes them. None of the three values passes through the nullable helpers that Category uses for
 * its lists.
 */
package com.torrovik.remote.models.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.storefront.models.DayOfWeek;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelCategoryAvailability {

  private PaperParcelCategoryAvailability() {
  }

  /**
   * The adapter is given DayOfWeek.class so it can turn a stored value back into the matching
   * constant of that enum.
   */
  static final TypeAdapter<DayOfWeek> DAY_OF_WEEK_ENUM_ADAPTER
      = new EnumAdapter<DayOfWeek>(DayOfWeek.class);

  static final TypeAdapter<CategoryAvailabilityTime> CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CategoryAvailabilityTime>(null);

  @NonNull
  static final Parcelable.Creator<CategoryAvailability> CREATOR
      = new Parcelable.Creator<CategoryAvailability>() {

    @Override
    public CategoryAvailability createFromParcel(Parcel source) {
      DayOfWeek dayOfWeek = DAY_OF_WEEK_ENUM_ADAPTER.readFromParcel(source);
      // Start and end share one adapter and one wire format. The first time read is the start only
      // because writeToParcel writes the start first.
      CategoryAvailabilityTime startTime
          = CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.readFromParcel(source);
      CategoryAvailabilityTime endTime
          = CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.readFromParcel(source);

      // The constructor takes the three values in the same day, start, end order in which they are
      // read.
      CategoryAvailability target = new CategoryAvailability(dayOfWeek, startTime, endTime);
      return target;
    }

    @Override
    public CategoryAvailability[] newArray(int size) {
      return new CategoryAvailability[size];
    }
  };

  static void writeToParcel(@NonNull CategoryAvailability target, @NonNull Parcel dest, int flags) {
    DAY_OF_WEEK_ENUM_ADAPTER.writeToParcel(target.getDayOfWeek(), dest, flags);
    CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.writeToParcel(target.getStartTime(), dest, flags);
    CATEGORY_AVAILABILITY_TIME_PARCELABLE_ADAPTER.writeToParcel(target.getEndTime(), dest, flags);
  }
}

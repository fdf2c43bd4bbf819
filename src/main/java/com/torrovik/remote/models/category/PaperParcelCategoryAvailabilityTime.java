/*
 * Stores a CategoryAvailabilityTime in an Android Parcel as two ints, hour then minute, and
 * rebuilds it through the two-argument constructor in that same order.
 */
package com.torrovik.remote.models.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class PaperParcelCategoryAvailabilityTime {

  private PaperParcelCategoryAvailabilityTime() {
  }

  @NonNull
  static final Parcelable.Creator<CategoryAvailabilityTime> CREATOR
      = new Parcelable.Creator<CategoryAvailabilityTime>() {

    @Override
    public CategoryAvailabilityTime createFromParcel(Parcel source) {
      int hours = source.readInt();
      int minutes = source.readInt();

      // For a time written as hour 9 and minute 30, the reads give (9, 30). Swapping the two reads
      // would rebuild it as (30, 9).
      CategoryAvailabilityTime target = new CategoryAvailabilityTime(hours, minutes);
      return target;
    }

    @Override
    public CategoryAvailabilityTime[] newArray(int size) {
      return new CategoryAvailabilityTime[size];
    }
  };

  static void writeToParcel(@NonNull CategoryAvailabilityTime target, @NonNull Parcel dest, int flags) {
    // The hour must stay first to match createFromParcel, which reads hours before minutes.
    dest.writeInt(target.getHour());
    dest.writeInt(target.getMinute());
  }
}

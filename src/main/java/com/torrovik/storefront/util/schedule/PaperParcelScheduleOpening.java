/*
 * Parcel support for ScheduleOpening: writeToParcel stores from then to as strings, and CREATOR
 * reads them back in that same order.
 */
package com.torrovik.storefront.util.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelScheduleOpening {

  static final Parcelable.Creator<ScheduleOpening> CREATOR = new Parcelable.Creator<ScheduleOpening>() {
    @Override public ScheduleOpening createFromParcel(Parcel source) {
      // Reading order must mirror writeToParcel, otherwise the from and to values would come back
      // swapped.
      String from = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String to = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ScheduleOpening(from, to);
    }

    @Override public ScheduleOpening[] newArray(int size) {
      return new ScheduleOpening[size];
    }
  };

  static void writeToParcel(ScheduleOpening value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTo(), dest, flags);
  }

  private PaperParcelScheduleOpening() {
  }
}

/*
 * Parcel reading and writing for Schedule: writeToParcel emits delivery openings, pickup openings,
 * then the timezone, and CREATOR reads them back in that same order, so the two sides must change
 * together. Both opening lists pass through Utils nullable wrappers, so a null list is recorded
 * and restored as null.
 */
package com.torrovik.storefront.util.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSchedule {

  static final TypeAdapter<ScheduleOpening> SCHEDULE_OPENING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ScheduleOpening>(null);

  /**
   * Applies the single-opening adapter to each list element in turn.
   */
  static final TypeAdapter<List<ScheduleOpening>> SCHEDULE_OPENING_LIST_ADAPTER =
      new ListAdapter<>(SCHEDULE_OPENING_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
    @Override public Schedule createFromParcel(Parcel source) {
      // Delivery is read before pickup because that is the order writeToParcel wrote them.
      List<ScheduleOpening> deliveryOpening = Utils.readNullable(source, SCHEDULE_OPENING_LIST_ADAPTER);
      List<ScheduleOpening> pickupOpening = Utils.readNullable(source, SCHEDULE_OPENING_LIST_ADAPTER);
      String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Schedule(deliveryOpening, pickupOpening, timezone);
    }

    @Override public Schedule[] newArray(int size) {
      return new Schedule[size];
    }
  };

  static void writeToParcel(Schedule value, Parcel dest, int flags) {
    Utils.writeNullable(value.getDeliveryOpening(), dest, flags, SCHEDULE_OPENING_LIST_ADAPTER);
    Utils.writeNullable(value.getPickupOpening(), dest, flags, SCHEDULE_OPENING_LIST_ADAPTER);
    // The timezone goes through the string adapter directly, without the nullable wrapper used for
    // the lists.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
  }

  private PaperParcelSchedule() {
  }
}

/*
 * Converts a Schedule to and from a Parcel: writeToParcel writes the delivery openings, then the
 * pickup openings, then the timezone, and CREATOR reads them back in that order and passes them to
 * the three-argument constructor. Both opening lists use one list adapter, which is built over a
 * Parcelable element adapter.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSchedule {
	final static TypeAdapter SCHEDULE_OPENING_PARCELABLE_ADAPTER =
			new ParcelableAdapter(
					null);

	final static TypeAdapter SCHEDULE_OPENING_LIST_ADAPTER = new ListAdapter(SCHEDULE_OPENING_PARCELABLE_ADAPTER);

	private PaperParcelSchedule() {
	}

	@NonNull
	static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
		@Override
		public Schedule createFromParcel(Parcel in) {
			// Delivery must be read before pickup, in the order they were written, because both
			// lists use the same adapter and nothing in the parcel tells them apart; either list
			// may be null as a whole.
			List<ScheduleOpening> deliveryOpening = (List<ScheduleOpening>) Utils.readNullable(in, SCHEDULE_OPENING_LIST_ADAPTER);
			List<ScheduleOpening> pickupOpening = (List<ScheduleOpening>) Utils.readNullable(in, SCHEDULE_OPENING_LIST_ADAPTER);
			// The timezone is read last because writeToParcel writes it after both lists.
			String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			return new Schedule(deliveryOpening, pickupOpening, timezone);
		}

		@Override
		public Schedule[] newArray(int size) {
			return new Schedule[size];
		}
	};

	static void writeToParcel(@NonNull Schedule value,
														@NonNull Parcel dest,
														int flags) {
		Utils.writeNullable(value.getDeliveryOpening(), dest, flags, SCHEDULE_OPENING_LIST_ADAPTER);
		Utils.writeNullable(value.getPickupOpening(), dest, flags, SCHEDULE_OPENING_LIST_ADAPTER);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
	}
}

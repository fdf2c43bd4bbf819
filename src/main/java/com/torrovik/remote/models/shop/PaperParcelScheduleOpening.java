/*
 * Converts a ScheduleOpening to and from a Parcel as two strings, the from value and then the to
 * value; writeToParcel and CREATOR must keep that order, because the parcel holds no field names
 * and swapping them would reverse the time range.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelScheduleOpening {

	private PaperParcelScheduleOpening() {}

	@NonNull
	static final Parcelable.Creator<ScheduleOpening> CREATOR = new Parcelable.Creator<ScheduleOpening>() {
		@Override
		public ScheduleOpening createFromParcel(Parcel in) {
			String from = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			String to = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			return new ScheduleOpening(from, to);
		}

		@Override
		public ScheduleOpening[] newArray(int size) {
			return new ScheduleOpening[size];
		}
	};

	static void writeToParcel(@NonNull ScheduleOpening value,
														@NonNull Parcel dest,
														int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFrom(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTo(), dest, flags);
	}
}

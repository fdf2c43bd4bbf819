/*
 * Converts an Opening to and from a Parcel as six values in a fixed order: day of week, effective
 * date, start time, stop time, shipping type and the yesterday flag. writeToParcel writes them,
 * and CREATOR reads them back in the same order and sets each one on a new Opening. Any change to
 * one side must be made to the other at the same position.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.storefront.models.DayOfWeek;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOpening {

	/**
	 * These shared enum adapters let both directions encode the two enum fields the same way.
	 */
	final static TypeAdapter DAY_OF_WEEK_ENUM_ADAPTER = new EnumAdapter(DayOfWeek.class);
	final static TypeAdapter SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter(ShippingType.class);

	private PaperParcelOpening() {}

	@NonNull
	static final Parcelable.Creator<Opening> CREATOR = new Parcelable.Creator<Opening>() {
		@Override
		public Opening createFromParcel(Parcel in) {
			// Both enum fields go through readNullable, which matches writeNullable below, so a
			// null day of week or shipping type comes back as null.
			DayOfWeek dayOfWeek = (DayOfWeek) Utils.readNullable(in, DAY_OF_WEEK_ENUM_ADAPTER);
			String effectiveDate = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			String startTime = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			String stopTime = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			ShippingType openForShippingType = (ShippingType) Utils.readNullable(in, SHIPPING_TYPE_ENUM_ADAPTER);
			// The flag is stored as an int, so 1 reads back as true and any other value reads back
			// as false.
			boolean openForYesterday = in.readInt() == 1;
			Opening opening = new Opening();
			opening.setDayOfWeek(dayOfWeek);
			opening.setEffectiveDate(effectiveDate);
			opening.setFrom(startTime);
			opening.setTo(stopTime);
			opening.setOpenFor(openForShippingType);
			opening.setForYesterday(openForYesterday);
			return opening;
		}

		@Override
		public Opening[] newArray(int size) {
			return new Opening[size];
		}
	};

	static void writeToParcel(@NonNull Opening value,
														@NonNull Parcel dest,
														int flags) {
		Utils.writeNullable(value.getDayOfWeek(), dest, flags, DAY_OF_WEEK_ENUM_ADAPTER);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEffectiveDate(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFrom(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTo(), dest, flags);
		Utils.writeNullable(value.getOpenFor(), dest, flags, SHIPPING_TYPE_ENUM_ADAPTER);
		// True is written as 1 and false as 0, which is what the read in CREATOR expects.
		dest.writeInt(value.isForYesterday() ? 1 : 0);
	}
}

/*
 * Converts a Cuisine to and from an Android Parcel: writeToParcel writes the name and then the SEO
 * representation as strings, and CREATOR reads them back in that same order and passes them to the
 * two-argument constructor.
 */
package com.torrovik.remote.models.search;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCuisine {

	private PaperParcelCuisine() {}

	@NonNull
	static final Parcelable.Creator<Cuisine> CREATOR = new Parcelable.Creator<Cuisine>() {
		@Override
		public Cuisine createFromParcel(Parcel in) {
			// The reads must follow the write order in writeToParcel, because the parcel holds no
			// field names and swapping them would put the name into the SEO field.
			String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			String seoRepresentation = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
			Cuisine cuisine = new Cuisine(name, seoRepresentation);
			return cuisine;
		}

		@Override
		public Cuisine[] newArray(int size) {
			return new Cuisine[size];
		}
	};

	static void writeToParcel(@NonNull Cuisine value,
														@NonNull Parcel dest,
														int flags) {
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
		StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSeoRepresentation(), dest, flags);
	}
}

/*
 * Moves a DiscoverSearchShopsRequest.Location through a Parcel as two Double values, each of which
 * may be null, using PaperParcel's nullable helpers. writeToParcel and CREATOR must agree on the
 * order of the two values.
 */
package com.torrovik.remote.models.shop.discover;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDiscoverSearchShopsRequest_Location {

  private PaperParcelDiscoverSearchShopsRequest_Location() {
  }

  @SuppressWarnings({"unused", "unchecked"})
  @NonNull
  static final Parcelable.Creator<DiscoverSearchShopsRequest.Location> CREATOR = new Parcelable.Creator<DiscoverSearchShopsRequest.Location>() {
    public DiscoverSearchShopsRequest.Location createFromParcel(Parcel in) {
      // The constructor gets the longitude first and the latitude second, because that is the
      // order writeToParcel writes them.
      return new DiscoverSearchShopsRequest.Location(
        Utils.<Double>readNullable(in, StaticAdapters.DOUBLE_ADAPTER),
      Utils.<Double>readNullable(in, StaticAdapters.DOUBLE_ADAPTER));
      }

    public DiscoverSearchShopsRequest.Location[] newArray(int size) {
      return new DiscoverSearchShopsRequest.Location[size];
    }
  };

  @SuppressWarnings("unused")
  static void writeToParcel(@NonNull final DiscoverSearchShopsRequest.Location value,
      @NonNull final Parcel dest,
      final int flags) {
    // Swapping these two writes without swapping the reads would swap the coordinates on the
    // receiving side.
    Utils.writeNullable(value.getLongitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getLatitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}

/*
 * Parcels a UserFacingLineItem as two strings, name then value, and reads them back in that order
 * into the two-argument constructor. Both fields are strings, so if the writer and reader ever
 * disagree on order, name and value are exchanged without any error.
 */
package com.torrovik.remote.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserFacingLineItem {

  private PaperParcelUserFacingLineItem() {
  }

  @NonNull

  static final Parcelable.Creator<UserFacingLineItem> CREATOR = new Parcelable.Creator<UserFacingLineItem>() {
    @Override
    public UserFacingLineItem createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new UserFacingLineItem(name, value);
    }

    @Override
    public UserFacingLineItem[] newArray(int size) {
      return new UserFacingLineItem[size];
    }
  };

  /**
   * Write order here is the contract that createFromParcel relies on.
   */
  static void writeToParcel(@NonNull UserFacingLineItem target, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getValue(), parcel, flags);
  }
}

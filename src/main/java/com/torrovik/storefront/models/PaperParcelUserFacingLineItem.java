/*
 * Parcels a UserFacingLineItem as its name string followed by its value string, then rebuilds it
 * through the two-argument constructor in that same order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelUserFacingLineItem {
  private PaperParcelUserFacingLineItem() {}

  @SuppressWarnings("all")
  static final Parcelable.Creator<UserFacingLineItem> CREATOR = new Parcelable.Creator<UserFacingLineItem>() {
    @Override
    public UserFacingLineItem createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Both arguments are Strings, so swapping name and value would compile and silently exchange
      // them.
      UserFacingLineItem target = new UserFacingLineItem(
        name,
        value
      );
      return target;
    }

    @Override
    public UserFacingLineItem[] newArray(int size) {
      return new UserFacingLineItem[size];
    }
  };

  /**
   * Name must be written before value to match the read order in createFromParcel.
   */
  static void writeToParcel(UserFacingLineItem target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getValue(), dest, flags);
  }
}

/*
 * Converts a ShopETA to and from a Parcel as four nullable Integers: delivery minimum, delivery
 * maximum, pickup minimum and pickup maximum, in that order. writeToParcel writes them through the
 * nullable wrapper. CREATOR reads them back in the same order and passes them to the four-argument
 * constructor, so a missing bound stays null instead of becoming zero.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelShopETA {

  private PaperParcelShopETA() {
  }

  @NonNull
  static final Parcelable.Creator<ShopETA> CREATOR = new Parcelable.Creator<ShopETA>() {
    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public ShopETA createFromParcel(Parcel parcel) {
      Integer deliveryMin = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer deliveryMax = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer pickupMin = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer pickupMax = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      
      // The arguments follow the read order. All four share one type, so swapping two of them
      // would still compile but would silently exchange values, for example the delivery and
      // pickup minimums.
      ShopETA value = new ShopETA(deliveryMin, deliveryMax, pickupMin, pickupMax);
      return value;
    }

    @Override
    public ShopETA[] newArray(int size) {
      return new ShopETA[size];
    }
  };

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  static void writeToParcel(@NonNull ShopETA value, @NonNull Parcel parcel, int flags) {
    // Each bound gets its own null marker, so a ShopETA that has only pickup values still writes
    // four entries.
    Utils.writeNullable(value.getDeliveryMin(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDeliveryMax(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPickupMin(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPickupMax(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    
  }
}

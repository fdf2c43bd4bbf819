/*
 * Parcels a PayPalLink as three strings, href, rel and method, and reads them back in that order
 * into the three-argument constructor. All three fields are strings, so a change in order on only
 * one side would put values into the wrong fields without any error.
 */
package com.torrovik.remote.models.payment.paypal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalLink {

  private PaperParcelPayPalLink() {
  }

  @NonNull

  static final Parcelable.Creator<PayPalLink> CREATOR = new Parcelable.Creator<PayPalLink>() {
    @Override
    public PayPalLink createFromParcel(Parcel parcel) {
      String href = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String rel = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String method = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new PayPalLink(href, rel, method);
    }

    @Override
    public PayPalLink[] newArray(int size) {
      return new PayPalLink[size];
    }
  };

  /**
   * The order href, rel, method must match createFromParcel exactly.
   */
  static void writeToParcel(@NonNull PayPalLink target, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHref(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMethod(), parcel, flags);
  }
}

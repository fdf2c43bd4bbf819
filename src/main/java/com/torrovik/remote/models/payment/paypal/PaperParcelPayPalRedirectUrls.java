/*
 * Parcels a PayPalRedirectUrls as two strings, the return URL and then the cancel URL, and reads
 * them back in that order into the two-argument constructor. Both values are strings, so reversing
 * the order on only one side would exchange the two URLs silently.
 */
package com.torrovik.remote.models.payment.paypal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalRedirectUrls {

  private PaperParcelPayPalRedirectUrls() {
  }

  @NonNull

  static final Parcelable.Creator<PayPalRedirectUrls> CREATOR = new Parcelable.Creator<PayPalRedirectUrls>() {
    @Override
    public PayPalRedirectUrls createFromParcel(Parcel parcel) {
      String returnUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String cancelUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new PayPalRedirectUrls(returnUrl, cancelUrl);
    }

    @Override
    public PayPalRedirectUrls[] newArray(int size) {
      return new PayPalRedirectUrls[size];
    }
  };

  /**
   * The write order is the return URL first and the cancel URL second, matching the reads.
   */
  static void writeToParcel(@NonNull PayPalRedirectUrls target, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getReturnUrl(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCancelUrl(), parcel, flags);
  }
}

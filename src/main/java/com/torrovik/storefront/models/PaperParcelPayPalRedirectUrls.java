/*
 * Parcels a PayPalRedirectUrls as two strings, the return URL followed by the cancel URL. CREATOR
 * rebuilds the object through its two-argument constructor.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalRedirectUrls {

  static final Parcelable.Creator<PayPalRedirectUrls> CREATOR = new Parcelable.Creator<PayPalRedirectUrls>() {
    @Override
    public PayPalRedirectUrls createFromParcel(Parcel in) {
      // The return URL is read first because writeToParcel writes it first. Reversing either side
      // would swap the two URLs without any error.
      String returnUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String cancelUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new PayPalRedirectUrls(returnUrl, cancelUrl);
    }

    @Override
    public PayPalRedirectUrls[] newArray(int size) {
      return new PayPalRedirectUrls[size];
    }
  };

  static void writeToParcel(PayPalRedirectUrls target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getReturnUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCancelUrl(), dest, flags);
  }

  private PaperParcelPayPalRedirectUrls() {
  }
}

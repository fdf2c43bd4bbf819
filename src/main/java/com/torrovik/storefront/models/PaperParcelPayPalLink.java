/*
 * Parcels a PayPalLink as three strings, href, rel and method. writeToParcel writes them and
 * CREATOR reads them in that same sequence before calling the three-argument constructor.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalLink {

  static final Parcelable.Creator<PayPalLink> CREATOR = new Parcelable.Creator<PayPalLink>() {
    @Override
    public PayPalLink createFromParcel(Parcel in) {
      // These reads must stay in the order of the writes below. All three are strings, so swapping
      // two would not fail; it would put, for example, the rel value into href.
      String href = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String rel = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String method = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new PayPalLink(href, rel, method);
    }

    @Override
    public PayPalLink[] newArray(int size) {
      return new PayPalLink[size];
    }
  };

  static void writeToParcel(PayPalLink target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getHref(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRel(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMethod(), dest, flags);
  }

  private PaperParcelPayPalLink() {
  }
}

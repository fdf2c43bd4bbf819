/*
 * Parcels a PayPalBillingTokenPlan, whose only state is its merchant preferences, a
 * PayPalRedirectUrls value. CREATOR and writeToParcel both go through one shared adapter.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelPayPalBillingTokenPlan {

  static final TypeAdapter<PayPalRedirectUrls> PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER
      = new ParcelableAdapter<PayPalRedirectUrls>(null);

  static final Parcelable.Creator<PayPalBillingTokenPlan> CREATOR = new Parcelable.Creator<PayPalBillingTokenPlan>() {
    @Override
    public PayPalBillingTokenPlan createFromParcel(Parcel in) {
      PayPalRedirectUrls merchantPreferences = PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER.readFromParcel(in);
      return new PayPalBillingTokenPlan(merchantPreferences);
    }

    @Override
    public PayPalBillingTokenPlan[] newArray(int size) {
      return new PayPalBillingTokenPlan[size];
    }
  };

  static void writeToParcel(PayPalBillingTokenPlan target, Parcel dest, int flags) {
    // Writes with the same adapter that CREATOR reads with. Adding a field means adding a write
    // here and a read at the same position in CREATOR.
    PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER.writeToParcel(target.getMerchantPreferences(), dest, flags);
  }

  private PaperParcelPayPalBillingTokenPlan() {
  }
}

/*
 * Parcels a PayPalBillingTokenPlan whose only content is its merchantPreferences value of type
 * PayPalRedirectUrls. Both directions hand that value to a single adapter held in a static field.
 * Reading calls the one-argument constructor with whatever the adapter returns.
 */
package com.torrovik.remote.models.payment.paypal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelPayPalBillingTokenPlan {

  private PaperParcelPayPalBillingTokenPlan() {
  }

  static final TypeAdapter<PayPalRedirectUrls> PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PayPalRedirectUrls>(null);

  @NonNull

  static final Parcelable.Creator<PayPalBillingTokenPlan> CREATOR = new Parcelable.Creator<PayPalBillingTokenPlan>() {
    @Override
    public PayPalBillingTokenPlan createFromParcel(Parcel parcel) {
      PayPalRedirectUrls merchantPreferences = PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      return new PayPalBillingTokenPlan(merchantPreferences);
    }

    @Override
    public PayPalBillingTokenPlan[] newArray(int size) {
      return new PayPalBillingTokenPlan[size];
    }
  };

  /**
   * Writes the one nested value; any field added to the plan must be written and read at the same
   * position in both methods.
   */
  static void writeToParcel(@NonNull PayPalBillingTokenPlan target, @NonNull Parcel parcel,
      int flags) {
    PAY_PAL_REDIRECT_URLS_PARCELABLE_ADAPTER.writeToParcel(target.getMerchantPreferences(), parcel, flags);
  }
}

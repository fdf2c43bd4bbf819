/*
 * Parcels a PayPalPaymentData as four strings, in the order payment id, payer id, metadata id and
 * billing agreement id. createFromParcel reads them back in the same order and passes them to the
 * four-argument constructor. All four are strings, so nothing at runtime detects a mismatch in
 * order: a swap on one side would silently move the ids between fields.
 */
package com.torrovik.remote.models.payment.paypal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalPaymentData {

  private PaperParcelPayPalPaymentData() {
  }

  @NonNull

  static final Parcelable.Creator<PayPalPaymentData> CREATOR = new Parcelable.Creator<PayPalPaymentData>() {
    @Override
    public PayPalPaymentData createFromParcel(Parcel parcel) {
      String paymentId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String payerId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String metadataId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String billingAgreementId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new PayPalPaymentData(paymentId, payerId, metadataId, billingAgreementId);
    }

    @Override
    public PayPalPaymentData[] newArray(int size) {
      return new PayPalPaymentData[size];
    }
  };

  /**
   * Each getter here pairs with the read at the same position in createFromParcel; keep the two
   * sequences aligned when adding or removing a field.
   */
  static void writeToParcel(@NonNull PayPalPaymentData target, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPaymentId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPayerId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMetadataId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBillingAgreementId(), parcel, flags);
  }
}

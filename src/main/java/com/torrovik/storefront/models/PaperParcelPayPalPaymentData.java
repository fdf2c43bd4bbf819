/*
 * Parcels a PayPalPaymentData as four strings. writeToParcel writes payment id, payer id, metadata
 * id and billing agreement id, and CREATOR reads them back by position and passes them to the
 * constructor in that order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelPayPalPaymentData {

  static final Parcelable.Creator<PayPalPaymentData> CREATOR = new Parcelable.Creator<PayPalPaymentData>() {
    @Override
    public PayPalPaymentData createFromParcel(Parcel in) {
      // A Parcel carries no field names, so this read order is the only link to the writes in
      // writeToParcel. Because every field is a string, a mismatch would silently shuffle the ids
      // between fields.
      String paymentId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String payerId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String metadataId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String billingAgreementId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      return new PayPalPaymentData(paymentId, payerId, metadataId, billingAgreementId);
    }

    @Override
    public PayPalPaymentData[] newArray(int size) {
      return new PayPalPaymentData[size];
    }
  };

  static void writeToParcel(PayPalPaymentData target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPaymentId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPayerId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getMetadataId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getBillingAgreementId(), dest, flags);
  }

  private PaperParcelPayPalPaymentData() {
  }
}

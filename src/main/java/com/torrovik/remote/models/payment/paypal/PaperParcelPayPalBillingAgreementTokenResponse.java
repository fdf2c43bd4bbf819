/*
 * Parcels a PayPalBillingAgreementTokenResponse as a token id, a nullable list of links and a
 * plan, and rebuilds it through the three-argument constructor in that order. The links and the
 * plan are handed to adapters declared as static fields, which the reader and the writer share.
 * The read sequence in createFromParcel mirrors writeToParcel step by step, since the Parcel
 * carries no field labels.
 */
package com.torrovik.remote.models.payment.paypal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayPalBillingAgreementTokenResponse {

  private PaperParcelPayPalBillingAgreementTokenResponse() {
  }

  static final TypeAdapter<PayPalLink> PAY_PAL_LINK_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PayPalLink>(null);

  /**
   * Runs the link adapter once per element of the list.
   */
  static final TypeAdapter<java.util.List<PayPalLink>> PAY_PAL_LINK_LIST_ADAPTER =
      new ListAdapter<PayPalLink>(PAY_PAL_LINK_PARCELABLE_ADAPTER);

  static final TypeAdapter<PayPalBillingTokenPlan> PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER =
      new ParcelableAdapter<PayPalBillingTokenPlan>(null);

  @NonNull

  static final Parcelable.Creator<PayPalBillingAgreementTokenResponse> CREATOR = new Parcelable.Creator<PayPalBillingAgreementTokenResponse>() {
    @Override
    public PayPalBillingAgreementTokenResponse createFromParcel(Parcel parcel) {
      String tokenId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // readNullable pairs with writeNullable in writeToParcel, so a links list written as null is
      // read back as null rather than as an empty list.
      java.util.List<PayPalLink> links = Utils.readNullable(parcel, PAY_PAL_LINK_LIST_ADAPTER);
      PayPalBillingTokenPlan plan = PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER.readFromParcel(parcel);
      return new PayPalBillingAgreementTokenResponse(tokenId, links, plan);
    }

    @Override
    public PayPalBillingAgreementTokenResponse[] newArray(int size) {
      return new PayPalBillingAgreementTokenResponse[size];
    }
  };

  /**
   * Writes the token id, then the links, then the plan; createFromParcel consumes the values in
   * exactly this order.
   */
  static void writeToParcel(@NonNull PayPalBillingAgreementTokenResponse target,
      @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTokenId(), parcel, flags);
    Utils.writeNullable(target.getLinks(), parcel, flags, PAY_PAL_LINK_LIST_ADAPTER);
    PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER.writeToParcel(target.getPlan(), parcel, flags);
  }
}

/*
 * Converts a PayPalBillingAgreementTokenResponse to and from an Android Parcel. writeToParcel
 * writes the token id, the link list and the plan in that order, and CREATOR reads them back in
 * the same order before calling the three-argument constructor. Both directions share the static
 * adapters, and the list adapter hands each element to the single PayPalLink adapter.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPayPalBillingAgreementTokenResponse {

  static final TypeAdapter<PayPalLink> PAY_PAL_LINK_PARCELABLE_ADAPTER
      = new ParcelableAdapter<PayPalLink>(null);

  /**
   * The list adapter takes the PayPalLink adapter as its argument. That field must therefore be
   * declared above this one, because static fields initialize in textual order and it would
   * otherwise still be null here.
   */
  static final TypeAdapter<List<PayPalLink>> PAY_PAL_LINK_LIST_ADAPTER
      = new ListAdapter<PayPalLink>(PAY_PAL_LINK_PARCELABLE_ADAPTER);

  static final TypeAdapter<PayPalBillingTokenPlan> PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER
      = new ParcelableAdapter<PayPalBillingTokenPlan>(null);

  static final Parcelable.Creator<PayPalBillingAgreementTokenResponse> CREATOR = new Parcelable.Creator<PayPalBillingAgreementTokenResponse>() {
    @Override
    public PayPalBillingAgreementTokenResponse createFromParcel(Parcel in) {
      String tokenId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Links are read through readNullable to pair with writeNullable in writeToParcel, so a null
      // list is preserved; the token id and plan use their adapters directly.
      List<PayPalLink> links = Utils.readNullable(in, PAY_PAL_LINK_LIST_ADAPTER);
      PayPalBillingTokenPlan plan = PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER.readFromParcel(in);
      return new PayPalBillingAgreementTokenResponse(tokenId, links, plan);
    }

    @Override
    public PayPalBillingAgreementTokenResponse[] newArray(int size) {
      return new PayPalBillingAgreementTokenResponse[size];
    }
  };

  static void writeToParcel(PayPalBillingAgreementTokenResponse target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTokenId(), dest, flags);
    // The write order here must mirror the reads in CREATOR, because a Parcel carries no field
    // names and values are recovered by position alone.
    Utils.writeNullable(target.getLinks(), dest, flags, PAY_PAL_LINK_LIST_ADAPTER);
    PAY_PAL_BILLING_TOKEN_PLAN_PARCELABLE_ADAPTER.writeToParcel(target.getPlan(), dest, flags);
  }

  private PaperParcelPayPalBillingAgreementTokenResponse() {
  }
}

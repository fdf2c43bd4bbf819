/*
 * Writes a Transaction to a Parcel as two strings, payment type then last four, and reads them
 * back in that order into the two-argument constructor. Because both values are strings, a
 * mismatch in order would swap them silently rather than fail.
 */
package com.torrovik.remote.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTransaction {

  private PaperParcelTransaction() {
  }

  @NonNull

  static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
    @Override
    public Transaction createFromParcel(Parcel parcel) {
      String paymentType = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String lastFour = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new Transaction(paymentType, lastFour);
    }

    @Override
    public Transaction[] newArray(int size) {
      return new Transaction[size];
    }
  };

  /**
   * Must stay in step with createFromParcel: paymentType is written first and lastFour second.
   */
  static void writeToParcel(@NonNull Transaction target, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPaymentType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLastFour(), parcel, flags);
  }
}

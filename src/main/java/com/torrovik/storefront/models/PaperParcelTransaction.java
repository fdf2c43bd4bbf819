/*
 * Copies a Transaction into a Parcel and back as two strings, paymentType and then lastFour, and
 * rebuilds it through the two-argument constructor in that order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelTransaction {

  private PaperParcelTransaction() {
  }

  static final Parcelable.Creator<Transaction> CREATOR
      = new Parcelable.Creator<Transaction>() {
        public Transaction createFromParcel(Parcel source) {
          String paymentType;
          paymentType = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String lastFour;
          lastFour = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Transaction target;
          // Both arguments are Strings, so the read order above and the constructor's parameter
          // order must agree, or the two values are silently swapped.
          target = new Transaction(paymentType, lastFour);
          return target;
        }
        public Transaction[] newArray(int size) {
          return new Transaction[size];
        }
      };

  /**
   * Writes paymentType before lastFour, the same order createFromParcel reads them.
   */
  static void writeToParcel(final Transaction value, Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentType(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastFour(), dest, flags);
  }
}

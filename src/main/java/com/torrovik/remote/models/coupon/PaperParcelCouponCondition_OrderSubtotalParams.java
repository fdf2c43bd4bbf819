/*
 * Parcels an OrderSubtotalParams, whose only field is a nullable BigDecimal subtotal, and rebuilds
 * it through its constructor.
 */
package com.torrovik.remote.models.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelCouponCondition_OrderSubtotalParams {

  /**
   * BigDecimal goes through Java serialization rather than a dedicated Parcel write; this is a
   * separate instance from the identical adapter in PaperParcelCoupon, since each holder class
   * keeps its own adapters.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<BigDecimal>();

  @NonNull
  static final Parcelable.Creator<CouponCondition.OrderSubtotalParams> CREATOR = new Parcelable.Creator<CouponCondition.OrderSubtotalParams>() {
    @Override
    public CouponCondition.OrderSubtotalParams createFromParcel(Parcel parcel) {
      // A null subtotal round-trips as null because the presence marker is read before any value.
      BigDecimal orderSubtotal = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);


      CouponCondition.OrderSubtotalParams value__ = new CouponCondition.OrderSubtotalParams(orderSubtotal);
      return value__;
    }

    @Override
    public CouponCondition.OrderSubtotalParams[] newArray(int size) {
      return new CouponCondition.OrderSubtotalParams[size];
    }
  };

  private PaperParcelCouponCondition_OrderSubtotalParams() {
  }

  static void writeToParcel(@NonNull CouponCondition.OrderSubtotalParams value, @NonNull Parcel dest,
      int flags) {
    Utils.writeNullable(value.getOrderSubtotal(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }
}

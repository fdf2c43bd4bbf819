/*
 * Parcels a HasProductTypeParams as a long product type id followed by an int count, which are
 * read back in that order into its constructor.
 */
package com.torrovik.remote.models.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class PaperParcelCouponCondition_HasProductTypeParams {

  @NonNull
  static final Parcelable.Creator<CouponCondition.HasProductTypeParams> CREATOR = new Parcelable.Creator<CouponCondition.HasProductTypeParams>() {
    @Override
    public CouponCondition.HasProductTypeParams createFromParcel(Parcel parcel) {
      // The id is a long and the count an int, so swapping these two reads would read the wrong
      // widths and corrupt both values.
      long productTypeId = parcel.readLong();
      int count = parcel.readInt();



      CouponCondition.HasProductTypeParams value__ = new CouponCondition.HasProductTypeParams(productTypeId, count);
      return value__;
    }

    @Override
    public CouponCondition.HasProductTypeParams[] newArray(int size) {
      return new CouponCondition.HasProductTypeParams[size];
    }
  };

  private PaperParcelCouponCondition_HasProductTypeParams() {
  }

  static void writeToParcel(@NonNull CouponCondition.HasProductTypeParams value, @NonNull Parcel dest,
      int flags) {
    dest.writeLong(value.getProductTypeId());
    dest.writeInt(value.getCount());
  }
}

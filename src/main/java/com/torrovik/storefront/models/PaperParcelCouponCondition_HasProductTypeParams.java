/*
 * Parcels CouponCondition.HasProductTypeParams as a product type id stored as a long, followed by
 * a count stored as an int, and rebuilds it through the setters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCouponCondition_HasProductTypeParams {

  static final Parcelable.Creator<CouponCondition.HasProductTypeParams> CREATOR
      = new Parcelable.Creator<CouponCondition.HasProductTypeParams>() {
    @Override public CouponCondition.HasProductTypeParams createFromParcel(Parcel parcel) {
      // The id is a long and the count an int. Reading either at the other width, or in the other
      // order, would misalign both values.
      long productTypeId = parcel.readLong();
      int count = parcel.readInt();

      CouponCondition.HasProductTypeParams params = new CouponCondition.HasProductTypeParams();
      params.setProductTypeId(productTypeId);
      params.setCount(count);
      return params;
    }

    @Override public CouponCondition.HasProductTypeParams[] newArray(int size) {
      return new CouponCondition.HasProductTypeParams[size];
    }
  };

  private PaperParcelCouponCondition_HasProductTypeParams() {
  }

  static void writeToParcel(
      CouponCondition.HasProductTypeParams $$value, Parcel parcel, int parcelableFlags) {
    // Write order, long id then int count, must stay the same as the read order in
    // createFromParcel.
    parcel.writeLong($$value.getProductTypeId());
    parcel.writeInt($$value.getCount());
  }
}

/*
 * Converts a CouponCondition to and from a Parcel, writing id, condition type, parameters and
 * customer text in that order and reading them back in the same order into the constructor. Only
 * the condition type carries a presence marker through Utils; the parameters and text are written
 * straight through their adapters.
 */
package com.torrovik.remote.models.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCouponCondition {

  static final TypeAdapter<CouponCondition.ConditionType> COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER =
      new EnumAdapter<CouponCondition.ConditionType>(CouponCondition.ConditionType.class);

  /**
   * Built with null instead of a CREATOR, unlike every other parcelable adapter in these files, so
   * no single class's creator is fixed for this field.
   */
  static final TypeAdapter<CouponCondition.ConditionParameters> COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CouponCondition.ConditionParameters>(null);

  @NonNull
  static final Parcelable.Creator<CouponCondition> CREATOR = new Parcelable.Creator<CouponCondition>() {
    @Override
    public CouponCondition createFromParcel(Parcel parcel) {
      int id = parcel.readInt();
      CouponCondition.ConditionType conditionType = Utils.readNullable(parcel, COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER);
      CouponCondition.ConditionParameters parameters = COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String customerText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);



      CouponCondition value__ = new CouponCondition(id, conditionType, parameters, customerText);
      return value__;
    }

    @Override
    public CouponCondition[] newArray(int size) {
      return new CouponCondition[size];
    }
  };

  private PaperParcelCouponCondition() {
  }

  static void writeToParcel(@NonNull CouponCondition value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getId());
    Utils.writeNullable(value.getConditionType(), dest, flags, COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER);
    // Parameters are not wrapped in writeNullable, so createFromParcel likewise reads them without
    // a presence marker.
    COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER.writeToParcel(value.getParameters(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCustomerText(), dest, flags);
  }
}

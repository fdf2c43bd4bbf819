/*
 * Parcels a CouponCondition as an int id, an optional condition-type enum, a parameters object and
 * a customer text string. The enum goes through the nullable helpers, while the parameters pass
 * straight through a ParcelableAdapter with no extra null wrapper. Reading and writing follow the
 * same order, so both methods change together.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCouponCondition {
  /**
   * One EnumAdapter serves both directions, so the condition type is read back with the same
   * encoding it was written with.
   */
  static final TypeAdapter<CouponCondition.ConditionType>
      COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER
      = new EnumAdapter<CouponCondition.ConditionType>(CouponCondition.ConditionType.class);

  static final TypeAdapter<CouponCondition.ConditionParameters>
      COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CouponCondition.ConditionParameters>(null);

  static final Parcelable.Creator<CouponCondition> CREATOR
      = new Parcelable.Creator<CouponCondition>() {
    @Override public CouponCondition createFromParcel(Parcel parcel) {
      int id = parcel.readInt();
      // The condition type may be null and is read with the matching nullable wrapper. The
      // parameters use no such wrapper in either direction.
      CouponCondition.ConditionType conditionType = Utils.readNullable(parcel, COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER);
      CouponCondition.ConditionParameters parameters = COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String customerText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

      CouponCondition condition = new CouponCondition();
      condition.setId(id);
      condition.setConditionType(conditionType);
      condition.setParameters(parameters);
      condition.setCustomerText(customerText);
      return condition;
    }

    @Override public CouponCondition[] newArray(int size) {
      return new CouponCondition[size];
    }
  };

  private PaperParcelCouponCondition() {
  }

  static void writeToParcel(CouponCondition $$value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt($$value.getId());
    Utils.writeNullable($$value.getConditionType(), parcel, parcelableFlags, COUPON_CONDITION__CONDITION_TYPE_ENUM_ADAPTER);
    // Parameters are written after the type and before the customer text, which is the same slot
    // createFromParcel reads them from.
    COUPON_CONDITION__CONDITION_PARAMETERS_PARCELABLE_ADAPTER.writeToParcel($$value.getParameters(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getCustomerText(), parcel, parcelableFlags);
  }
}

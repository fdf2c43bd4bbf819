/*
 * Converts a Coupon to and from an Android Parcel. writeToParcel lays out the fields in a fixed
 * order, and CREATOR reads them back in that same order to rebuild the Coupon through its
 * constructor. The static adapters serve both directions, so each field's encoding is set in one
 * place. The condition list adapter hands each element to the CouponCondition parcelable adapter,
 * and the parameters adapter uses CouponParameters.CREATOR. Adding, removing or reordering a field
 * means changing both methods together, or every later field is read from the wrong offset.
 */
package com.torrovik.remote.models.coupon;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCoupon {

  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<BigDecimal>();

  static final TypeAdapter<CouponCondition> COUPON_CONDITION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CouponCondition>(CouponCondition.CREATOR);

  /**
   * Wraps the element adapter, so each list entry is parcelled exactly as a lone CouponCondition
   * would be.
   */
  static final TypeAdapter<List<CouponCondition>> COUPON_CONDITION_LIST_ADAPTER =
      new ListAdapter<CouponCondition>(COUPON_CONDITION_PARCELABLE_ADAPTER);

  static final TypeAdapter<CouponParameters> COUPON_PARAMETERS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CouponParameters>(CouponParameters.CREATOR);

  static final TypeAdapter<Coupon.PricingType> COUPON__PRICING_TYPE_ENUM_ADAPTER =
      new EnumAdapter<Coupon.PricingType>(Coupon.PricingType.class);

  @NonNull
  static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
    @Override
    public Coupon createFromParcel(Parcel parcel) {
      // Reads follow the write order in writeToParcel exactly; id and shopId are raw ints with no
      // presence marker.
      int id = parcel.readInt();
      int shopId = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Nullable fields carry a presence marker ahead of the value, so a null discount, condition
      // list, parameters or pricing type reads back as null.
      BigDecimal discountAmount = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      List<CouponCondition> conditions = Utils.readNullable(parcel, COUPON_CONDITION_LIST_ADAPTER);
      CouponParameters parameters = Utils.readNullable(parcel, COUPON_PARAMETERS_PARCELABLE_ADAPTER);
      Coupon.PricingType pricingType = Utils.readNullable(parcel, COUPON__PRICING_TYPE_ENUM_ADAPTER);
      boolean unavailable;
      // The flag travels as an int: 1 reads as true, and any other value, such as the 0 written
      // for false, reads as false.
      unavailable = parcel.readInt() == 1;



      Coupon value__ = new Coupon(id, shopId, name, description, discountAmount, conditions,
          parameters, pricingType, unavailable);
      return value__;
    }

    @Override
    public Coupon[] newArray(int size) {
      return new Coupon[size];
    }
  };

  private PaperParcelCoupon() {
  }

  /**
   * The order of these writes defines the layout that createFromParcel reads; name and description
   * are written without writeNullable.
   */
  static void writeToParcel(@NonNull Coupon value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getId());
    dest.writeInt(value.getShopId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    Utils.writeNullable(value.getDiscountAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getConditions(), dest, flags, COUPON_CONDITION_LIST_ADAPTER);
    Utils.writeNullable(value.getParameters(), dest, flags, COUPON_PARAMETERS_PARCELABLE_ADAPTER);
    Utils.writeNullable(value.getPricingType(), dest, flags, COUPON__PRICING_TYPE_ENUM_ADAPTER);
    dest.writeInt(value.isUnavailable() ? 1 : 0);
  }
}

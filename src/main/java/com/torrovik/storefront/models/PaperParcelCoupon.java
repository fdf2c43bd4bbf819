/*
 * Parcels a Coupon: an id, a shop id, a name and a description, then an optional discount amount,
 * an optional list of conditions and an optional pricing type. BigDecimal has no dedicated adapter
 * here, so it travels through Java serialization. Each condition in the list is handled by
 * CouponCondition.CREATOR inside a ListAdapter. writeToParcel and createFromParcel follow one
 * shared field order and must be edited together.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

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
  /**
   * BigDecimal is Serializable, so the amount keeps its exact value and scale; for example, 5.50
   * stays 5.50 and does not become 5.5.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  static final TypeAdapter<CouponCondition> COUPON_CONDITION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CouponCondition>(CouponCondition.CREATOR);

  static final TypeAdapter<List<CouponCondition>
      > COUPON_CONDITION_LIST_ADAPTER
      = new ListAdapter<CouponCondition>(COUPON_CONDITION_PARCELABLE_ADAPTER);

  /**
   * The pricing type is written and read through this same EnumAdapter, which is wrapped as
   * nullable in both directions below.
   */
  static final TypeAdapter<Coupon.PricingType>
      COUPON__PRICING_TYPE_ENUM_ADAPTER
      = new EnumAdapter<Coupon.PricingType>(Coupon.PricingType.class);

  static final Parcelable.Creator<Coupon> CREATOR
      = new Parcelable.Creator<Coupon>() {
    @Override public Coupon createFromParcel(Parcel parcel) {
      // Both ids are primitive ints with no null marker, and they are read first because
      // writeToParcel writes them first.
      int id = parcel.readInt();
      int shopId = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Any of the last three fields may be null when written, and its read then returns null, so
      // a coupon without a pricing type still has none after the round trip.
      BigDecimal discountAmount = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      List<CouponCondition>  conditions = Utils.readNullable(parcel, COUPON_CONDITION_LIST_ADAPTER);
      Coupon.PricingType pricingType = Utils.readNullable(parcel, COUPON__PRICING_TYPE_ENUM_ADAPTER);

      Coupon coupon = new Coupon();
      coupon.setId(id);
      coupon.setShopId(shopId);
      coupon.setName(name);
      coupon.setDescription(description);
      coupon.setDiscountAmount(discountAmount);
      coupon.setConditions(conditions);
      coupon.setPricingType(pricingType);
      return coupon;
    }

    @Override public Coupon[] newArray(int size) {
      return new Coupon[size];
    }
  };

  private PaperParcelCoupon() {
  }

  static void writeToParcel(Coupon $$value, Parcel parcel, int parcelableFlags) {
    parcel.writeInt($$value.getId());
    parcel.writeInt($$value.getShopId());
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getDescription(), parcel, parcelableFlags);
    Utils.writeNullable($$value.getDiscountAmount(), parcel, parcelableFlags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable($$value.getConditions(), parcel, parcelableFlags, COUPON_CONDITION_LIST_ADAPTER);
    Utils.writeNullable($$value.getPricingType(), parcel, parcelableFlags, COUPON__PRICING_TYPE_ENUM_ADAPTER);
  }
}

/*
 * Converts an OrderAdjustment to and from a Parcel. writeToParcel writes orderId, amount, category
 * and description in that order, and CREATOR reads them back in the same order. Only category
 * carries a presence marker.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Reads and writes {@link OrderAdjustment} from and to a {@link Parcel}.
 */
final class PaperParcelOrderAdjustment {
  private PaperParcelOrderAdjustment() {}
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();
  static final TypeAdapter<OrderAdjustmentCategory> ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER
      = new EnumAdapter<OrderAdjustmentCategory>(OrderAdjustmentCategory.class);
  static final Parcelable.Creator<OrderAdjustment> CREATOR
      = new Parcelable.Creator<OrderAdjustment>() {
    @Override
    public OrderAdjustment createFromParcel(Parcel source) {
      // All four values are read into locals first because OrderAdjustment is built through its
      // four-argument constructor rather than setters.
      long orderId = source.readLong();
      BigDecimal amount = BIG_DECIMAL_SERIALIZABLE_ADAPTER.readFromParcel(source);
      OrderAdjustmentCategory category = Utils.readNullable(source, ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      OrderAdjustment target = new OrderAdjustment(orderId, amount, category, description);
      return target;
    }

    @Override
    public OrderAdjustment[] newArray(int size) {
      return new OrderAdjustment[size];
    }
  };

  static void writeToParcel(OrderAdjustment value, Parcel dest, int flags) {
    dest.writeLong(value.getOrderId());
    BIG_DECIMAL_SERIALIZABLE_ADAPTER.writeToParcel(value.getAmount(), dest, flags);
    // category is wrapped by writeNullable, so a null category costs only the marker. amount and
    // description are written unwrapped.
    Utils.writeNullable(value.getCategory(), dest, flags, ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}

/*
 * Converts an OrderAdjustment to and from a parcel as four positional values: order id, amount,
 * category and description. writeToParcel writes them in that sequence, and CREATOR reads them
 * back in the same sequence into the four-argument constructor, so both methods must change
 * together.
 */
package com.torrovik.remote.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOrderAdjustment {
  private PaperParcelOrderAdjustment() {
  }

  @NonNull
  static final Parcelable.Creator<OrderAdjustment> CREATOR = new Parcelable.Creator<OrderAdjustment>() {
    @Override
    public OrderAdjustment createFromParcel(Parcel source) {
      long orderId;
      orderId = source.readLong();
      BigDecimal amount;
      amount = (BigDecimal) BIG_DECIMAL_SERIALIZABLE_ADAPTER.readFromParcel(source);
      OrderAdjustmentCategory category;
      // Only category is nullable-wrapped, matching writeNullable in writeToParcel; amount is read
      // through its adapter directly, as it is written.
      category = (OrderAdjustmentCategory) Utils.readNullable(source, ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER);
      java.lang.String description;
      description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The constructor arguments follow the read sequence, which is also the write sequence.
      return new OrderAdjustment(orderId, amount, category, description);
    }

    @Override
    public OrderAdjustment[] newArray(int size) {
      return new OrderAdjustment[size];
    }
  };

  static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<BigDecimal>();

  static final TypeAdapter ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER = new EnumAdapter<OrderAdjustmentCategory>(OrderAdjustmentCategory.class);

  /**
   * The write sequence here fixes the read sequence in CREATOR; orderId is a raw long with no null
   * marker.
   */
  static void writeToParcel(@NonNull OrderAdjustment value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.getOrderId());
    BIG_DECIMAL_SERIALIZABLE_ADAPTER.writeToParcel(value.getAmount(), dest, flags);
    Utils.writeNullable(value.getCategory(), dest, flags, ORDER_ADJUSTMENT_CATEGORY_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}

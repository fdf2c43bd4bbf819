/*
 * Serializes an Opening to a Parcel and back. writeToParcel writes dayOfWeek and openFor as
 * nullable enums through their own adapters, effectiveDate, from and to as strings, and
 * forYesterday as an int. CREATOR reads those six values in the same order and applies them to a
 * new Opening through its setters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOpening {
  static final TypeAdapter<DayOfWeek> DAY_OF_WEEK_ENUM_ADAPTER = new EnumAdapter<DayOfWeek>(DayOfWeek.class);

  static final TypeAdapter<ShippingType> SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter<ShippingType>(ShippingType.class);

  static final Parcelable.Creator<Opening> CREATOR = new Parcelable.Creator<Opening>() {
    @Override
    public Opening createFromParcel(Parcel source) {
      DayOfWeek dayOfWeek = Utils.<DayOfWeek>readNullable(source, DAY_OF_WEEK_ENUM_ADAPTER);
      String effectiveDate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String from = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String to = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ShippingType openFor = Utils.<ShippingType>readNullable(source, SHIPPING_TYPE_ENUM_ADAPTER);
      // The stored int is compared with 1, so true round-trips as 1, while 0 or any other int
      // reads back as false.
      boolean forYesterday = source.readInt() == 1;
      Opening value0 = new Opening();
      value0.setDayOfWeek(dayOfWeek);
      value0.setEffectiveDate(effectiveDate);
      value0.setFrom(from);
      value0.setTo(to);
      value0.setOpenFor(openFor);
      value0.setForYesterday(forYesterday);
      return value0;
    }

    @Override
    public Opening[] newArray(int size) {
      return new Opening[size];
    }
  };

  private PaperParcelOpening() {
  }

  static void writeToParcel(Opening value, Parcel dest, int flags) {
    Utils.writeNullable(value.getDayOfWeek(), dest, flags, DAY_OF_WEEK_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEffectiveDate(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTo(), dest, flags);
    Utils.writeNullable(value.getOpenFor(), dest, flags, SHIPPING_TYPE_ENUM_ADAPTER);
    // The boolean is written as an int, with true as 1 and false as 0, to match the == 1 check in
    // createFromParcel.
    dest.writeInt(value.isForYesterday() ? 1 : 0);
  }
}

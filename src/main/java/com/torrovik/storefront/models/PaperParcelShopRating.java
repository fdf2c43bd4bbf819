/*
 * Copies a ShopRating into a Parcel and back as four values, count, display, shouldDisplay and
 * value, in that order on both sides; CREATOR fills a new ShopRating through setters. Every field
 * is boxed and goes through readNullable/writeNullable.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;

final class PaperParcelShopRating {

  private PaperParcelShopRating() {
  }

  /**
   * BigDecimal travels as a Java Serializable; this one adapter serves both display and value.
   */
  static final TypeAdapter<java.math.BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER = new paperparcel.internal.SerializableAdapter<java.math.BigDecimal>();

  static final Parcelable.Creator<ShopRating> CREATOR
      = new Parcelable.Creator<ShopRating>() {
        public ShopRating createFromParcel(Parcel source) {
          java.lang.Integer count;
          // Because count is a boxed Integer behind the nullable wrapper, a null count is read
          // back as null, while a count of 0 is read back as 0.
          count = paperparcel.internal.Utils.readNullable(source, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
          java.math.BigDecimal display;
          display = paperparcel.internal.Utils.readNullable(source, PaperParcelShopRating.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          java.lang.Boolean shouldDisplay;
          // shouldDisplay is a boxed Boolean, so it can be true, false or null after reading.
          shouldDisplay = paperparcel.internal.Utils.readNullable(source, paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER);
          java.math.BigDecimal value;
          value = paperparcel.internal.Utils.readNullable(source, PaperParcelShopRating.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          ShopRating target;
          target = new ShopRating();
          target.setCount(count);
          target.setDisplay(display);
          target.setShouldDisplay(shouldDisplay);
          target.setValue(value);
          return target;
        }
        public ShopRating[] newArray(int size) {
          return new ShopRating[size];
        }
      };

  static void writeToParcel(final ShopRating value, Parcel dest, int flags) {
    paperparcel.internal.Utils.writeNullable(value.getCount(), dest, flags, paperparcel.internal.StaticAdapters.INTEGER_ADAPTER);
    paperparcel.internal.Utils.writeNullable(value.getDisplay(), dest, flags, PaperParcelShopRating.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    paperparcel.internal.Utils.writeNullable(value.getShouldDisplay(), dest, flags, paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER);
    // Must stay the last write, matching value as the last read in createFromParcel.
    paperparcel.internal.Utils.writeNullable(value.getValue(), dest, flags, PaperParcelShopRating.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }
}

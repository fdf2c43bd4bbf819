/*
 * Converts a ShopRating to and from a Parcel as four nullable values: an Integer count, a
 * BigDecimal display value, a Boolean display flag and a BigDecimal value. The BigDecimals travel
 * by Java serialization through this class's own adapter instance. Every field uses the nullable
 * wrapper in both directions, and createFromParcel reads them in write order before handing them
 * to the constructor.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelShopRating {

  /**
   * This instance is separate from the BigDecimal adapter in the Shop converter. Here it serves
   * both the display and the value fields.
   */
  static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter();

  private PaperParcelShopRating() {
  }

  @NonNull
  static final Parcelable.Creator<ShopRating> CREATOR = new Parcelable.Creator<ShopRating>() {
    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public ShopRating createFromParcel(Parcel parcel) {
      Integer count = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      BigDecimal display = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      Boolean shouldDisplay = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      BigDecimal value = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      
      // The result is named value_ because value already holds the last BigDecimal read. The
      // constructor takes count, display, shouldDisplay and value, in that order.
      ShopRating value_ = new ShopRating(count, display, shouldDisplay, value);
      return value_;
    }

    @Override
    public ShopRating[] newArray(int size) {
      return new ShopRating[size];
    }
  };

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  static void writeToParcel(@NonNull ShopRating value, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(value.getCount(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDisplay(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    // The flag is a Boolean, not a boolean, so a missing flag stays null instead of reading back
    // as false.
    Utils.writeNullable(value.getShouldDisplay(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getValue(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    
  }
}

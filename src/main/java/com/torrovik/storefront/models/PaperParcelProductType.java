/*
 * Parcels a ProductType as a long type id, a string title and an optional BigDecimal price.
 * CREATOR reads them in the write order and assigns them through setters on a new instance.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelProductType {

  /**
   * BigDecimal is not Parcelable, so the price is carried through Java serialization by this
   * adapter.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  static final Parcelable.Creator<ProductType> CREATOR = new Parcelable.Creator<ProductType>() {
    @Override
    public ProductType createFromParcel(Parcel in) {
      long typeId = in.readLong();
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The price is wrapped in readNullable to match writeNullable, so a ProductType with no
      // price comes back with a null price.
      BigDecimal price = Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      ProductType target = new ProductType();
      target.setTypeId(typeId);
      target.setTitle(title);
      target.setPrice(price);
      return target;
    }

    @Override
    public ProductType[] newArray(int size) {
      return new ProductType[size];
    }
  };

  static void writeToParcel(ProductType target, Parcel dest, int flags) {
    dest.writeLong(target.getTypeId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getTitle(), dest, flags);
    Utils.writeNullable(target.getPrice(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }

  private PaperParcelProductType() {
  }
}

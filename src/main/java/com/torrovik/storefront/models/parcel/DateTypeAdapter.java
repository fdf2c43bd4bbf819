/*
 * Stores a Date in a Parcel as its epoch-millisecond long and rebuilds it from that long; the item
 * must be non-null.
 */
package com.torrovik.storefront.models.parcel;

import android.os.Parcel;

import java.util.Date;

import paperparcel.TypeAdapter;

public final class DateTypeAdapter implements TypeAdapter<Date> {
  @Override
  public void writeToParcel(Date item, Parcel dest, int flags) {
    dest.writeLong(item.getTime());
  }

  @Override
  public Date readFromParcel(Parcel parcel) {
    return new Date(parcel.readLong());
  }
}

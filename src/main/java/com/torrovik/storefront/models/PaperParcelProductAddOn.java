/*
 * Parcels a ProductAddOn: a name, an add-on id, an add-on type, an optional list of Selection
 * values, an optional selection limit and a mandatory flag. writeToParcel and CREATOR walk these
 * fields in the same order, and CREATOR assigns them through setters on a new instance.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelProductAddOn {

  static final TypeAdapter<Selection> SELECTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Selection>(Selection.CREATOR);

  static final TypeAdapter<List<Selection>> SELECTION_LIST_ADAPTER
      = new ListAdapter<Selection>(SELECTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ProductAddOn> CREATOR = new Parcelable.Creator<ProductAddOn>() {
    @Override
    public ProductAddOn createFromParcel(Parcel in) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // addOnId is a long, read with readLong to match writeLong in writeToParcel. Reading it at
      // any other width would misalign every later field.
      long addOnId = in.readLong();
      String addOnType = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // selections and selectionLimit are read through readNullable to match writeNullable below,
      // so a null list or a null limit stays null after the round trip.
      List<Selection> selections = Utils.readNullable(in, SELECTION_LIST_ADAPTER);
      Integer selectionLimit = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      // Booleans travel as ints. writeToParcel stores 1 for true and 0 for false, and only a
      // stored value of exactly 1 reads back as true.
      boolean mandatory = in.readInt() == 1;
      ProductAddOn target = new ProductAddOn();
      target.setName(name);
      target.setAddOnId(addOnId);
      target.setAddOnType(addOnType);
      target.setSelections(selections);
      target.setSelectionLimit(selectionLimit);
      target.setMandatory(mandatory);
      return target;
    }

    @Override
    public ProductAddOn[] newArray(int size) {
      return new ProductAddOn[size];
    }
  };

  static void writeToParcel(ProductAddOn target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    dest.writeLong(target.getAddOnId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddOnType(), dest, flags);
    Utils.writeNullable(target.getSelections(), dest, flags, SELECTION_LIST_ADAPTER);
    Utils.writeNullable(target.getSelectionLimit(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(target.isMandatory() ? 1 : 0);
  }

  private PaperParcelProductAddOn() {
  }
}

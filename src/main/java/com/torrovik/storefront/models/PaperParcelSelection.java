/*
 * Parcels a Selection: an add-on id, a name, an optional price, an id, an add-on name, three
 * boolean flags and two nested Selection values. writeToParcel writes these in a fixed order, and
 * CREATOR reads them in that same order before applying them to a new instance through setters.
 * The nested values use an adapter built on Selection.CREATOR, so a Selection can contain further
 * Selections.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelSelection {

  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  /**
   * Adapter for the nested Selection values; it reads them with Selection.CREATOR.
   */
  static final TypeAdapter<Selection> SELECTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Selection>(Selection.CREATOR);

  static final Parcelable.Creator<Selection> CREATOR = new Parcelable.Creator<Selection>() {
    @Override
    public Selection createFromParcel(Parcel in) {
      // Two long ids appear, addOnId first and id after the price. Both use readLong, so their
      // position is the only thing that tells them apart.
      long addOnId = in.readLong();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      BigDecimal price = Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      long id = in.readLong();
      String addonName = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Three flags follow as ints, and each is true only when the stored value is 1.
      boolean left = in.readInt() == 1;
      boolean right = in.readInt() == 1;
      boolean wholeDisabled = in.readInt() == 1;
      // The two nested Selection values come last, left before right, matching the two adapter
      // writes at the end of writeToParcel.
      Selection left1 = SELECTION_PARCELABLE_ADAPTER.readFromParcel(in);
      Selection right1 = SELECTION_PARCELABLE_ADAPTER.readFromParcel(in);
      Selection target = new Selection();
      target.setAddOnId(addOnId);
      target.setName(name);
      target.setPrice(price);
      target.setId(id);
      target.setAddonName(addonName);
      target.setLeft(left);
      target.setRight(right);
      target.setWholeDisabled(wholeDisabled);
      target.setLeft(left1);
      target.setRight(right1);
      return target;
    }

    @Override
    public Selection[] newArray(int size) {
      return new Selection[size];
    }
  };

  static void writeToParcel(Selection target, Parcel dest, int flags) {
    // Fields must be written in exactly the order CREATOR reads them, starting with the add-on id
    // as a long.
    dest.writeLong(target.getAddOnId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    Utils.writeNullable(target.getPrice(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    dest.writeLong(target.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddonName(), dest, flags);
    dest.writeInt(target.isLeft() ? 1 : 0);
    dest.writeInt(target.isRight() ? 1 : 0);
    dest.writeInt(target.isWholeDisabled() ? 1 : 0);
    SELECTION_PARCELABLE_ADAPTER.writeToParcel(target.getLeft(), dest, flags);
    SELECTION_PARCELABLE_ADAPTER.writeToParcel(target.getRight(), dest, flags);
  }

  private PaperParcelSelection() {
  }
}

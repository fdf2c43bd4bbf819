/*
 * Moves Address objects through an Android Parcel one field at a time. writeToParcel writes the
 * id, seven strings, two nullable coordinates and two flags, and CREATOR reads them back in the
 * same order before filling a new Address through its setters. A Parcel holds no field names, so
 * the read sequence and the write sequence must match one for one. Reordering, adding or removing
 * a field on only one side shifts every value after it.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAddress {

  static final Parcelable.Creator<Address> CREATOR
      = new Parcelable.Creator<Address>() {
    @Override public Address createFromParcel(Parcel parcel) {
      // Reads mirror writeToParcel: the id as a long, then name, address, address2, phone, city,
      // state and zipcode.
      long id = parcel.readLong();
      java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String address2 = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String state = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String zipcode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Coordinates go through the nullable helpers, so a missing latitude or longitude comes back
      // as null, not as 0.0.
      java.lang.Double latitude = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      Double longitude = Utils.readNullable(parcel, StaticAdapters.DOUBLE_ADAPTER);
      // Flags travel as ints. writeToParcel writes 1 for true and 0 for false, and any value other
      // than 1 reads back as false.
      boolean fromGuidedOrder = parcel.readInt() == 1;
      boolean fromCurrentLocation = parcel.readInt() == 1;

      Address result = new Address();
      result.setId(id);
      result.setName(name);
      result.setAddress(address);
      result.setAddress2(address2);
      result.setPhone(phone);
      result.setCity(city);
      result.setState(state);
      result.setZipcode(zipcode);
      result.setLatitude(latitude);
      result.setLongitude(longitude);
      result.setFromGuidedOrder(fromGuidedOrder);
      result.setFromCurrentLocation(fromCurrentLocation);
      return result;
    }

    // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
    @Override public Address[] newArray(int size) {
      return new Address[size];
    }
  };

  private PaperParcelAddress() {
  }

  /**
   * $$value must not be null, because getId is called on it first and the id is a primitive long
   * written with no null marker.
   */
  static void writeToParcel(Address $$value, Parcel parcel, int parcelableFlags) {
    parcel.writeLong($$value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getName(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getAddress(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getAddress2(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getPhone(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getCity(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getState(), parcel, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getZipcode(), parcel, parcelableFlags);
    Utils.writeNullable($$value.getLatitude(), parcel, parcelableFlags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable($$value.getLongitude(), parcel, parcelableFlags, StaticAdapters.DOUBLE_ADAPTER);
    parcel.writeInt($$value.isFromGuidedOrder() ? 1 : 0);
    parcel.writeInt($$value.isFromCurrentLocation() ? 1 : 0);
  }
}

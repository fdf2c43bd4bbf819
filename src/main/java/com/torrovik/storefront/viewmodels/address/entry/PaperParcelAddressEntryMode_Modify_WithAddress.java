/*
 * Parcels the modify-with-address mode as a single nested Address through Address's own CREATOR.
 * It is laid out the same way as the create-from-search-result parceler. Reading and writing each
 * touch one field, so the parcelled layout is just the address.
 */
package com.torrovik.storefront.viewmodels.address.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.remote.models.address.Address;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAddressEntryMode_Modify_WithAddress {

  /**
   * This parceler keeps its own Address adapter instance, which wraps the same Address.CREATOR as
   * the search-result parceler.
   */
  static final TypeAdapter<Address> ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<Address>(Address.CREATOR);

  static final Parcelable.Creator<AddressEntryMode.Modify.WithAddress> CREATOR = new Parcelable.Creator<AddressEntryMode.Modify.WithAddress>() {
        @Override
        public AddressEntryMode.Modify.WithAddress createFromParcel(Parcel source) {
          Address address = ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          return new AddressEntryMode.Modify.WithAddress(address);
        }

        @Override
        public AddressEntryMode.Modify.WithAddress[] newArray(int size) {
          return new AddressEntryMode.Modify.WithAddress[size];
        }
      };

  private PaperParcelAddressEntryMode_Modify_WithAddress() {
  }

  static void writeToParcel(AddressEntryMode.Modify.WithAddress value, Parcel parcel, int flags) {
    // Flags are handed on unchanged to the nested Address write.
    ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getAddress(), parcel, flags);
  }
}

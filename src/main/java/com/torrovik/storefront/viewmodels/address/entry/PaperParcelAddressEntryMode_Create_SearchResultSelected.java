/*
 * Writes and reads the create-from-search-result mode as a single Address, passing it to Address's
 * own Parcelable creator through a PaperParcel adapter. writeToParcel and CREATOR each handle that
 * one field, so the address is the whole parcelled layout of this mode.
 */
package com.torrovik.storefront.viewmodels.address.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.remote.models.address.Address;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelAddressEntryMode_Create_SearchResultSelected {

  /**
   * Wraps Address.CREATOR so the address is written and read as a nested Parcelable.
   */
  static final TypeAdapter<Address> ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<Address>(Address.CREATOR);

  static final Parcelable.Creator<AddressEntryMode.Create.SearchResultSelected> CREATOR = new Parcelable.Creator<AddressEntryMode.Create.SearchResultSelected>() {
        @Override
        public AddressEntryMode.Create.SearchResultSelected createFromParcel(Parcel source) {
          Address address = ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          return new AddressEntryMode.Create.SearchResultSelected(address);
        }

        @Override
        public AddressEntryMode.Create.SearchResultSelected[] newArray(int size) {
          return new AddressEntryMode.Create.SearchResultSelected[size];
        }
      };

  private PaperParcelAddressEntryMode_Create_SearchResultSelected() {
  }

  static void writeToParcel(AddressEntryMode.Create.SearchResultSelected value, Parcel parcel,
      int flags) {
    // This is the only value written, and CREATOR reads it back first and alone; any new field
    // must be added on both sides in the same order.
    ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getAddress(), parcel, flags);
  }
}

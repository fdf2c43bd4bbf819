/*
 * Parcels the modify-by-manual-input mode as one string, the address label name, using
 * PaperParcel's shared string adapter. CREATOR reads back exactly what writeToParcel writes.
 */
package com.torrovik.storefront.viewmodels.address.entry;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAddressEntryMode_Modify_ManualInput {

  static final Parcelable.Creator<AddressEntryMode.Modify.ManualInput> CREATOR = new Parcelable.Creator<AddressEntryMode.Modify.ManualInput>() {
        @Override
        public AddressEntryMode.Modify.ManualInput createFromParcel(Parcel source) {
          // Reads the only field writeToParcel stores; a field added to this mode must be written
          // and read here in the same order, or later reads would shift.
          String addressLabelName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new AddressEntryMode.Modify.ManualInput(addressLabelName);
        }

        @Override
        public AddressEntryMode.Modify.ManualInput[] newArray(int size) {
          return new AddressEntryMode.Modify.ManualInput[size];
        }
      };

  private PaperParcelAddressEntryMode_Modify_ManualInput() {
  }

  static void writeToParcel(AddressEntryMode.Modify.ManualInput value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddressLabelName(), parcel, flags);
  }
}

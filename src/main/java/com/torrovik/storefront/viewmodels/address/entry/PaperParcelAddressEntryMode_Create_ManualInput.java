/*
 * Parcels the stateless manual-input create mode: writeToParcel writes nothing, and reading hands
 * back the shared INSTANCE rather than building a new object.
 */
package com.torrovik.storefront.viewmodels.address.entry;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelAddressEntryMode_Create_ManualInput {

  static final Parcelable.Creator<AddressEntryMode.Create.ManualInput> CREATOR = new Parcelable.Creator<AddressEntryMode.Create.ManualInput>() {
        @Override
        public AddressEntryMode.Create.ManualInput createFromParcel(Parcel source) {
          // Reads no bytes from the parcel, which matches writeToParcel writing none, so the
          // parcel position is left unchanged.
          return AddressEntryMode.Create.ManualInput.INSTANCE;
        }

        @Override
        public AddressEntryMode.Create.ManualInput[] newArray(int size) {
          return new AddressEntryMode.Create.ManualInput[size];
        }
      };

  private PaperParcelAddressEntryMode_Create_ManualInput() {
  }

  static void writeToParcel(AddressEntryMode.Create.ManualInput value, Parcel parcel,
      int flags) {
  }
}

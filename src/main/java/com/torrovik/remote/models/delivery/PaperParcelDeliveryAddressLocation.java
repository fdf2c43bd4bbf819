/*
 * Parcels a DeliveryAddressLocation as its formatted address string followed by its nested
 * AddressDetails. Both are read back in that order and assigned through setters on a newly
 * constructed instance.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDeliveryAddressLocation {

  /**
   * Hands the nested address to AddressDetails.CREATOR, so its five-string layout is embedded
   * inside this one.
   */
  static final TypeAdapter<AddressDetails> ADDRESS_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<AddressDetails>(AddressDetails.CREATOR);

  @NonNull
  static final Parcelable.Creator<DeliveryAddressLocation> CREATOR = new Parcelable.Creator<DeliveryAddressLocation>() {
    @Override
    public DeliveryAddressLocation createFromParcel(Parcel parcel) {
      String formattedAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      AddressDetails addressDetails = ADDRESS_DETAILS_PARCELABLE_ADAPTER.readFromParcel(parcel);


      DeliveryAddressLocation value__ = new DeliveryAddressLocation();
      value__.setFormattedAddress(formattedAddress);
      value__.setAddressDetails(addressDetails);
      return value__;
    }

    @Override
    public DeliveryAddressLocation[] newArray(int size) {
      return new DeliveryAddressLocation[size];
    }
  };

  private PaperParcelDeliveryAddressLocation() {
  }

  static void writeToParcel(@NonNull DeliveryAddressLocation value, @NonNull Parcel dest,
      int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFormattedAddress(), dest, flags);
    // The nested details are written directly through the adapter, not through writeNullable,
    // matching the direct read in createFromParcel.
    ADDRESS_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getAddressDetails(), dest, flags);
  }
}

/*
 * Parcels an AddressDetails as five strings in a fixed order: building number, street, city, state
 * code and zip code. Unlike the constructor-based holders nearby, reading creates an empty
 * AddressDetails and fills it through setters, so the type needs a no-argument constructor and a
 * setter for each field.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelAddressDetails {

  @NonNull
  static final Parcelable.Creator<AddressDetails> CREATOR = new Parcelable.Creator<AddressDetails>() {
    @Override
    public AddressDetails createFromParcel(Parcel parcel) {
      // These reads must follow the write order in writeToParcel. All five values are strings, so
      // a swap would not fail; it would silently put, for example, the city into the street field.
      String buildingNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String street = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String stateCode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String zipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);



      AddressDetails value__ = new AddressDetails();
      value__.setBuildingNumber(buildingNumber);
      value__.setStreet(street);
      value__.setCity(city);
      value__.setStateCode(stateCode);
      value__.setZipCode(zipCode);
      return value__;
    }

    @Override
    public AddressDetails[] newArray(int size) {
      return new AddressDetails[size];
    }
  };

  private PaperParcelAddressDetails() {
  }

  static void writeToParcel(@NonNull AddressDetails value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBuildingNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStateCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipCode(), dest, flags);
  }
}

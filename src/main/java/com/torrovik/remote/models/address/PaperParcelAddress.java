/*
 * Packs an Address into an Android Parcel and rebuilds it. writeToParcel writes thirteen values in
 * a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the two
 * lists must change together. Adding, removing or reordering a field on only one side shifts every
 * later read onto the wrong bytes. The class only holds static members; its private constructor
 * blocks instances.
 */
package com.torrovik.remote.models.address;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelAddress {

  private PaperParcelAddress() {
  }

  @NonNull
  static final Parcelable.Creator<Address> CREATOR
      = new Parcelable.Creator<Address>() {

    @Override
    public Address createFromParcel(Parcel source) {
      long id = source.readLong();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String address2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String state = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String zipcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Utils.readNullable pairs with writeNullable in writeToParcel, so a missing latitude or
      // longitude comes back as null instead of a number.
      Double latitude = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double longitude = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      String addressCategory = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The flag travels as an int. 1 reads as true; any other value, including the 0 written for
      // false, reads as false.
      boolean isFromGuidedOrder = source.readInt() == 1;
      String verifiedStateCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // The Address is created empty and then filled through setters. It therefore needs a
      // no-argument constructor and a setter for each value read above.
      Address target = new Address();
      target.setId(id);
      target.setName(name);
      target.setAddress(address);
      target.setAddress2(address2);
      target.setPhone(phone);
      target.setCity(city);
      target.setState(state);
      target.setZipcode(zipcode);
      target.setLatitude(latitude);
      target.setLongitude(longitude);
      target.setAddressCategory(addressCategory);
      target.setFromGuidedOrder(isFromGuidedOrder);
      target.setVerifiedStateCode(verifiedStateCode);
      return target;
    }

    @Override
    public Address[] newArray(int size) {
      return new Address[size];
    }
  };

  static void writeToParcel(@NonNull Address target, @NonNull Parcel dest, int flags) {
    // The id comes first because createFromParcel begins with readLong; any field added to the
    // Address layout has to appear at the same position on both sides.
    dest.writeLong(target.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddress2(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getZipcode(), dest, flags);
    Utils.writeNullable(target.getLatitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(target.getLongitude(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getAddressCategory(), dest, flags);
    // Writes 1 for true and 0 for false, which matches the == 1 test on the read side.
    dest.writeInt(target.isFromGuidedOrder() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getVerifiedStateCode(), dest, flags);
  }
}

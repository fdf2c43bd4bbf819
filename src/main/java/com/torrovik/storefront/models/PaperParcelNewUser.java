/*
 * Moves the fields of a NewUser through a Parcel. writeToParcel writes six strings, from email
 * through passwordConfirmation. CREATOR reads six strings back in that order into a new NewUser
 * through its setters. Every field goes through the one shared string adapter, so the data is a
 * plain sequence of strings without field names.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelNewUser {
  static final Parcelable.Creator<NewUser> CREATOR = new Parcelable.Creator<NewUser>() {
    @Override
    public NewUser createFromParcel(Parcel source) {
      // Reads are purely positional. Adding a field means inserting a read here and a write in
      // writeToParcel at the matching slot; otherwise every later value shifts by one.
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String password = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String passwordConfirmation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      NewUser value0 = new NewUser();
      value0.setEmail(email);
      value0.setFirstName(firstName);
      value0.setLastName(lastName);
      value0.setPhone(phone);
      value0.setPassword(password);
      value0.setPasswordConfirmation(passwordConfirmation);
      return value0;
    }

    @Override
    public NewUser[] newArray(int size) {
      return new NewUser[size];
    }
  };

  private PaperParcelNewUser() {
  }

  static void writeToParcel(NewUser value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPassword(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPasswordConfirmation(), dest, flags);
  }
}

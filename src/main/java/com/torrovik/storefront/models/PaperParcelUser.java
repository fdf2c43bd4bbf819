/*
 * Writes a User into an Android Parcel and rebuilds it from one, so the creator and writeToParcel
 * must share a single field order: email, first name, id, last name, phone, credit balance,
 * traits, uuid. Strings go through PaperParcel's string adapter and the id goes in as a raw long.
 * The BigDecimal and the HashMap go through Java-serialization adapters wrapped in the nullable
 * helpers. The creator reads every value first, then builds a User with its no-argument
 * constructor and fills it through setters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.HashMap;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelUser {
  private PaperParcelUser() {}

  /**
   * Shared by the reader and the writer, so the balance travels in its Serializable form rather
   * than through a dedicated numeric adapter.
   */
  @SuppressWarnings("all")
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  /**
   * Java serialization writes the whole map, so every value stored under a key must itself be
   * serializable for writing to succeed.
   */
  @SuppressWarnings("all")
  static final TypeAdapter<HashMap<String, Object>> STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<HashMap<String, Object>>();

  @SuppressWarnings("all")
  static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
    @Override
    public User createFromParcel(Parcel source) {
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long id = source.readLong();
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read with readNullable because the writer used writeNullable; pairing one helper with the
      // other's opposite would shift every later field out of step.
      BigDecimal sliceCreditBalance = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      HashMap<String, Object> traits = Utils.readNullable(source, STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER);
      String uuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // All values are read before the User exists, so the parcel is consumed in one pass and the
      // setter order below does not matter.
      User target = new User();
      target.setEmail(email);
      target.setFirstName(firstName);
      target.setId(id);
      target.setLastName(lastName);
      target.setPhone(phone);
      target.setSliceCreditBalance(sliceCreditBalance);
      target.setTraits(traits);
      target.setUuid(uuid);
      return target;
    }

    @Override
    public User[] newArray(int size) {
      return new User[size];
    }
  };

  /**
   * Each write here must stay in the same position as its read in createFromParcel, or later
   * fields come back swapped or corrupt.
   */
  static void writeToParcel(User target, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getFirstName(), dest, flags);
    // The id is a primitive long, written with no null handling, unlike the two nullable values
    // further down.
    dest.writeLong(target.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getLastName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPhone(), dest, flags);
    Utils.writeNullable(target.getSliceCreditBalance(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(target.getTraits(), dest, flags, STRING_OBJECT_HASH_MAP_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUuid(), dest, flags);
  }
}

/*
 * Flattens a DeliveryAddressInfo into an Android Parcel and rebuilds it, field by field, for the
 * Parcelable contract. writeToParcel and CREATOR.createFromParcel must handle the same fields in
 * the same order, because a Parcel is read back strictly in sequence.
 */
package com.torrovik.remote.models.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelDeliveryAddressInfo {

  private PaperParcelDeliveryAddressInfo() {
  }

  /**
   * BigDecimal amounts go through Java serialization, and the nullable read and write helpers let
   * null amounts survive the round trip.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();

  /**
   * The location is delegated to DeliveryAddressLocation's own CREATOR rather than to the nullable
   * helpers.
   */
  static final TypeAdapter<DeliveryAddressLocation> DELIVERY_ADDRESS_LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(DeliveryAddressLocation.CREATOR);

  @NonNull
  static final Parcelable.Creator<DeliveryAddressInfo> CREATOR
      = new Parcelable.Creator<DeliveryAddressInfo>() {
    public DeliveryAddressInfo createFromParcel(Parcel parcel) {
      // Booleans travel as ints, so only 1 reads back as true and any other value, such as 0 or 2,
      // reads as false.
      boolean availableForDelivery = parcel.readInt() == 1;
      boolean deliversTo = parcel.readInt() == 1;
      BigDecimal minimumOrder = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal deliveryFeeFlatRate = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal deliveryFeePercent = Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      // Reading order must match writeToParcel: two flags, then minimum order, flat fee, percent
      // fee and location.
      DeliveryAddressLocation deliveryAddressLocation = DELIVERY_ADDRESS_LOCATION_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The model is built with its no-argument constructor and filled through setters.
      DeliveryAddressInfo model = new DeliveryAddressInfo();
      model.setAvailableForDelivery(availableForDelivery);
      model.setDeliversTo(deliversTo);
      model.setMinimumOrder(minimumOrder);
      model.setDeliveryFeeFlatRate(deliveryFeeFlatRate);
      model.setDeliveryFeePercent(deliveryFeePercent);
      model.setDeliveryAddressLocation(deliveryAddressLocation);
      return model;
    }

    public DeliveryAddressInfo[] newArray(int size) {
      return new DeliveryAddressInfo[size];
    }
  };

  /**
   * Each write here pairs with the read at the same position in createFromParcel.
   */
  static void writeToParcel(@NonNull DeliveryAddressInfo data, @NonNull Parcel parcel, int flags) {
    parcel.writeInt(data.isAvailableForDelivery() ? 1 : 0);
    parcel.writeInt(data.deliversTo() ? 1 : 0);
    Utils.writeNullable(data.getMinimumOrder(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getDeliveryFeeFlatRate(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(data.getDeliveryFeePercent(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    DELIVERY_ADDRESS_LOCATION_PARCELABLE_ADAPTER.writeToParcel(data.getDeliveryAddressLocation(), parcel, flags);
  }
}

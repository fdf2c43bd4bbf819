/*
 * Flattens a guided order state into a parcel and rebuilds it. writeToParcel and CREATOR handle
 * the order type, delivery time, promo code tag, address and email address in that exact order.
 * Each field goes through a static adapter: an enum adapter, a project date adapter, PaperParcel's
 * string adapter, or Address's creator. Only the delivery time goes through writeNullable and
 * readNullable. Reading back must follow the same sequence, because a parcel is consumed position
 * by position.
 */
package com.torrovik.storefront.viewmodels.guidedorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.remote.models.address.Address;
import com.torrovik.remote.models.shop.ShippingType;
import com.torrovik.storefront.models.parcel.DateTypeAdapter;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelGuidedOrderState {

  static final TypeAdapter<ShippingType> SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter<ShippingType>(ShippingType.class);

  static final TypeAdapter<Date> DATE_TYPE_ADAPTER = new DateTypeAdapter();

  static final TypeAdapter<Address> ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<Address>(Address.CREATOR);

  static final Parcelable.Creator<GuidedOrderState> CREATOR = new Parcelable.Creator<GuidedOrderState>() {
        @Override
        public GuidedOrderState createFromParcel(Parcel source) {
          ShippingType orderType = SHIPPING_TYPE_ENUM_ADAPTER.readFromParcel(source);
          // Read with readNullable to match writeNullable in writeToParcel; using a plain read on
          // one side only would shift every field read after it.
          Date deliveryTime = Utils.readNullable(source, DATE_TYPE_ADAPTER);
          String promoCodeTag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Address address = ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source);
          String emailAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new GuidedOrderState(orderType, deliveryTime, promoCodeTag, address, emailAddress);
        }

        @Override
        public GuidedOrderState[] newArray(int size) {
          return new GuidedOrderState[size];
        }
      };

  private PaperParcelGuidedOrderState() {
  }

  static void writeToParcel(GuidedOrderState value, Parcel parcel, int flags) {
    // The call order here is the parcel layout. Reordering these lines without changing
    // createFromParcel would rebuild the state with fields read from the wrong positions.
    SHIPPING_TYPE_ENUM_ADAPTER.writeToParcel(value.getOrderType(), parcel, flags);
    Utils.writeNullable(value.getDeliveryTime(), parcel, flags, DATE_TYPE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPromoCodeTag(), parcel, flags);
    ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getAddress(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmailAddress(), parcel, flags);
  }
}

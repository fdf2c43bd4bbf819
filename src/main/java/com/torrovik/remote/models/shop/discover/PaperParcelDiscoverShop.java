/*
 * Converts a DiscoverShop to and from a Parcel, one property at a time. writeToParcel reads each
 * getter and writes its value, and CREATOR builds an empty DiscoverShop and fills it through
 * setters in exactly the same sequence. A Parcel carries no field names, so the two methods must
 * list the properties in identical order. Inserting, removing or reordering a line in one method
 * without the other shifts every later read onto the wrong data. The static adapters declared at
 * the top are shared by both directions.
 */
package com.torrovik.remote.models.shop.discover;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.delivery.DeliveryInfo;
import com.torrovik.remote.models.delivery.DeliveryProvider;
import com.torrovik.remote.models.search.Cuisine;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDiscoverShop {

  /**
   * Handles every BigDecimal property with Java serialization, including the fees, minimums,
   * ratings and discount. Each read site casts the result back to BigDecimal.
   */
  static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter();

  /**
   * Reads and writes single Cuisine objects through Cuisine.CREATOR, and serves only as the
   * element adapter of the list adapter below.
   */
  static final TypeAdapter CUISINE_PARCELABLE_ADAPTER = new ParcelableAdapter(Cuisine.CREATOR);

  /**
   * Handles the cuisines list by passing each element to the Cuisine adapter. On both sides the
   * whole list is also wrapped in the nullable helpers.
   */
  static final TypeAdapter CUISINE_LIST_ADAPTER = new ListAdapter(CUISINE_PARCELABLE_ADAPTER);

  /**
   * Adapter for the delivery info object. Unlike most reference fields in this class, it is read
   * and written without the nullable helpers, so both sides must keep calling it directly.
   */
  static final TypeAdapter DELIVERY_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter(DeliveryInfo.CREATOR);

  /**
   * Encodes DeliveryProvider enum values for the Parcel. It is used through the nullable helpers
   * on both sides.
   */
  static final TypeAdapter DELIVERY_PROVIDER_ENUM_ADAPTER = new EnumAdapter(DeliveryProvider.class);

  /**
   * A second SerializableAdapter, used for the two Date fields. It is built the same way as the
   * BigDecimal one, and the casts at the read sites give each value its type.
   */
  static final TypeAdapter DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter();

  private PaperParcelDiscoverShop() {
  }

  @SuppressWarnings({"unused", "unchecked"})
  @NonNull
  static final Parcelable.Creator<DiscoverShop> CREATOR = new Parcelable.Creator<DiscoverShop>() {
    public DiscoverShop createFromParcel(Parcel in) {
      // The shop starts from its no-argument constructor, and each property is then set in turn.
      // The result is only correct if each setter here lines up with the matching write in
      // writeToParcel.
      final DiscoverShop value = new DiscoverShop();

      value.setDeliveryMinimum((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setDeliveryFlatFee((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setDistance(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setDeliveryPercentFee((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setHeroImageUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setOrderMinimumRange(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setDeliveryCostRange(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setDeliveryFeeType(StaticAdapters.STRING_ADAPTER.readFromParcel(in));

      value.setCuisines((List<Cuisine>) Utils.readNullable(in, CUISINE_LIST_ADAPTER));

      value.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setType(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setAddress(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setCity(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setDiscountPercent((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and any value
      // other than 1 reads back as false.
      value.setHasCoupons(in.readInt() == 1);
      value.setImageUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setOpenForDelivery(in.readInt() == 1);
      value.setOpenForPickup(in.readInt() == 1);
      value.setPausedForDelivery(in.readInt() == 1);
      value.setPausedForPickup(in.readInt() == 1);
      // The four estimates are nullable Integers in the order max delivery, max pickup, min
      // delivery, min pickup, which is the same order the writes use.
      value.setMaxDeliveryEstimate(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setMaxPickupEstimate(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setMinDeliveryEstimate(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setMinPickupEstimate(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setPickupMinimum((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setRating((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setDisplayRating((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setRatingsCount(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setShopId(Utils.<Integer>readNullable(in, StaticAdapters.INTEGER_ADAPTER));
      value.setShopName(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setShopTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setSlug(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setState(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setZipCode(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setShouldDisplayRatings(in.readInt() == 1);
      value.setAcquired(in.readInt() == 1);
      value.setTwilioPhone(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setPhone(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      // Latitude and longitude are carried as strings here, unlike the Double pair in the search
      // request location.
      value.setLatitude(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setLongitude(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setOvr((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setWebSlug(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setDistanceUnit(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      // Read directly through the parcelable adapter with no nullable wrapper, mirroring how
      // writeToParcel writes it.
      value.setDeliveryInfo((DeliveryInfo) DELIVERY_INFO_PARCELABLE_ADAPTER.readFromParcel(in));
      value.setDeliveryProvider((DeliveryProvider) Utils.readNullable(in, DELIVERY_PROVIDER_ENUM_ADAPTER));
      value.setAcceptsScheduledOrders(in.readInt() == 1);
      // The next-opening times come back as Date objects through Java serialization.
      value.setNextOpeningDelivery((Date) Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      value.setNextOpeningPickup((Date) Utils.readNullable(in, DATE_SERIALIZABLE_ADAPTER));
      value.setShopTimezone(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setShopTimezoneAbbr(StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      value.setServiceFeeFlatAmount((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));
      value.setServiceFeePercentageAmount((BigDecimal) Utils.readNullable(in, BIG_DECIMAL_SERIALIZABLE_ADAPTER));

      return value;
    }

    public DiscoverShop[] newArray(int size) {
      // Supports arrays of Parcelable objects. The new array's elements start as null.
      return new DiscoverShop[size];
    }
  };

  @SuppressWarnings("unused")
  static void writeToParcel(@NonNull final DiscoverShop value,
      @NonNull final Parcel dest,
      final int flags) {
    // Writing starts with the delivery minimum, the first value CREATOR reads. Each following line
    // pairs with the setter at the same position in createFromParcel.
    Utils.writeNullable(value.getDeliveryMinimum(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDeliveryFlatFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistance(), dest, flags);
    Utils.writeNullable(value.getDeliveryPercentFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeroImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrderMinimumRange(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryCostRange(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryFeeType(), dest, flags);
    // For cuisines, the nullable helper covers the list as a whole, and the list adapter writes
    // each Cuisine through its own Parcelable creator.
    Utils.writeNullable(value.getCuisines(), dest, flags, CUISINE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    Utils.writeNullable(value.getDiscountPercent(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    // For example, a shop with coupons writes 1 here, and createFromParcel turns that 1 back into
    // true.
    dest.writeInt(value.getHasCoupons() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    dest.writeInt(value.isOpenForDelivery() ? 1 : 0);
    dest.writeInt(value.isOpenForPickup() ? 1 : 0);
    dest.writeInt(value.isPausedForDelivery() ? 1 : 0);
    dest.writeInt(value.isPausedForPickup() ? 1 : 0);
    Utils.writeNullable(value.getMaxDeliveryEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMaxPickupEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMinDeliveryEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getMinPickupEstimate(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPickupMinimum(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getRating(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDisplayRating(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getRatingsCount(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getShopId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSlug(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipCode(), dest, flags);
    dest.writeInt(value.getShouldDisplayRatings() ? 1 : 0);
    dest.writeInt(value.getAcquired() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTwilioPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLatitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongitude(), dest, flags);
    Utils.writeNullable(value.getOvr(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebSlug(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistanceUnit(), dest, flags);
    // Passed straight to the adapter, just as on the read side, so a wrapper must never be added
    // on only one side.
    DELIVERY_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryInfo(), dest, flags);
    Utils.writeNullable(value.getDeliveryProvider(), dest, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
    dest.writeInt(value.getAcceptsScheduledOrders() ? 1 : 0);
    Utils.writeNullable(value.getNextOpeningDelivery(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getNextOpeningPickup(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTimezone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTimezoneAbbr(), dest, flags);
    Utils.writeNullable(value.getServiceFeeFlatAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    // This is the last value written. It must stay the last value read, because createFromParcel
    // returns right after reading it.
    Utils.writeNullable(value.getServiceFeePercentageAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
  }
}

/*
 * Converts FeedShop to and from an Android Parcel. writeToParcel emits each property in a fixed
 * sequence, and CREATOR.createFromParcel reads the same sequence back, collects every value in a
 * local and then applies them to a new FeedShop through its setters. Nested model objects go
 * through ParcelableAdapter instances built from their own CREATORs. BigDecimal amounts go through
 * Java serialization, the delivery provider through EnumAdapter, and cuisines through a
 * ListAdapter. The static adapters are shared by both directions, so any change to a field's
 * position or adapter must be made in both methods together.
 */
package com.torrovik.storefront.models.feed;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.storefront.models.Cuisine;
import com.torrovik.storefront.models.DeliveryInfo;
import com.torrovik.storefront.models.DeliveryProvider;
import com.torrovik.storefront.models.DiscoverSearchShopsRequest;
import com.torrovik.storefront.models.EstimatesTime;
import com.torrovik.storefront.models.ShopRating;

import java.math.BigDecimal;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

@SuppressWarnings("all")
final class PaperParcelFeedShop {

  /**
   * Adapters for nested model types reuse each type's own CREATOR, so those classes must keep
   * their own write and read formats matched as well.
   */
  static final TypeAdapter<ShopRating> SHOP_RATING_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ShopRating>(ShopRating.CREATOR);

  static final TypeAdapter<EstimatesTime> ESTIMATES_TIME_PARCELABLE_ADAPTER
      = new ParcelableAdapter<EstimatesTime>(EstimatesTime.CREATOR);

  static final TypeAdapter<DiscoverSearchShopsRequest.Location> DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<DiscoverSearchShopsRequest.Location>(DiscoverSearchShopsRequest.Location.CREATOR);

  /**
   * BigDecimal is Serializable but not Parcelable, so these values are written as serialized Java
   * objects. This adapter is used for the fees, minimums, discount, rating, display rating and
   * ovr.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();

  static final TypeAdapter<Cuisine> CUISINE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Cuisine>(Cuisine.CREATOR);

  /**
   * Wraps the per-element Cuisine adapter for the cuisines list. The list itself is also passed
   * through readNullable and writeNullable, so a null list is kept as null.
   */
  static final TypeAdapter<List<Cuisine>> CUISINE_LIST_ADAPTER
      = new ListAdapter<Cuisine>(CUISINE_PARCELABLE_ADAPTER);

  static final TypeAdapter<DeliveryInfo> DELIVERY_INFO_PARCELABLE_ADAPTER
      = new ParcelableAdapter<DeliveryInfo>(DeliveryInfo.CREATOR);

  /**
   * Handles the DeliveryProvider enum by its class. At its single use it is wrapped in
   * readNullable and writeNullable, so a missing provider reads back as null.
   */
  static final TypeAdapter<DeliveryProvider> DELIVERY_PROVIDER_ENUM_ADAPTER
      = new EnumAdapter<DeliveryProvider>(DeliveryProvider.class);

  /**
   * Reads fields into locals in writeToParcel's order before building the object. Each read must
   * use the same adapter and wrapper as the matching write, because a different adapter consumes a
   * different amount of parcel data and throws off every later field.
   */
  static final Parcelable.Creator<FeedShop> CREATOR = new Parcelable.Creator<FeedShop>() {
    @Override
    public FeedShop createFromParcel(Parcel source) {
      // Nested objects come first, read through their ParcelableAdapter without the nullable
      // wrapper, to mirror the first writes.
      com.torrovik.storefront.models.ShopRating v_shopRating = SHOP_RATING_PARCELABLE_ADAPTER.readFromParcel(source);
      com.torrovik.storefront.models.EstimatesTime v_estimatesTime = ESTIMATES_TIME_PARCELABLE_ADAPTER.readFromParcel(source);
      java.lang.Boolean v_acquired = readNullable(source, BOOLEAN_ADAPTER);
      com.torrovik.storefront.models.DiscoverSearchShopsRequest.Location v_location = DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER.readFromParcel(source);
      java.lang.Boolean v_loyaltyEnabled = readNullable(source, BOOLEAN_ADAPTER);
      // Each BigDecimal is read with readNullable to match writeNullable on the write side, so a
      // null amount round-trips as null.
      java.math.BigDecimal v_deliveryMinimum = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.math.BigDecimal v_deliveryFlatFee = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.lang.String v_distance = STRING_ADAPTER.readFromParcel(source);
      java.math.BigDecimal v_deliveryPercentFee = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.lang.String v_heroImageUrl = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_orderMinimumRange = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_deliveryCostRange = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_deliveryFeeType = STRING_ADAPTER.readFromParcel(source);
      // Cuisines are read with the null-aware wrapper around the list adapter, matching
      // writeNullable at the same position.
      java.util.List<com.torrovik.storefront.models.Cuisine> v_cuisines = readNullable(source, CUISINE_LIST_ADAPTER);
      java.lang.String v_id = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_type = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_address = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_city = STRING_ADAPTER.readFromParcel(source);
      java.math.BigDecimal v_discountPercent = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      // Primitive booleans travel as an int, 1 for true and 0 for false. Any value other than 1
      // reads back as false.
      boolean v_hasCoupons = source.readInt() == 1;
      java.lang.String v_imageUrl = STRING_ADAPTER.readFromParcel(source);
      boolean v_openForDelivery = source.readInt() == 1;
      boolean v_openForPickup = source.readInt() == 1;
      // The four delivery and pickup estimate Integers are nullable, and they stay in max-then-min
      // order on both sides.
      java.lang.Integer v_maxDeliveryEstimate = readNullable(source, INTEGER_ADAPTER);
      java.lang.Integer v_maxPickupEstimate = readNullable(source, INTEGER_ADAPTER);
      java.lang.Integer v_minDeliveryEstimate = readNullable(source, INTEGER_ADAPTER);
      java.lang.Integer v_minPickupEstimate = readNullable(source, INTEGER_ADAPTER);
      java.math.BigDecimal v_pickupMinimum = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.math.BigDecimal v_rating = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.math.BigDecimal v_displayRating = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.lang.Integer v_ratingsCount = readNullable(source, INTEGER_ADAPTER);
      java.lang.Integer v_shopId = readNullable(source, INTEGER_ADAPTER);
      java.lang.String v_shopName = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_shopTitle = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_slug = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_state = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_zipCode = STRING_ADAPTER.readFromParcel(source);
      // Another primitive boolean stored as an int, taken at the same position writeToParcel uses
      // for getShouldDisplayRatings.
      boolean v_shouldDisplayRatings = source.readInt() == 1;
      boolean v_acquired1 = source.readInt() == 1;
      java.lang.String v_twilioPhone = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_phone = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_latitude = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_longitude = STRING_ADAPTER.readFromParcel(source);
      java.math.BigDecimal v_ovr = readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.lang.String v_webSlug = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_distanceUnit = STRING_ADAPTER.readFromParcel(source);
      // DeliveryInfo is read through its ParcelableAdapter directly, and deliveryProvider is the
      // final value read.
      com.torrovik.storefront.models.DeliveryInfo v_deliveryInfo = DELIVERY_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      com.torrovik.storefront.models.DeliveryProvider v_deliveryProvider = readNullable(source, DELIVERY_PROVIDER_ENUM_ADAPTER);
      // Setters run only after every read is done, so the object is built from a complete set of
      // values.
      FeedShop value = new FeedShop();
      value.setShopRating(v_shopRating);
      value.setEstimatesTime(v_estimatesTime);
      value.setAcquired(v_acquired);
      value.setLocation(v_location);
      value.setLoyaltyEnabled(v_loyaltyEnabled);
      value.setDeliveryMinimum(v_deliveryMinimum);
      value.setDeliveryFlatFee(v_deliveryFlatFee);
      value.setDistance(v_distance);
      value.setDeliveryPercentFee(v_deliveryPercentFee);
      value.setHeroImageUrl(v_heroImageUrl);
      value.setOrderMinimumRange(v_orderMinimumRange);
      value.setDeliveryCostRange(v_deliveryCostRange);
      value.setDeliveryFeeType(v_deliveryFeeType);
      value.setCuisines(v_cuisines);
      value.setId(v_id);
      value.setType(v_type);
      value.setAddress(v_address);
      value.setCity(v_city);
      value.setDiscountPercent(v_discountPercent);
      value.setHasCoupons(v_hasCoupons);
      value.setImageUrl(v_imageUrl);
      value.setOpenForDelivery(v_openForDelivery);
      value.setOpenForPickup(v_openForPickup);
      value.setMaxDeliveryEstimate(v_maxDeliveryEstimate);
      value.setMaxPickupEstimate(v_maxPickupEstimate);
      value.setMinDeliveryEstimate(v_minDeliveryEstimate);
      value.setMinPickupEstimate(v_minPickupEstimate);
      value.setPickupMinimum(v_pickupMinimum);
      value.setRating(v_rating);
      value.setDisplayRating(v_displayRating);
      value.setRatingsCount(v_ratingsCount);
      value.setShopId(v_shopId);
      value.setShopName(v_shopName);
      value.setShopTitle(v_shopTitle);
      value.setSlug(v_slug);
      value.setState(v_state);
      value.setZipCode(v_zipCode);
      value.setShouldDisplayRatings(v_shouldDisplayRatings);
      value.setAcquired(v_acquired1);
      value.setTwilioPhone(v_twilioPhone);
      value.setPhone(v_phone);
      value.setLatitude(v_latitude);
      value.setLongitude(v_longitude);
      value.setOvr(v_ovr);
      value.setWebSlug(v_webSlug);
      value.setDistanceUnit(v_distanceUnit);
      value.setDeliveryInfo(v_deliveryInfo);
      value.setDeliveryProvider(v_deliveryProvider);
      return value;
    }

    @Override
    public FeedShop[] newArray(int size) {
      return new FeedShop[size];
    }
  };

  /**
   * Not instantiable; every member is static.
   */
  private PaperParcelFeedShop() {
  }

  @SuppressWarnings("unchecked")
  static void writeToParcel(FeedShop value, Parcel dest, int flags) {
    SHOP_RATING_PARCELABLE_ADAPTER.writeToParcel(value.getShopRating(), dest, flags);
    ESTIMATES_TIME_PARCELABLE_ADAPTER.writeToParcel(value.getEstimatesTime(), dest, flags);
    // Boxed values go through writeNullable so that null can be told apart on read.
    writeNullable(value.isAcquired(), dest, flags, BOOLEAN_ADAPTER);
    DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    writeNullable(value.getLoyaltyEnabled(), dest, flags, BOOLEAN_ADAPTER);
    writeNullable(value.getDeliveryMinimum(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    writeNullable(value.getDeliveryFlatFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getDistance(), dest, flags);
    writeNullable(value.getDeliveryPercentFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getHeroImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getOrderMinimumRange(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDeliveryCostRange(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDeliveryFeeType(), dest, flags);
    // The cuisines list is written through writeNullable around the list adapter, so readNullable
    // on the other side gets the marker it expects.
    writeNullable(value.getCuisines(), dest, flags, CUISINE_LIST_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    writeNullable(value.getDiscountPercent(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    // A primitive boolean stored as 1 or 0 and read back by comparing with 1.
    dest.writeInt(value.getHasCoupons() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    dest.writeInt(value.isOpenForDelivery() ? 1 : 0);
    dest.writeInt(value.isOpenForPickup() ? 1 : 0);
    // The estimates are written max delivery, max pickup, min delivery, min pickup, which is the
    // same sequence createFromParcel uses.
    writeNullable(value.getMaxDeliveryEstimate(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getMaxPickupEstimate(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getMinDeliveryEstimate(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getMinPickupEstimate(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getPickupMinimum(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    writeNullable(value.getRating(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    writeNullable(value.getDisplayRating(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    writeNullable(value.getRatingsCount(), dest, flags, INTEGER_ADAPTER);
    writeNullable(value.getShopId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getShopName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getShopTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSlug(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getState(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getZipCode(), dest, flags);
    // Two more primitive booleans, each written as 1 or 0 at the position where the reader expects
    // an int.
    dest.writeInt(value.getShouldDisplayRatings() ? 1 : 0);
    dest.writeInt(value.getAcquired() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getTwilioPhone(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLatitude(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLongitude(), dest, flags);
    // ovr uses the serializable BigDecimal adapter through writeNullable, like the other amounts.
    writeNullable(value.getOvr(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getWebSlug(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDistanceUnit(), dest, flags);
    // DeliveryInfo uses its ParcelableAdapter without the nullable wrapper, mirroring the read at
    // the same position, and deliveryProvider closes the sequence.
    DELIVERY_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryInfo(), dest, flags);
    writeNullable(value.getDeliveryProvider(), dest, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
  }
}

/*
 * Converts a Shop to and from an Android Parcel, one field at a time, in a single fixed order. The
 * static adapters below are built once and used in both directions. Strings go through the library
 * string adapter, BigDecimal and Date values through Java serialization, nested models through
 * parcelable adapters, lists through list adapters and enums through enum adapters. writeToParcel
 * appends every field to the parcel. CREATOR.createFromParcel reads the same sequence back into
 * locals and then fills a new Shop through its setters. The two methods define one format, so a
 * field that is added, removed or moved must change in both, at the same position.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.coupon.Coupon;
import com.torrovik.remote.models.delivery.DeliveryAddressInfo;
import com.torrovik.remote.models.delivery.DeliveryProvider;
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway;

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

final class PaperParcelShop {

  /**
   * One instance serves every BigDecimal field (discount, both minimum orders, tax rate and
   * rating) when reading and when writing. These numbers travel as serialized objects, not as raw
   * numeric values.
   */
  static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER =
      new SerializableAdapter();

  /**
   * The adapters for the same-package models (eta, story, schedule, openings, testimonials, order
   * option types, and delivery address info) are given null instead of a creator. Only the Coupon
   * and Product element adapters receive an explicit CREATOR.
   */
  static final TypeAdapter SHOP_E_T_A_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter COUPON_PARCELABLE_ADAPTER =
      new ParcelableAdapter(Coupon.CREATOR);

  /**
   * Built from the element adapter declared just above it. Static fields initialise in text order,
   * so moving this line above COUPON_PARCELABLE_ADAPTER would pass a null element adapter into the
   * list adapter. The same holds for the opening, testimonial and order-option list adapters.
   */
  static final TypeAdapter COUPON_LIST_ADAPTER =
      new ListAdapter(COUPON_PARCELABLE_ADAPTER);

  static final TypeAdapter OPENING_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter OPENING_LIST_ADAPTER =
      new ListAdapter(OPENING_PARCELABLE_ADAPTER);

  /**
   * Each element of a string list, such as the photo URLs, is handled by the library's shared
   * string adapter.
   */
  static final TypeAdapter STRING_LIST_ADAPTER =
      new ListAdapter(StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter STORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter TESTIMONIAL_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter TESTIMONIAL_LIST_ADAPTER =
      new ListAdapter(TESTIMONIAL_PARCELABLE_ADAPTER);

  /**
   * Tied to the enum class so that reading can rebuild a DeliveryProvider constant. The payment
   * gateway adapter below works the same way for ShopPaymentGateway.
   */
  static final TypeAdapter DELIVERY_PROVIDER_ENUM_ADAPTER =
      new EnumAdapter(DeliveryProvider.class);

  static final TypeAdapter SCHEDULE_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter ORDER_OPTION_TYPE_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  static final TypeAdapter ORDER_OPTION_TYPE_LIST_ADAPTER =
      new ListAdapter(ORDER_OPTION_TYPE_PARCELABLE_ADAPTER);

  static final TypeAdapter DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter();

  static final TypeAdapter SHOP_PAYMENT_GATEWAY_ENUM_ADAPTER =
      new EnumAdapter(ShopPaymentGateway.class);

  /**
   * No instances are created. The class only holds the creator, the write method and the adapters
   * they share.
   */
  private PaperParcelShop() {
  }

  /**
   * The reading side of the format. Each step consumes exactly what the matching step in
   * writeToParcel produced, so the order of the reads here is the contract with that method.
   */
  @NonNull
  static final Parcelable.Creator<Shop> CREATOR = new Parcelable.Creator<Shop>() {
    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public Shop createFromParcel(Parcel parcel) {
      // heroImageUrl is first in the stream. Unlike every other value, it is assigned straight to
      // the field below rather than through a setter.
      String heroImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean acceptsCards;
      // Booleans travel as ints and only 1 reads as true. A written true (1) comes back true, and
      // a written false (0), or any other int, comes back false.
      acceptsCards = parcel.readInt() == 1;
      boolean acceptsCash;
      acceptsCash = parcel.readInt() == 1;
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      float averageRating;
      // Floats and doubles are read raw, with no null marker, because primitives cannot be null.
      averageRating = parcel.readFloat();
      String bannerText = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String categoriesOrder = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // This read pairs with Utils.writeNullable for the discount in writeToParcel. Using the
      // wrapper on one side and the bare adapter on the other would shift every later field out of
      // place.
      BigDecimal discountPercent = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      double distance;
      distance = parcel.readDouble();
      String holidays = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean openForPickup;
      openForPickup = parcel.readInt() == 1;
      boolean openForDelivery;
      openForDelivery = parcel.readInt() == 1;
      String lat = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String lng = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String logoDimensions = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String logoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      BigDecimal minPickupOrder = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal minDeliveryOrder = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      int ratingsCount;
      // ratingsCount and shopId are plain ints read directly. Their order relative to each other
      // matters, because both values look the same in the stream.
      ratingsCount = parcel.readInt();
      int shopId;
      shopId = parcel.readInt();
      String state = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean taxDeliveryFee;
      taxDeliveryFee = parcel.readInt() == 1;
      BigDecimal taxRate = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      String timezone = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean usesCrossStreet;
      usesCrossStreet = parcel.readInt() == 1;
      String zipcode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean doesPickup;
      doesPickup = parcel.readInt() == 1;
      boolean doesDelivery;
      doesDelivery = parcel.readInt() == 1;
      boolean doesScheduledOrders;
      doesScheduledOrders = parcel.readInt() == 1;
      // The eta is read through its adapter without the nullable wrapper, which matches the bare
      // adapter call used when writing it. deliveryAddressInfo, story and schedule follow the same
      // pattern.
      ShopETA eta = (ShopETA)
          SHOP_E_T_A_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean shouldDisplayRating;
      shouldDisplayRating = parcel.readInt() == 1;
      String serviceFeeFlatAmount = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String serviceFeePercentage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      boolean acquired;
      acquired = parcel.readInt() == 1;
      String twilioPhone = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      DeliveryAddressInfo deliveryAddressInfo = (DeliveryAddressInfo)
          DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // Lists are read through the nullable wrapper, so a null list can be told apart from an
      // empty one after the round trip.
      List<Coupon> coupons = (List<Coupon>) Utils.readNullable(parcel, COUPON_LIST_ADAPTER);
      boolean hasValidCoupons;
      hasValidCoupons = parcel.readInt() == 1;
      List<Opening> openings = (List<Opening>) Utils.readNullable(parcel, OPENING_LIST_ADAPTER);
      List<String> photos = (List<String>) Utils.readNullable(parcel, STRING_LIST_ADAPTER);
      Story story = (Story)
          STORY_PARCELABLE_ADAPTER.readFromParcel(parcel);
      List<Testimonial> testimonials =
          (List<Testimonial>) Utils.readNullable(parcel, TESTIMONIAL_LIST_ADAPTER);
      BigDecimal rating = (BigDecimal)
          Utils.readNullable(parcel, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      String storefrontPath = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String defaultTransmissionMethod =
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Enum values use the nullable wrapper, so a Shop with no delivery provider reads back with
      // null rather than a default constant.
      DeliveryProvider deliveryProvider = (DeliveryProvider)
          Utils.readNullable(parcel, DELIVERY_PROVIDER_ENUM_ADAPTER);
      Schedule schedule = (Schedule)
          SCHEDULE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      boolean tipsEnabledForPickup;
      tipsEnabledForPickup = parcel.readInt() == 1;
      boolean tipsEnabledForDelivery;
      tipsEnabledForDelivery = parcel.readInt() == 1;
      boolean loyaltyEnabled;
      loyaltyEnabled = parcel.readInt() == 1;
      List<OrderOptionType> orderOptionTypes =
          (List<OrderOptionType>) Utils.readNullable(parcel, ORDER_OPTION_TYPE_LIST_ADAPTER);
      boolean suspended;
      suspended = parcel.readInt() == 1;
      String uuid = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Boxed Booleans keep three states: null, true and false. The nullable wrapper keeps a null
      // instead of turning it into false, as happens for the primitive flags above.
      Boolean pausedForDelivery = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      Boolean pausedForPickup = Utils.readNullable(parcel, StaticAdapters.BOOLEAN_ADAPTER);
      // Both next-opening Dates, like the BigDecimals, are read back from Java serialization
      // through the nullable wrapper.
      Date nextOpeningDelivery = (Date)
          Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      Date nextOpeningPickup = (Date)
          Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      ShopPaymentGateway paymentGateway = (ShopPaymentGateway)
          Utils.readNullable(parcel, SHOP_PAYMENT_GATEWAY_ENUM_ADAPTER);
      // Reading stops here, matching the last write in writeToParcel.
      String merchantAccountName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      
      // The Shop is built only after the whole stream has been read. It uses the no-argument
      // constructor and one setter per value, so the order of the setters below does not depend on
      // the order of the stream.
      Shop value = new Shop();
      // Direct field assignment, mirroring the direct field read of heroImageUrl in writeToParcel.
      value.heroImageUrl = heroImageUrl;
      value.setAcceptsCards(acceptsCards);
      value.setAcceptsCash(acceptsCash);
      value.setAddress(address);
      value.setAverageRating(averageRating);
      value.setBannerText(bannerText);
      value.setCategoriesOrder(categoriesOrder);
      value.setCity(city);
      value.setDescription(description);
      value.setDiscountPercent(discountPercent);
      value.setDistance(distance);
      value.setHolidays(holidays);
      value.setOpenForPickup(openForPickup);
      value.setOpenForDelivery(openForDelivery);
      value.setLat(lat);
      value.setLng(lng);
      value.setLogoDimensions(logoDimensions);
      value.setLogoUrl(logoUrl);
      value.setMinPickupOrder(minPickupOrder);
      value.setMinDeliveryOrder(minDeliveryOrder);
      value.setName(name);
      value.setPhone(phone);
      value.setRatingsCount(ratingsCount);
      value.setShopId(shopId);
      value.setState(state);
      value.setTaxDeliveryFee(taxDeliveryFee);
      value.setTaxRate(taxRate);
      value.setTimezone(timezone);
      value.setUsesCrossStreet(usesCrossStreet);
      value.setZipcode(zipcode);
      value.setDoesPickup(doesPickup);
      value.setDoesDelivery(doesDelivery);
      value.setDoesScheduledOrders(doesScheduledOrders);
      value.setEta(eta);
      value.setShouldDisplayRating(shouldDisplayRating);
      value.setServiceFeeFlatAmount(serviceFeeFlatAmount);
      value.setServiceFeePercentage(serviceFeePercentage);
      value.setAcquired(acquired);
      value.setTwilioPhone(twilioPhone);
      value.setDeliveryAddressInfo(deliveryAddressInfo);
      value.setCoupons(coupons);
      value.setHasValidCoupons(hasValidCoupons);
      value.setOpenings(openings);
      value.setPhotos(photos);
      value.setStory(story);
      value.setTestimonials(testimonials);
      value.setRating(rating);
      value.setStorefrontPath(storefrontPath);
      value.setDefaultTransmissionMethod(defaultTransmissionMethod);
      value.setDeliveryProvider(deliveryProvider);
      value.setSchedule(schedule);
      value.setTipsEnabledForPickup(tipsEnabledForPickup);
      value.setTipsEnabledForDelivery(tipsEnabledForDelivery);
      value.setLoyaltyEnabled(loyaltyEnabled);
      value.setOrderOptionTypes(orderOptionTypes);
      value.setSuspended(suspended);
      value.setUuid(uuid);
      value.setPausedForDelivery(pausedForDelivery);
      value.setPausedForPickup(pausedForPickup);
      value.setNextOpeningDelivery(nextOpeningDelivery);
      value.setNextOpeningPickup(nextOpeningPickup);
      value.setPaymentGateway(paymentGateway);
      value.setMerchantAccountName(merchantAccountName);
      return value;
    }

    @Override
    public Shop[] newArray(int size) {
      // Gives the Parcel machinery an array of the requested size. Every slot starts as null.
      return new Shop[size];
    }
  };

  /**
   * The writing side of the format. It appends each field in the same order that createFromParcel
   * reads them. flags are passed on unchanged to every adapter, so nested parcelables see the
   * caller's flags. value must not be null.
   */
  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  static void writeToParcel(@NonNull Shop value, @NonNull Parcel parcel, int flags) {
    // Reads the field directly rather than through a getter, matching the direct assignment when
    // reading.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.heroImageUrl, parcel, flags);
    // true is written as 1 and false as 0, which is the form that createFromParcel compares
    // against 1.
    parcel.writeInt(value.isAcceptsCards() ? 1 : 0);
    parcel.writeInt(value.isAcceptsCash() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), parcel, flags);
    parcel.writeFloat(value.getAverageRating());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBannerText(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoriesOrder(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    // Goes through Utils.writeNullable, so a null discount is accepted here. readNullable must be
    // used at the same position when reading.
    Utils.writeNullable(value.getDiscountPercent(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    parcel.writeDouble(value.getDistance());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHolidays(), parcel, flags);
    parcel.writeInt(value.isOpenForPickup() ? 1 : 0);
    parcel.writeInt(value.isOpenForDelivery() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLat(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLng(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoDimensions(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrl(), parcel, flags);
    Utils.writeNullable(value.getMinPickupOrder(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMinDeliveryOrder(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), parcel, flags);
    // Raw ints with no null marker, read back in this same order as ratingsCount and then shopId.
    parcel.writeInt(value.getRatingsCount());
    parcel.writeInt(value.getShopId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getState(), parcel, flags);
    parcel.writeInt(value.isTaxDeliveryFee() ? 1 : 0);
    Utils.writeNullable(value.getTaxRate(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), parcel, flags);
    parcel.writeInt(value.isUsesCrossStreet() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipcode(), parcel, flags);
    parcel.writeInt(value.getDoesPickup() ? 1 : 0);
    parcel.writeInt(value.getDoesDelivery() ? 1 : 0);
    parcel.writeInt(value.getDoesScheduledOrders() ? 1 : 0);
    // Written with the bare adapter, not writeNullable, to match the unwrapped read of eta.
    // Changing one side alone would misalign everything after it.
    SHOP_E_T_A_PARCELABLE_ADAPTER.writeToParcel(value.getEta(), parcel, flags);
    parcel.writeInt(value.isShouldDisplayRating() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getServiceFeeFlatAmount(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getServiceFeePercentage(), parcel, flags);
    parcel.writeInt(value.isAcquired() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTwilioPhone(), parcel, flags);
    DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryAddressInfo(), parcel, flags);
    // Coupons are written as a nullable list whose elements go through the Coupon parcelable
    // adapter.
    Utils.writeNullable(value.getCoupons(), parcel, flags, COUPON_LIST_ADAPTER);
    parcel.writeInt(value.hasValidCoupons() ? 1 : 0);
    Utils.writeNullable(value.getOpenings(), parcel, flags, OPENING_LIST_ADAPTER);
    Utils.writeNullable(value.getPhotos(), parcel, flags, STRING_LIST_ADAPTER);
    STORY_PARCELABLE_ADAPTER.writeToParcel(value.getStory(), parcel, flags);
    Utils.writeNullable(value.getTestimonials(), parcel, flags, TESTIMONIAL_LIST_ADAPTER);
    Utils.writeNullable(value.getRating(), parcel, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStorefrontPath(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDefaultTransmissionMethod(), parcel, flags);
    Utils.writeNullable(value.getDeliveryProvider(), parcel, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
    // The schedule closes the block of nested models. The three flags that follow sit right after
    // it in the stream on both sides.
    SCHEDULE_PARCELABLE_ADAPTER.writeToParcel(value.getSchedule(), parcel, flags);

    // Each flag is written as 1 or 0 and read back by comparing with 1.
    parcel.writeInt(value.isTipsEnabledForPickup() ? 1 : 0);
    parcel.writeInt(value.isTipsEnabledForDelivery() ? 1 : 0);
    parcel.writeInt(value.isLoyaltyEnabled() ? 1 : 0);
    Utils.writeNullable(value.getOrderOptionTypes(), parcel, flags, ORDER_OPTION_TYPE_LIST_ADAPTER);
    parcel.writeInt(value.isSuspended() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUuid(), parcel, flags);
    // Nullable Booleans use the library Boolean adapter inside the wrapper, so null, true and
    // false all survive the round trip.
    Utils.writeNullable(value.isPausedForDelivery(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.isPausedForPickup(), parcel, flags, StaticAdapters.BOOLEAN_ADAPTER);
    // The Dates are serialized through the shared Date adapter. They are written delivery first,
    // then pickup, which is the same order as the reads.
    Utils.writeNullable(value.getNextOpeningDelivery(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getNextOpeningPickup(), parcel, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getPaymentGateway(), parcel, flags, SHOP_PAYMENT_GATEWAY_ENUM_ADAPTER);
    // This is the last value in the stream and matches the final read in createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMerchantAccountName(), parcel, flags);
    
  }
}

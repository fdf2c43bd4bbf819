/*
 * Copies a Shop into an Android Parcel and rebuilds it, one field at a time in a fixed order.
 * writeToParcel reads each value through Shop's getters (heroImageUrl directly from the field) and
 * appends it to dest. CREATOR.createFromParcel reads the same values back in the same sequence,
 * then creates an empty Shop and fills it through setters. Nested models, lists, BigDecimal values
 * and the enum pass through the static TypeAdapter fields, and both directions share them. A
 * Parcel stores no field names, so the two methods must list the fields in identical order with
 * matching read and write calls.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;

/**
 * Package-private and final, so only code in com.torrovik.storefront.models can reach CREATOR and
 * writeToParcel; the private constructor below means the class is only a holder for statics.
 */
final class PaperParcelShop {

  private PaperParcelShop() {
  }

  /**
   * BigDecimal has no Parcel method of its own, so it travels as a Java Serializable; this one
   * instance serves discountPercent, minPickupOrder, minDeliveryOrder, taxRate and rating, each
   * also wrapped in readNullable/writeNullable.
   */
  static final TypeAdapter<java.math.BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER = new paperparcel.internal.SerializableAdapter<java.math.BigDecimal>();

  /**
   * Built with a null creator, unlike the Coupon adapter below, which is given Coupon.CREATOR; the
   * Opening, Story, Testimonial and Schedule adapters are built with null the same way.
   */
  static final TypeAdapter<com.torrovik.storefront.models.DeliveryAddressInfo> DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.DeliveryAddressInfo>(null);

  static final TypeAdapter<com.torrovik.storefront.models.Coupon> COUPON_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.Coupon>(com.torrovik.storefront.models.Coupon.CREATOR);

  /**
   * A list adapter delegates each element to the adapter it is given, here
   * COUPON_PARCELABLE_ADAPTER; it must stay declared after that field, because static initializers
   * run top to bottom and a qualified forward reference would see null.
   */
  static final TypeAdapter<java.util.List<com.torrovik.storefront.models.Coupon>> COUPON_LIST_ADAPTER = new paperparcel.internal.ListAdapter<com.torrovik.storefront.models.Coupon>(PaperParcelShop.COUPON_PARCELABLE_ADAPTER);

  static final TypeAdapter<com.torrovik.storefront.models.Opening> OPENING_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.Opening>(null);

  static final TypeAdapter<java.util.List<com.torrovik.storefront.models.Opening>> OPENING_LIST_ADAPTER = new paperparcel.internal.ListAdapter<com.torrovik.storefront.models.Opening>(PaperParcelShop.OPENING_PARCELABLE_ADAPTER);

  /**
   * Strings inside the photos list reuse the library's shared STRING_ADAPTER rather than an
   * adapter declared in this class.
   */
  static final TypeAdapter<java.util.List<java.lang.String>> STRING_LIST_ADAPTER = new paperparcel.internal.ListAdapter<java.lang.String>(paperparcel.internal.StaticAdapters.STRING_ADAPTER);

  static final TypeAdapter<com.torrovik.storefront.models.Story> STORY_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.Story>(null);

  static final TypeAdapter<com.torrovik.storefront.models.Testimonial> TESTIMONIAL_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.Testimonial>(null);

  static final TypeAdapter<java.util.List<com.torrovik.storefront.models.Testimonial>> TESTIMONIAL_LIST_ADAPTER = new paperparcel.internal.ListAdapter<com.torrovik.storefront.models.Testimonial>(PaperParcelShop.TESTIMONIAL_PARCELABLE_ADAPTER);

  /**
   * Enum adapter keyed by DeliveryProvider.class; deliveryProvider is also wrapped in
   * readNullable/writeNullable on both sides.
   */
  static final TypeAdapter<com.torrovik.storefront.models.DeliveryProvider> DELIVERY_PROVIDER_ENUM_ADAPTER = new paperparcel.internal.EnumAdapter<com.torrovik.storefront.models.DeliveryProvider>(com.torrovik.storefront.models.DeliveryProvider.class);

  static final TypeAdapter<com.torrovik.storefront.util.schedule.Schedule> SCHEDULE_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.util.schedule.Schedule>(null);

  /**
   * Rebuilds a Shop; its read sequence mirrors writeToParcel below, step for step.
   */
  static final Parcelable.Creator<Shop> CREATOR
      = new Parcelable.Creator<Shop>() {
        public Shop createFromParcel(Parcel source) {
          String heroImageUrl;
          // heroImageUrl comes first because writeToParcel writes it first; moving either call
          // without the other shifts every later read onto the wrong bytes.
          heroImageUrl = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean acceptsCards;
          // Booleans are stored as ints: writeToParcel writes 1 for true and 0 for false, and only
          // an exact 1 reads back as true, so any other int, such as 2, becomes false.
          acceptsCards = source.readInt() == 1;
          boolean acceptsCash;
          acceptsCash = source.readInt() == 1;
          String address;
          address = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          float averageRating;
          // Primitive reads must match the width of the write: averageRating uses readFloat
          // against writeFloat, and distance below uses readDouble against writeDouble; mixing
          // them up would misread this value and every one after it.
          averageRating = source.readFloat();
          String bannerText;
          bannerText = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String categoriesOrder;
          categoriesOrder = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String city;
          city = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String description;
          description = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          java.math.BigDecimal discountPercent;
          // BigDecimal fields are read through the nullable wrapper, so a discountPercent written
          // as null comes back as null.
          discountPercent = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          double distance;
          distance = source.readDouble();
          String holidays;
          holidays = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean openForPickup;
          openForPickup = source.readInt() == 1;
          boolean openForDelivery;
          openForDelivery = source.readInt() == 1;
          String lat;
          lat = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String lng;
          lng = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String logoDimensions;
          logoDimensions = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String logoUrl;
          logoUrl = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          java.math.BigDecimal minPickupOrder;
          minPickupOrder = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          java.math.BigDecimal minDeliveryOrder;
          minDeliveryOrder = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          String deliveryEstimate;
          deliveryEstimate = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String pickupEstimate;
          pickupEstimate = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String name;
          name = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String phone;
          phone = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          int ratingsCount;
          // ratingsCount and shopId are raw ints with no null marker, unlike the boxed values in
          // ShopRating.
          ratingsCount = source.readInt();
          int shopId;
          shopId = source.readInt();
          String state;
          state = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean taxDeliveryFee;
          taxDeliveryFee = source.readInt() == 1;
          java.math.BigDecimal taxRate;
          taxRate = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          String timezone;
          timezone = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean usesCrossStreet;
          usesCrossStreet = source.readInt() == 1;
          String zipcode;
          zipcode = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean doesPickup;
          doesPickup = source.readInt() == 1;
          boolean doesDelivery;
          doesDelivery = source.readInt() == 1;
          boolean shouldDisplayRating;
          shouldDisplayRating = source.readInt() == 1;
          String serviceFeeFlatAmount;
          // The service-fee amount and percentage travel as Strings, not BigDecimal, so no numeric
          // parsing or rounding happens here.
          serviceFeeFlatAmount = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String serviceFeePercentage;
          serviceFeePercentage = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          boolean acquired;
          acquired = source.readInt() == 1;
          String twilioPhone;
          // twilioPhone is the last plain String before the nested objects; the block that follows
          // must keep the same order as writeToParcel's calls after getTwilioPhone.
          twilioPhone = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          com.torrovik.storefront.models.DeliveryAddressInfo deliveryAddressInfo;
          // deliveryAddressInfo, story and schedule are read straight through their adapters,
          // without the readNullable wrapper that the lists and BigDecimals use, so any null
          // handling for them rests with those adapters.
          deliveryAddressInfo = PaperParcelShop.DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
          java.util.List<com.torrovik.storefront.models.Coupon> coupons;
          // Lists are read through readNullable with their composed list adapter, so a coupons
          // list written as null is read back as null.
          coupons = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.COUPON_LIST_ADAPTER);
          boolean hasValidCoupons;
          // hasValidCoupons has its own int slot between the coupons and openings lists and is
          // copied as written, not computed from coupons here.
          hasValidCoupons = source.readInt() == 1;
          java.util.List<com.torrovik.storefront.models.Opening> openings;
          openings = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.OPENING_LIST_ADAPTER);
          java.util.List<java.lang.String> photos;
          photos = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.STRING_LIST_ADAPTER);
          com.torrovik.storefront.models.Story story;
          story = PaperParcelShop.STORY_PARCELABLE_ADAPTER.readFromParcel(source);
          java.util.List<com.torrovik.storefront.models.Testimonial> testimonials;
          testimonials = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.TESTIMONIAL_LIST_ADAPTER);
          java.math.BigDecimal rating;
          rating = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
          String storefrontPath;
          storefrontPath = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String defaultTransmissionMethod;
          defaultTransmissionMethod = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          com.torrovik.storefront.models.DeliveryProvider deliveryProvider;
          // The enum is read through the nullable wrapper, so a null deliveryProvider survives the
          // round trip.
          deliveryProvider = paperparcel.internal.Utils.readNullable(source, PaperParcelShop.DELIVERY_PROVIDER_ENUM_ADAPTER);
          com.torrovik.storefront.util.schedule.Schedule schedule;
          schedule = PaperParcelShop.SCHEDULE_PARCELABLE_ADAPTER.readFromParcel(source);
          Shop target;
          // Every read is finished before the Shop exists; it is created with its no-argument
          // constructor and filled afterwards, so the order of the setter calls below does not
          // affect parcel positions.
          target = new Shop();
          // Assigned to the field directly, matching writeToParcel, which reads value.heroImageUrl
          // rather than calling a getter.
          target.heroImageUrl = heroImageUrl;
          target.setAcceptsCards(acceptsCards);
          target.setAcceptsCash(acceptsCash);
          target.setAddress(address);
          target.setAverageRating(averageRating);
          target.setBannerText(bannerText);
          target.setCategoriesOrder(categoriesOrder);
          target.setCity(city);
          target.setDescription(description);
          target.setDiscountPercent(discountPercent);
          target.setDistance(distance);
          target.setHolidays(holidays);
          target.setOpenForPickup(openForPickup);
          target.setOpenForDelivery(openForDelivery);
          target.setLat(lat);
          target.setLng(lng);
          target.setLogoDimensions(logoDimensions);
          target.setLogoUrl(logoUrl);
          target.setMinPickupOrder(minPickupOrder);
          target.setMinDeliveryOrder(minDeliveryOrder);
          target.setDeliveryEstimate(deliveryEstimate);
          target.setPickupEstimate(pickupEstimate);
          target.setName(name);
          target.setPhone(phone);
          target.setRatingsCount(ratingsCount);
          target.setShopId(shopId);
          target.setState(state);
          target.setTaxDeliveryFee(taxDeliveryFee);
          target.setTaxRate(taxRate);
          target.setTimezone(timezone);
          target.setUsesCrossStreet(usesCrossStreet);
          target.setZipcode(zipcode);
          target.setDoesPickup(doesPickup);
          target.setDoesDelivery(doesDelivery);
          target.setShouldDisplayRating(shouldDisplayRating);
          target.setServiceFeeFlatAmount(serviceFeeFlatAmount);
          target.setServiceFeePercentage(serviceFeePercentage);
          target.setAcquired(acquired);
          target.setTwilioPhone(twilioPhone);
          target.setDeliveryAddressInfo(deliveryAddressInfo);
          target.setCoupons(coupons);
          target.setHasValidCoupons(hasValidCoupons);
          target.setOpenings(openings);
          target.setPhotos(photos);
          target.setStory(story);
          target.setTestimonials(testimonials);
          target.setRating(rating);
          target.setStorefrontPath(storefrontPath);
          target.setDefaultTransmissionMethod(defaultTransmissionMethod);
          target.setDeliveryProvider(deliveryProvider);
          target.setSchedule(schedule);
          return target;
        }
        // Required by the Parcelable.Creator contract; returns a Shop array of the requested size
        // with every slot null.
        public Shop[] newArray(int size) {
          return new Shop[size];
        }
      };

  /**
   * Writes value's fields to dest in exactly the order createFromParcel reads them, passing flags
   * unchanged to each adapter. value must not be null, because the first step dereferences it.
   */
  static void writeToParcel(final Shop value, Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.heroImageUrl, dest, flags);
    // Example: when isAcceptsCards() is true this writes 1, and createFromParcel turns that 1 back
    // into true through its == 1 test; false writes 0 and reads back as false.
    dest.writeInt(value.isAcceptsCards() ? 1 : 0);
    dest.writeInt(value.isAcceptsCash() ? 1 : 0);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    dest.writeFloat(value.getAverageRating());
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBannerText(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoriesOrder(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    // Nullable write for a BigDecimal, paired with the readNullable call that reads
    // discountPercent.
    paperparcel.internal.Utils.writeNullable(value.getDiscountPercent(), dest, flags, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getDistance());
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHolidays(), dest, flags);
    dest.writeInt(value.isOpenForPickup() ? 1 : 0);
    dest.writeInt(value.isOpenForDelivery() ? 1 : 0);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLat(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLng(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoDimensions(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoUrl(), dest, flags);
    paperparcel.internal.Utils.writeNullable(value.getMinPickupOrder(), dest, flags, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    paperparcel.internal.Utils.writeNullable(value.getMinDeliveryOrder(), dest, flags, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryEstimate(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPickupEstimate(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
    // Raw int writes with no null marker; they pair with the two readInt calls for ratingsCount
    // and shopId.
    dest.writeInt(value.getRatingsCount());
    dest.writeInt(value.getShopId());
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getState(), dest, flags);
    dest.writeInt(value.isTaxDeliveryFee() ? 1 : 0);
    paperparcel.internal.Utils.writeNullable(value.getTaxRate(), dest, flags, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimezone(), dest, flags);
    dest.writeInt(value.isUsesCrossStreet() ? 1 : 0);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getZipcode(), dest, flags);
    // These two go through getDoesPickup/getDoesDelivery rather than is-style getters, and they
    // sit after zipcode and before isShouldDisplayRating, the same slots that doesPickup and
    // doesDelivery occupy on the read side.
    dest.writeInt(value.getDoesPickup() ? 1 : 0);
    dest.writeInt(value.getDoesDelivery() ? 1 : 0);
    dest.writeInt(value.isShouldDisplayRating() ? 1 : 0);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getServiceFeeFlatAmount(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getServiceFeePercentage(), dest, flags);
    dest.writeInt(value.isAcquired() ? 1 : 0);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTwilioPhone(), dest, flags);
    // Written without writeNullable, matching the bare readFromParcel call on the read side;
    // adding a wrapper on only one side would leave one side expecting a slot the other never
    // wrote.
    PaperParcelShop.DELIVERY_ADDRESS_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryAddressInfo(), dest, flags);
    // Each list is written as a nullable value whose elements go through the element adapter
    // inside COUPON_LIST_ADAPTER, OPENING_LIST_ADAPTER, STRING_LIST_ADAPTER or
    // TESTIMONIAL_LIST_ADAPTER.
    paperparcel.internal.Utils.writeNullable(value.getCoupons(), dest, flags, PaperParcelShop.COUPON_LIST_ADAPTER);
    dest.writeInt(value.hasValidCoupons() ? 1 : 0);
    paperparcel.internal.Utils.writeNullable(value.getOpenings(), dest, flags, PaperParcelShop.OPENING_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(value.getPhotos(), dest, flags, PaperParcelShop.STRING_LIST_ADAPTER);
    PaperParcelShop.STORY_PARCELABLE_ADAPTER.writeToParcel(value.getStory(), dest, flags);
    paperparcel.internal.Utils.writeNullable(value.getTestimonials(), dest, flags, PaperParcelShop.TESTIMONIAL_LIST_ADAPTER);
    paperparcel.internal.Utils.writeNullable(value.getRating(), dest, flags, PaperParcelShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStorefrontPath(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDefaultTransmissionMethod(), dest, flags);
    paperparcel.internal.Utils.writeNullable(value.getDeliveryProvider(), dest, flags, PaperParcelShop.DELIVERY_PROVIDER_ENUM_ADAPTER);
    // schedule is last here and last in createFromParcel; a new field needs a write after this
    // line and a matching read after the schedule read.
    PaperParcelShop.SCHEDULE_PARCELABLE_ADAPTER.writeToParcel(value.getSchedule(), dest, flags);
  }
}

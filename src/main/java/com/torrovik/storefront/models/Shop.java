/*
 * Holds one shop as received in JSON: each annotated field is bound by Gson to the key in its
 * @SerializedName, and parcelling is handed to PaperParcelShop. Most accessors return a field as
 * stored, but several combine fields. The delivery minimum prefers the delivery address info,
 * coupon availability prefers the coupon list, and the contact phone falls back across two
 * numbers. Free delivery reads the address info's fees, and the availability string combines the
 * two does-flags. equals and hashCode cover all fields except heroImageUrl and schedule.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.torrovik.storefront.util.NumbersExtensionsKt;
import com.torrovik.storefront.util.schedule.Schedule;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import paperparcel.PaperParcel;

@PaperParcel
public class Shop implements Parcelable {

    @SerializedName("accepts_cards")
    private boolean acceptsCards;

    @SerializedName("accepts_cash")
    private boolean acceptsCash;

    @SerializedName("address")
    private String address;

    /**
     * A float from its own key, separate from the BigDecimal rating field; neither is derived from
     * the other here.
     */
    @SerializedName("average_rating")
    private float averageRating;

    @SerializedName("banner_text")
    private String bannerText;

    /**
     * Kept as one string; no splitting or parsing of it happens in this class.
     */
    @SerializedName("categories_order")
    private String categoriesOrder;

    @SerializedName("city")
    private String city;

    @SerializedName("description")
    private String description;

    @SerializedName("discount_percent")
    private BigDecimal discountPercent;

    /**
     * A double, so equals compares it with Double.compare rather than ==.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("holidays")
    private String holidays;

    /**
     * openForPickup and openForDelivery come from their own keys and are separate from doesPickup
     * and doesDelivery; getShopAvailability reads only the does-flags.
     */
    @SerializedName("open_for_pickup")
    private boolean openForPickup;

    @SerializedName("open_for_delivery")
    private boolean openForDelivery;

    /**
     * The raw minimum from the shop payload; getMinDeliveryOrder returns it only while
     * deliveryAddressInfo is null, yet equals and hashCode compare this raw field.
     */
    @SerializedName("min_delivery_order")
    private BigDecimal minDeliveryOrder;

    @SerializedName("delivery_estimate")
    private String deliveryEstimate;

    @SerializedName("pickup_estimate")
    private String pickupEstimate;

    /**
     * Coordinates arrive and stay as strings from the latitude and longitude keys; callers must
     * convert them and handle null.
     */
    @SerializedName("latitude")
    private String lat;

    @SerializedName("longitude")
    private String lng;

    @SerializedName("logo_dimensions")
    private String logoDimensions;

    @SerializedName("logo_url")
    private String logoUrl;

    /**
     * Unlike the delivery minimum, the pickup minimum has no override and is returned as stored.
     */
    @SerializedName("min_pickup_order")
    private BigDecimal minPickupOrder;

    @SerializedName("name")
    private String name;

    @SerializedName("phone")
    private String phone;

    @SerializedName("ratings_count")
    private int ratingsCount;

    @SerializedName("shop_id")
    private int shopId;

    @SerializedName("state")
    private String state;

    @SerializedName("tax_delivery_fee")
    private boolean taxDeliveryFee;

    @SerializedName("tax_rate")
    private BigDecimal taxRate;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("uses_cross_street")
    private boolean usesCrossStreet;

    @SerializedName("zipcode")
    private String zipcode;

    /**
     * Together with doesDelivery, the only input to getShopAvailability.
     */
    @SerializedName("does_pickup")
    private boolean doesPickup;

    @SerializedName("does_delivery")
    private boolean doesDelivery;

    /**
     * When non-null, this overrides minDeliveryOrder in getMinDeliveryOrder and is the only source
     * isFreeDelivery reads.
     */
    @SerializedName("delivery_address_info")
    private DeliveryAddressInfo deliveryAddressInfo;

    /**
     * A non-empty list makes hasValidCoupons() return true whatever the flag below holds.
     */
    @SerializedName("coupons")
    private List<Coupon> coupons;

    /**
     * Consulted by hasValidCoupons() only when coupons is null or empty.
     */
    @SerializedName("has_valid_coupons")
    private boolean hasValidCoupons;

    /**
     * Bound from the JSON key hours, not from a key named openings.
     */
    @SerializedName("hours")
    private List<Opening> openings;

    @SerializedName("photos")
    private List<String> photos;

    @SerializedName("story")
    private Story story;

    @SerializedName("testimonials")
    private List<Testimonial> testimonials;

    @SerializedName("should_display_rating")
    private boolean shouldDisplayRating;

    @SerializedName("rating")
    private BigDecimal rating;

    /**
     * Preferred over phone by getContactPhone.
     */
    @SerializedName("twilio_phone")
    private String twilioPhone;

    @SerializedName("acquired")
    private boolean acquired;

    @SerializedName("service_fee_flat_amount")
    private String serviceFeeFlatAmount;

    /**
     * The JSON key is service_fee_percentage_amount; both service fee values are kept as strings,
     * not numbers.
     */
    @SerializedName("service_fee_percentage_amount")
    private String serviceFeePercentage;

    @SerializedName("storefront_path")
    private String storefrontPath;

    @SerializedName("delivery_provider")
    private DeliveryProvider deliveryProvider;

    @SerializedName("default_transmission_method")
    private String defaultTransmissionMethod;

    public String heroImageUrl;

    private Schedule schedule;

    public boolean isAcceptsCards() {
        return acceptsCards;
    }

    public boolean isAcceptsCash() {
        return acceptsCash;
    }

    public String getAddress() {
        return address;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getBannerText() {
        return bannerText;
    }

    public String getCategoriesOrder() {
        return categoriesOrder;
    }

    public String getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getDiscountPercent() {
        return discountPercent;
    }

    public double getDistance() {
        return distance;
    }

    public String getHolidays() {
        return holidays;
    }

    public boolean isOpenForPickup() {
        return openForPickup;
    }

    public boolean isOpenForDelivery() {
        return openForDelivery;
    }

    /**
     * Chooses the source by whether address info exists: with address info present it returns that
     * info's minimum even when minDeliveryOrder holds a different amount, and without it returns
     * minDeliveryOrder, which is null if never set.
     */
    public BigDecimal getMinDeliveryOrder() {
        if (deliveryAddressInfo == null) {
            return minDeliveryOrder;
        } else {
            return deliveryAddressInfo.getMinimumOrder();
        }
    }

    public String getDeliveryEstimate() {
        return deliveryEstimate;
    }

    public String getPickupEstimate() {
        return pickupEstimate;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLogoDimensions() {
        return logoDimensions;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public BigDecimal getMinPickupOrder() {
        return minPickupOrder;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRatingsCount() {
        return ratingsCount;
    }

    public int getShopId() {
        return shopId;
    }

    public String getState() {
        return state;
    }

    public boolean isTaxDeliveryFee() {
        return taxDeliveryFee;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public String getTimezone() {
        return timezone;
    }

    public boolean isUsesCrossStreet() {
        return usesCrossStreet;
    }

    public String getZipcode() {
        return zipcode;
    }

    public boolean getDoesPickup() {
        return doesPickup;
    }

    public DeliveryAddressInfo getDeliveryAddressInfo() {
        return deliveryAddressInfo;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setAcceptsCards(boolean acceptsCards) {
        this.acceptsCards = acceptsCards;
    }

    public void setAcceptsCash(boolean acceptsCash) {
        this.acceptsCash = acceptsCash;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public void setCategoriesOrder(String categoriesOrder) {
        this.categoriesOrder = categoriesOrder;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountPercent(BigDecimal discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHolidays(String holidays) {
        this.holidays = holidays;
    }

    public void setOpenForPickup(boolean openForPickup) {
        this.openForPickup = openForPickup;
    }

    public void setOpenForDelivery(boolean openForDelivery) {
        this.openForDelivery = openForDelivery;
    }

    /**
     * While deliveryAddressInfo is non-null this value is stored but not returned by
     * getMinDeliveryOrder.
     */
    public void setMinDeliveryOrder(BigDecimal minDeliveryOrder) {
        this.minDeliveryOrder = minDeliveryOrder;
    }

    public void setDeliveryEstimate(String deliveryEstimate) {
        this.deliveryEstimate = deliveryEstimate;
    }

    public void setPickupEstimate(String pickupEstimate) {
        this.pickupEstimate = pickupEstimate;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLogoDimensions(String logoDimensions) {
        this.logoDimensions = logoDimensions;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMinPickupOrder(BigDecimal minPickupOrder) {
        this.minPickupOrder = minPickupOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRatingsCount(int ratingsCount) {
        this.ratingsCount = ratingsCount;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTaxDeliveryFee(boolean taxDeliveryFee) {
        this.taxDeliveryFee = taxDeliveryFee;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setUsesCrossStreet(boolean usesCrossStreet) {
        this.usesCrossStreet = usesCrossStreet;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public boolean getDoesDelivery() {
        return doesDelivery;
    }

    public void setDoesDelivery(boolean doesDelivery) {
        this.doesDelivery = doesDelivery;
    }

    public void setDoesPickup(boolean doesPickup) {
        this.doesPickup = doesPickup;
    }

    /**
     * A non-null value switches getMinDeliveryOrder and isFreeDelivery to this object's data; null
     * sends the minimum back to minDeliveryOrder and makes isFreeDelivery false.
     */
    public void setDeliveryAddressInfo(DeliveryAddressInfo deliveryAddressInfo) {
        this.deliveryAddressInfo = deliveryAddressInfo;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public DeliveryProvider getDeliveryProvider() {
        return deliveryProvider;
    }

    public void setDeliveryProvider(DeliveryProvider deliveryProvider) {
        this.deliveryProvider = deliveryProvider;
    }
    /**
     * Two coupons with the flag false give true, an empty list with the flag true gives true, and
     * a null list with the flag false gives false.
     */
    public boolean hasValidCoupons() {
        if (coupons != null && coupons.size() > 0) {
            return true;
        }

        return hasValidCoupons;
    }

    /**
     * Visible through hasValidCoupons() only when coupons is null or empty.
     */
    public void setHasValidCoupons(boolean hasValidCoupons) {
        this.hasValidCoupons = hasValidCoupons;
    }

    public List<Opening> getOpenings() {
        return openings;
    }

    public void setOpenings(List<Opening> openings) {
        this.openings = openings;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public Story getStory() {
        return story;
    }

    public void setStory(Story story) {
        this.story = story;
    }

    public List<Testimonial> getTestimonials() {
        return testimonials;
    }

    public void setTestimonials(List<Testimonial> testimonials) {
        this.testimonials = testimonials;
    }

    public boolean isShouldDisplayRating() {
        return shouldDisplayRating;
    }

    public void setShouldDisplayRating(boolean shouldDisplayRating) {
        this.shouldDisplayRating = shouldDisplayRating;
    }

    public BigDecimal getRating() {
        return rating;
    }

    public void setRating(BigDecimal rating) {
        this.rating = rating;
    }

    /**
     * Reports no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All field order and encoding live in PaperParcelShop; this class only forwards to it.
        PaperParcelShop.writeToParcel(this, dest, flags);
    }

    /**
     * Taken from the same generated class as writeToParcel, so reading and writing stay paired.
     */
    public static final Creator<Shop> CREATOR = PaperParcelShop.CREATOR;

    public boolean isAcquired() {
        return acquired;
    }

    public void setAcquired(boolean acquired) {
        this.acquired = acquired;
    }

    public String getTwilioPhone() {
        return twilioPhone;
    }

    public void setTwilioPhone(String twilioPhone) {
        this.twilioPhone = twilioPhone;
    }

    public String getServiceFeeFlatAmount() {
        return serviceFeeFlatAmount;
    }

    public void setServiceFeeFlatAmount(String serviceFeeFlatAmount) {
        this.serviceFeeFlatAmount = serviceFeeFlatAmount;
    }

    public String getServiceFeePercentage() {
        return serviceFeePercentage;
    }

    public void setServiceFeePercentage(String serviceFeePercentage) {
        this.serviceFeePercentage = serviceFeePercentage;
    }

    /**
     * Never returns null: twilioPhone wins when set, otherwise phone, otherwise an empty string;
     * with twilioPhone null and phone set, the result is phone.
     */
    public String getContactPhone() {
        return (twilioPhone != null ? twilioPhone : (phone != null ? phone : ""));
    }

    public String getStorefrontPath() {
        return storefrontPath;
    }

    public void setStorefrontPath(String storefrontPath) {
        this.storefrontPath = storefrontPath;
    }

    public String getDefaultTransmissionMethod() {
        return defaultTransmissionMethod;
    }

    public void setDefaultTransmissionMethod(String defaultTransmissionMethod) {
        this.defaultTransmissionMethod = defaultTransmissionMethod;
    }

    public void setHeroImageUrl(String url) {
        this.heroImageUrl = url;
    }

    public String getHeroImageUrl() {
        return heroImageUrl;
    }

    /**
     * Returns false without address info even if the shop charges nothing, and short-circuits so
     * the fees are not read then. Both the flat-rate and the percent fee must pass
     * NumbersExtensionsKt.isNullOrZero.
     */
    public boolean isFreeDelivery() {
        return deliveryAddressInfo != null
                && NumbersExtensionsKt.isNullOrZero(deliveryAddressInfo.getDeliveryFeeFlatRate())
                && NumbersExtensionsKt.isNullOrZero(deliveryAddressInfo.getDeliveryFeePercent());
    }

    /**
     * Tests the combined case first so a shop doing both never lands in a single-mode branch;
     * doesDelivery true and doesPickup false yields the delivery_only string.
     */
    public String getShopAvailability() {
        if (doesDelivery && doesPickup) {
            return ShopAvailability.BOTH.value;
        } else if (doesDelivery) {
            return ShopAvailability.DELIVERY_ONLY.value;
        } else if (doesPickup) {
            return ShopAvailability.PICKUP_ONLY.value;
        } else {
            return ShopAvailability.NEITHER.value;
        }
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Floats and doubles use Float.compare and Double.compare, so NaN equals NaN and 0.0 differs
     * from -0.0. BigDecimal fields compare with scale, so 5.0 and 5.00 differ, and lists and
     * nested objects rely on their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an instance of a Shop subclass never equals a plain Shop.
        if (o == null || getClass() != o.getClass()) return false;

        Shop that = (Shop) o;

        return acceptsCards == that.acceptsCards &&
                acceptsCash == that.acceptsCash &&
                Float.compare(that.averageRating, averageRating) == 0 &&
                Double.compare(that.distance, distance) == 0 &&
                openForPickup == that.openForPickup &&
                openForDelivery == that.openForDelivery &&
                ratingsCount == that.ratingsCount &&
                shopId == that.shopId &&
                taxDeliveryFee == that.taxDeliveryFee &&
                usesCrossStreet == that.usesCrossStreet &&
                doesPickup == that.doesPickup &&
                doesDelivery == that.doesDelivery &&
                shouldDisplayRating == that.shouldDisplayRating &&
                acquired == that.acquired &&
                hasValidCoupons == that.hasValidCoupons &&
                Objects.equals(address, that.address) &&
                Objects.equals(bannerText, that.bannerText) &&
                Objects.equals(categoriesOrder, that.categoriesOrder) &&
                Objects.equals(city, that.city) &&
                Objects.equals(description, that.description) &&
                Objects.equals(discountPercent, that.discountPercent) &&
                Objects.equals(holidays, that.holidays) &&
                Objects.equals(lat, that.lat) &&
                Objects.equals(lng, that.lng) &&
                Objects.equals(logoDimensions, that.logoDimensions) &&
                Objects.equals(logoUrl, that.logoUrl) &&
                Objects.equals(minPickupOrder, that.minPickupOrder) &&
                Objects.equals(minDeliveryOrder, that.minDeliveryOrder) &&
                Objects.equals(deliveryEstimate, that.deliveryEstimate) &&
                Objects.equals(pickupEstimate, that.pickupEstimate) &&
                Objects.equals(name, that.name) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(state, that.state) &&
                Objects.equals(taxRate, that.taxRate) &&
                Objects.equals(timezone, that.timezone) &&
                Objects.equals(zipcode, that.zipcode) &&
                Objects.equals(serviceFeeFlatAmount, that.serviceFeeFlatAmount) &&
                Objects.equals(serviceFeePercentage, that.serviceFeePercentage) &&
                Objects.equals(twilioPhone, that.twilioPhone) &&
                Objects.equals(deliveryAddressInfo, that.deliveryAddressInfo) &&
                Objects.equals(coupons, that.coupons) &&
                Objects.equals(openings, that.openings) &&
                Objects.equals(photos, that.photos) &&
                Objects.equals(story, that.story) &&
                Objects.equals(testimonials, that.testimonials) &&
                Objects.equals(rating, that.rating) &&
                Objects.equals(storefrontPath, that.storefrontPath) &&
                Objects.equals(defaultTransmissionMethod, that.defaultTransmissionMethod) &&
                Objects.equals(deliveryProvider, that.deliveryProvider);
    }

    /**
     * Hashes the same fields equals compares; a field added to or removed from one method must
     * change in the other too, or equal shops could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(acceptsCards, acceptsCash, address, averageRating, bannerText,
                categoriesOrder, city, description, discountPercent, distance, holidays,
                openForPickup, openForDelivery, lat, lng, logoDimensions, logoUrl, minPickupOrder,
                minDeliveryOrder, deliveryEstimate, pickupEstimate, name, phone, ratingsCount, shopId,
                state, taxDeliveryFee, taxRate, timezone, usesCrossStreet, zipcode, doesPickup,
                doesDelivery, shouldDisplayRating, serviceFeeFlatAmount, serviceFeePercentage,
                acquired, twilioPhone, deliveryAddressInfo, coupons, hasValidCoupons, openings,
                photos, story, testimonials, rating, storefrontPath, defaultTransmissionMethod,
                deliveryProvider);
    }

    /**
     * Each constant carries the lowercase string that getShopAvailability returns; callers receive
     * that string, not the constant.
     */
    public enum ShopAvailability {
        PICKUP_ONLY("pickup_only"),
        DELIVERY_ONLY("delivery_only"),
        BOTH("both"),
        NEITHER("neither");

        /**
         * Public and final, fixed by the constructor for each constant.
         */
        public final String value;

        ShopAvailability(String value) {
            this.value = value;
        }
    }
}

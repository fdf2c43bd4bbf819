/*
 * Turns a FeedShop into a flat run of Parcel values and back, covering fifty-seven entries in one
 * fixed sequence. writeToParcel reads each getter and hands the value to a type-specific adapter.
 * CREATOR.createFromParcel builds an empty FeedShop and replays the same sequence through the
 * matching setters, so a written value is tied to its field by position, not by name. Adapters
 * live in static fields shared by both directions: simple ones are set where they are declared,
 * and the cuisine list, delivery info, delivery provider and date adapters are set in the static
 * block before CREATOR is built.
 */
package com.torrovik.remote.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.delivery.DeliveryInfo;
import com.torrovik.remote.models.delivery.DeliveryProvider;
import com.torrovik.remote.models.delivery.EstimatesTime;
import com.torrovik.remote.models.search.Cuisine;
import com.torrovik.remote.models.shop.ShopRating;
import com.torrovik.remote.models.shop.discover.DiscoverSearchShopsRequest;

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

final class PaperParcelFeedShop {
    /**
     * Each nested object (rating, estimates, location) is written through an adapter backed by its
     * own type's CREATOR, with no writeNullable wrapper around it.
     */
    static final TypeAdapter SHOP_RATING_PARCELABLE_ADAPTER = new ParcelableAdapter(ShopRating.CREATOR);
    static final TypeAdapter ESTIMATES_TIME_PARCELABLE_ADAPTER = new ParcelableAdapter(EstimatesTime.CREATOR);
    static final TypeAdapter DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER = new ParcelableAdapter(DiscoverSearchShopsRequest.Location.CREATOR);
    /**
     * BigDecimal values go through Java serialization rather than a numeric Parcel write, so every
     * fee, minimum, percent and rating field keeps its exact digits and scale; for example, 2.50
     * comes back as 2.50, not 2.5.
     */
    static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter();
    static final TypeAdapter CUISINE_PARCELABLE_ADAPTER = new ParcelableAdapter(Cuisine.CREATOR);
    /**
     * These four are left unassigned here and are set in the static block, which builds CREATOR
     * only after them.
     */
    static final TypeAdapter CUISINE_LIST_ADAPTER;
    static final TypeAdapter DELIVERY_INFO_PARCELABLE_ADAPTER;
    static final TypeAdapter DELIVERY_PROVIDER_ENUM_ADAPTER;
    static final TypeAdapter DATE_SERIALIZABLE_ADAPTER;
    @NonNull
    static final Parcelable.Creator<FeedShop> CREATOR;

    /**
     * Holds only static members; it is never instantiated.
     */
    private PaperParcelFeedShop() {
    }

    static void writeToParcel(@NonNull FeedShop value, @NonNull Parcel dest, int flags) {
        SHOP_RATING_PARCELABLE_ADAPTER.writeToParcel(value.getShopRating(), dest, flags);
        ESTIMATES_TIME_PARCELABLE_ADAPTER.writeToParcel(value.getEstimatesTime(), dest, flags);
        // Acquired is stored here as a nullable Boolean from isAcquired. A second, plain int flag
        // from getAcquired is written further down, and the reader feeds both positions into
        // setAcquired.
        Utils.writeNullable(value.isAcquired(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
        Utils.writeNullable(value.getLoyaltyEnabled(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        // The presence marker from writeNullable lets a missing minimum come back as null rather
        // than as zero.
        Utils.writeNullable(value.getDeliveryMinimum(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getDeliveryFlatFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        // Like the other text fields, distance is a String passed straight to the string adapter,
        // not a number.
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistance(), dest, flags);
        Utils.writeNullable(value.getDeliveryPercentFee(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHeroImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOrderMinimumRange(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryCostRange(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryFeeType(), dest, flags);
        // The cuisine list as a whole may be null. When it is present, each element goes through
        // the cuisine adapter.
        Utils.writeNullable(value.getCuisines(), dest, flags, CUISINE_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
        Utils.writeNullable(value.getDiscountPercent(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        // Primitive booleans skip the adapters and take one int each, true as 1 and false as 0.
        // Eight fields in this sequence use this form.
        dest.writeInt(value.getHasCoupons() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
        dest.writeInt(value.isOpenForDelivery() ? 1 : 0);
        dest.writeInt(value.isOpenForPickup() ? 1 : 0);
        dest.writeInt(value.isPausedForDelivery() ? 1 : 0);
        dest.writeInt(value.isPausedForPickup() ? 1 : 0);
        // Estimates are nullable Integers, so an unknown estimate stays null instead of becoming
        // 0.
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
        // This is the second write tied to acquired, this time from the primitive getter.
        dest.writeInt(value.getAcquired() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTwilioPhone(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLatitude(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongitude(), dest, flags);
        Utils.writeNullable(value.getOvr(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebSlug(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDistanceUnit(), dest, flags);
        DELIVERY_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getDeliveryInfo(), dest, flags);
        // The enum goes through the enum adapter inside writeNullable, so a shop with no provider
        // comes back with a null provider.
        Utils.writeNullable(value.getDeliveryProvider(), dest, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
        dest.writeInt(value.getAcceptsScheduledOrders() ? 1 : 0);
        // Dates also use Java serialization wrapped for null. For example, a shop with no upcoming
        // pickup opening writes only the null marker.
        Utils.writeNullable(value.getNextOpeningDelivery(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getNextOpeningPickup(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTimezone(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTimezoneAbbr(), dest, flags);
        Utils.writeNullable(value.getServiceFeeFlatAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(value.getServiceFeePercentageAmount(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    }

    static {
        // Runs after the inline initializers above, so the cuisine element adapter already exists
        // when the list adapter wraps it.
        CUISINE_LIST_ADAPTER = new ListAdapter(CUISINE_PARCELABLE_ADAPTER);
        DELIVERY_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter(DeliveryInfo.CREATOR);
        DELIVERY_PROVIDER_ENUM_ADAPTER = new EnumAdapter(DeliveryProvider.class);
        DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter();
        // Assigned last, so every adapter the reader uses is already set by the time any parcel
        // can be read.
        CREATOR = new Parcelable.Creator<FeedShop>() {
            public FeedShop createFromParcel(Parcel in) {
                // Starts from a default FeedShop and overwrites each field in write order. A
                // reordered or skipped read misaligns every value after it.
                FeedShop out = new FeedShop();
                // Each cast assumes the adapter returns the type its write side was given; if
                // positions drift, the read can fail with a ClassCastException or fill a field
                // with another field's value.
                out.setShopRating((ShopRating)PaperParcelFeedShop.SHOP_RATING_PARCELABLE_ADAPTER.readFromParcel(in));
                out.setEstimatesTime((EstimatesTime)PaperParcelFeedShop.ESTIMATES_TIME_PARCELABLE_ADAPTER.readFromParcel(in));
                out.setAcquired((Boolean)Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
                out.setLocation((DiscoverSearchShopsRequest.Location)PaperParcelFeedShop.DISCOVER_SEARCH_SHOPS_REQUEST__LOCATION_PARCELABLE_ADAPTER.readFromParcel(in));
                out.setLoyaltyEnabled((Boolean)Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
                out.setDeliveryMinimum((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setDeliveryFlatFee((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setDistance((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDeliveryPercentFee((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setHeroImageUrl((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setOrderMinimumRange((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDeliveryCostRange((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDeliveryFeeType((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setCuisines((List)Utils.readNullable(in, PaperParcelFeedShop.CUISINE_LIST_ADAPTER));
                out.setId((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setType((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setAddress((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setCity((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDiscountPercent((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                // Only an exact 1 reads as true; 0 or any other int reads as false. The same local
                // is reused for each later int flag, and every use takes the result of a fresh
                // readInt.
                boolean hasCoupons = in.readInt() == 1;
                out.setHasCoupons(hasCoupons);
                out.setImageUrl((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                hasCoupons = in.readInt() == 1;
                out.setOpenForDelivery(hasCoupons);
                hasCoupons = in.readInt() == 1;
                out.setOpenForPickup(hasCoupons);
                hasCoupons = in.readInt() == 1;
                out.setPausedForDelivery(hasCoupons);
                hasCoupons = in.readInt() == 1;
                out.setPausedForPickup(hasCoupons);
                out.setMaxDeliveryEstimate((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setMaxPickupEstimate((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setMinDeliveryEstimate((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setMinPickupEstimate((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setPickupMinimum((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setRating((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setDisplayRating((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setRatingsCount((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setShopId((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setShopName((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setShopTitle((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setSlug((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setState((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setZipCode((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                hasCoupons = in.readInt() == 1;
                out.setShouldDisplayRatings(hasCoupons);
                hasCoupons = in.readInt() == 1;
                // Second setAcquired call, fed from the int written from getAcquired. It comes
                // after the nullable read near the top, so it is the later of the two values
                // passed in.
                out.setAcquired(hasCoupons);
                out.setTwilioPhone((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setPhone((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setLatitude((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setLongitude((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setOvr((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                out.setWebSlug((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDistanceUnit((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setDeliveryInfo((DeliveryInfo)PaperParcelFeedShop.DELIVERY_INFO_PARCELABLE_ADAPTER.readFromParcel(in));
                // Read back through the same enum adapter and null marker that the write side
                // used.
                out.setDeliveryProvider((DeliveryProvider)Utils.readNullable(in, PaperParcelFeedShop.DELIVERY_PROVIDER_ENUM_ADAPTER));
                hasCoupons = in.readInt() == 1;
                out.setAcceptsScheduledOrders(hasCoupons);
                // Dates are read in the same delivery-then-pickup order in which they were
                // written.
                out.setNextOpeningDelivery((Date)Utils.readNullable(in, PaperParcelFeedShop.DATE_SERIALIZABLE_ADAPTER));
                out.setNextOpeningPickup((Date)Utils.readNullable(in, PaperParcelFeedShop.DATE_SERIALIZABLE_ADAPTER));
                out.setShopTimezone((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setShopTimezoneAbbr((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setServiceFeeFlatAmount((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                // This is the last entry in both sequences, so a field appended to the writer must
                // be read after this one.
                out.setServiceFeePercentageAmount((BigDecimal)Utils.readNullable(in, PaperParcelFeedShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
                return out;
            }

            // Required by the Creator contract; returns a FeedShop array of the requested size
            // with every slot null.
            public FeedShop[] newArray(int size) {
                return new FeedShop[size];
            }
        };
    }
}

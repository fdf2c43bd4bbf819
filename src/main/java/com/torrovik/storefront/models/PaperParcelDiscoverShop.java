/*
 * Writes every field of a DiscoverShop to a Parcel and reads them back into a new DiscoverShop, in
 * one long fixed sequence that createFromParcel and writeToParcel must keep identical. Amounts and
 * ratings use a shared serializable BigDecimal adapter, counts and estimates a nullable Integer
 * adapter, text the string adapter, and flags plain 1/0 ints. Cuisines use a list adapter built
 * over a Cuisine adapter, and the nested delivery info and provider use their own adapters. The
 * adapters are static fields filled in by the static block, and CREATOR only reaches them when it
 * runs.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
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
     * All eight BigDecimal fields share this adapter. Java serialization keeps the scale, so a
     * rating of 4.50 comes back with scale 2, not as 4.5.
     */
    static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER;
    /**
     * This adapter wraps CUISINE_PARCELABLE_ADAPTER, so that field must be assigned first, and the
     * static block does assign it first.
     */
    static final TypeAdapter<List<Cuisine>> CUISINE_LIST_ADAPTER;
    static final TypeAdapter<Cuisine> CUISINE_PARCELABLE_ADAPTER;
    /**
     * CREATOR is initialized here, before the static block runs, yet its body uses adapters that
     * the block assigns. This works because createFromParcel reads those fields only when it is
     * called, and by then class initialization has finished.
     */
    static final Parcelable.Creator<DiscoverShop> CREATOR = new Parcelable.Creator<DiscoverShop>() {
        @Override // android.os.Parcelable.Creator
        public DiscoverShop createFromParcel(Parcel parcel) {
            DiscoverShop discoverShop = new DiscoverShop();
            // Each read consumes the parcel at its current position, so this sequence must match
            // writeToParcel line for line; one insertion, removal or swap on only one side
            // misaligns every field after it.
            discoverShop.setDeliveryMinimum(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setDeliveryFlatFee(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            // Distance is a String here, not a number, and it goes through the string adapter with
            // no nullable wrapper.
            discoverShop.setDistance(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setDeliveryPercentFee(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setHeroImageUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setOrderMinimumRange(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setDeliveryCostRange(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setDeliveryFeeType(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            // The cuisine list goes through the nullable wrapper, so a null list stays null, and
            // Cuisine's own CREATOR rebuilds each element.
            discoverShop.setCuisines(Utils.readNullable(parcel, PaperParcelDiscoverShop.CUISINE_LIST_ADAPTER));
            discoverShop.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setType(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setAddress(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setCity(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setDiscountPercent(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            // A flag reads as true only for a stored 1, and writeToParcel stores 1 or 0.
            discoverShop.setHasCoupons(parcel.readInt() == 1);
            discoverShop.setImageUrl(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setOpenForDelivery(parcel.readInt() == 1);
            discoverShop.setOpenForPickup(parcel.readInt() == 1);
            // The estimates, ratings count and shop id are nullable Integers, so a missing value
            // comes back as null rather than 0.
            discoverShop.setMaxDeliveryEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setMaxPickupEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setMinDeliveryEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setMinPickupEstimate(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setPickupMinimum(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setRating(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setDisplayRating(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setRatingsCount(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setShopId(Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER));
            discoverShop.setShopName(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setShopTitle(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setSlug(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setState(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setZipCode(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setShouldDisplayRatings(parcel.readInt() == 1);
            discoverShop.setAcquired(parcel.readInt() == 1);
            discoverShop.setTwilioPhone(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setPhone(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            // Latitude and longitude are kept here as strings, unlike the Double pair in the
            // request Location.
            discoverShop.setLatitude(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setLongitude(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setOvr(Utils.readNullable(parcel, PaperParcelDiscoverShop.BIG_DECIMAL_SERIALIZABLE_ADAPTER));
            discoverShop.setWebSlug(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            discoverShop.setDistanceUnit(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
            // Delivery info is read directly through its adapter with no nullable wrapper,
            // matching the write, while the provider enum after it is wrapped.
            discoverShop.setDeliveryInfo(PaperParcelDiscoverShop.DELIVERY_INFO_PARCELABLE_ADAPTER.readFromParcel(parcel));
            discoverShop.setDeliveryProvider(Utils.readNullable(parcel, PaperParcelDiscoverShop.DELIVERY_PROVIDER_ENUM_ADAPTER));
            return discoverShop;
        }

        @Override // android.os.Parcelable.Creator
        public DiscoverShop[] newArray(int size) {
            // Part of the Parcelable.Creator contract, this returns an array of the requested size
            // in which every slot is null.
            return new DiscoverShop[size];
        }
    };
    static final TypeAdapter<DeliveryInfo> DELIVERY_INFO_PARCELABLE_ADAPTER;
    static final TypeAdapter<DeliveryProvider> DELIVERY_PROVIDER_ENUM_ADAPTER;

    /**
     * The private constructor keeps this class a holder of static members only, so nothing creates
     * an instance.
     */
    private PaperParcelDiscoverShop() {
    }

    static {
        BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();
        // Cuisine's adapter must exist before the list adapter is built on it, so these two lines
        // must keep this order.
        CUISINE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(Cuisine.CREATOR);
        CUISINE_LIST_ADAPTER = new ListAdapter<>(CUISINE_PARCELABLE_ADAPTER);
        // DeliveryInfo's own CREATOR does the nested reading, so a change to that type's field
        // order is handled on its side and not here.
        DELIVERY_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(DeliveryInfo.CREATOR);
        DELIVERY_PROVIDER_ENUM_ADAPTER = new EnumAdapter<>(DeliveryProvider.class);
    }

    /**
     * The i flags are passed to every adapter, but the writeInt calls for the flags do not use
     * them.
     */
    static void writeToParcel(DiscoverShop discoverShop, Parcel parcel, int i) {
        Utils.writeNullable(discoverShop.getDeliveryMinimum(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(discoverShop.getDeliveryFlatFee(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getDistance(), parcel, i);
        Utils.writeNullable(discoverShop.getDeliveryPercentFee(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getHeroImageUrl(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getOrderMinimumRange(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getDeliveryCostRange(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getDeliveryFeeType(), parcel, i);
        Utils.writeNullable(discoverShop.getCuisines(), parcel, i, CUISINE_LIST_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getId(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getType(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getAddress(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getCity(), parcel, i);
        Utils.writeNullable(discoverShop.getDiscountPercent(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        parcel.writeInt(discoverShop.getHasCoupons() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getImageUrl(), parcel, i);
        parcel.writeInt(discoverShop.isOpenForDelivery() ? 1 : 0);
        parcel.writeInt(discoverShop.isOpenForPickup() ? 1 : 0);
        // The four estimates are written as max delivery, max pickup, min delivery, min pickup.
        // EstimatesTime uses the same order, but the two classes share no code.
        Utils.writeNullable(discoverShop.getMaxDeliveryEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(discoverShop.getMaxPickupEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(discoverShop.getMinDeliveryEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(discoverShop.getMinPickupEstimate(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(discoverShop.getPickupMinimum(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(discoverShop.getRating(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(discoverShop.getDisplayRating(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        Utils.writeNullable(discoverShop.getRatingsCount(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        Utils.writeNullable(discoverShop.getShopId(), parcel, i, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getShopName(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getShopTitle(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getSlug(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getState(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getZipCode(), parcel, i);
        parcel.writeInt(discoverShop.getShouldDisplayRatings() ? 1 : 0);
        parcel.writeInt(discoverShop.getAcquired() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getTwilioPhone(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getPhone(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getLatitude(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getLongitude(), parcel, i);
        Utils.writeNullable(discoverShop.getOvr(), parcel, i, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getWebSlug(), parcel, i);
        StaticAdapters.STRING_ADAPTER.writeToParcel(discoverShop.getDistanceUnit(), parcel, i);
        // Delivery info and then the provider are the last two entries written, and
        // createFromParcel reads them in the same order.
        DELIVERY_INFO_PARCELABLE_ADAPTER.writeToParcel(discoverShop.getDeliveryInfo(), parcel, i);
        Utils.writeNullable(discoverShop.getDeliveryProvider(), parcel, i, DELIVERY_PROVIDER_ENUM_ADAPTER);
    }
}

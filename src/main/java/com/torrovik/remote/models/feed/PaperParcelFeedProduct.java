/*
 * Flattens a FeedProduct into an Android Parcel and rebuilds it, one field at a time in a fixed
 * sequence. writeToParcel walks eleven getters. CREATOR.createFromParcel calls the matching
 * setters in the same order on a fresh FeedProduct, so the two lists must stay aligned. The
 * adapters are shared static state: the product-type list adapter wraps the single-item
 * ProductType adapter and is set in the static block.
 */
package com.torrovik.remote.models.feed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeedProduct {
    /**
     * Reads and writes one ProductType through that type's own CREATOR; the list adapter below
     * reuses it for each element of the list.
     */
    static final TypeAdapter PRODUCT_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter(com.torrovik.remote.models.product.ProductType.CREATOR);
    static final TypeAdapter PRODUCT_TYPE_LIST_ADAPTER;
    @NonNull
    static final Parcelable.Creator<FeedProduct> CREATOR;

    /**
     * Holds only static members, so no instance is ever created.
     */
    private PaperParcelFeedProduct() {
    }

    static void writeToParcel(@NonNull FeedProduct value, @NonNull Parcel dest, int flags) {
        // Nullable Boolean and Integer fields go through writeNullable, which puts a presence
        // marker ahead of the value so that null survives the round trip. String fields go
        // straight to the string adapter with no such wrapper.
        Utils.writeNullable(value.getEnabled(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroupedProductId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
        Utils.writeNullable(value.getProductCategory(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductDescription(), dest, flags);
        Utils.writeNullable(value.getProductId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductName(), dest, flags);
        PRODUCT_TYPE_LIST_ADAPTER.writeToParcel(value.getProductTypes(), dest, flags);
        Utils.writeNullable(value.getShopId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopUuid(), dest, flags);
    }

    static {
        // Runs after the inline field initializers above, so the element adapter it wraps is
        // already assigned when the list adapter is built.
        PRODUCT_TYPE_LIST_ADAPTER = new ListAdapter(PRODUCT_TYPE_PARCELABLE_ADAPTER);
        CREATOR = new Parcelable.Creator<FeedProduct>() {
            public FeedProduct createFromParcel(Parcel in) {
                // Each read below takes exactly what the matching write produced. Moving, adding
                // or dropping a field on only one side shifts every later read onto the wrong
                // values.
                FeedProduct out = new FeedProduct();
                out.setEnabled((Boolean)Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER));
                out.setGroupedProductId((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setProductImageUrl((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setName((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setProductCategory((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setProductDescription((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setProductId((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setProductName((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                out.setProductTypes((List)PaperParcelFeedProduct.PRODUCT_TYPE_LIST_ADAPTER.readFromParcel(in));
                out.setShopId((Integer)Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER));
                out.setShopUuid((String)StaticAdapters.STRING_ADAPTER.readFromParcel(in));
                return out;
            }

            // Required by the Creator contract; returns an array of the requested size with every
            // slot null.
            public FeedProduct[] newArray(int size) {
                return new FeedProduct[size];
            }
        };
    }
}

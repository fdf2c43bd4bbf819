/*
 * Writes BundlesState to an Android Parcel and reads it back, using one static adapter per field
 * type. writeToParcel and CREATOR.createFromParcel must handle the fields in the same sequence:
 * coupon, Long list, int index, Long-to-Product map, OrderItem list, then Shop. A Parcel is read
 * positionally and carries no field names, so reordering either side, or adding a field to only
 * one side, misreads every later value. The adapters are shared by both directions.
 */
package com.torrovik.storefront.viewmodels.bundles;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.coupon.Coupon;
import com.torrovik.remote.models.order.OrderItem;
import com.torrovik.remote.models.product.Product;
import com.torrovik.remote.models.shop.Shop;
import com.torrovik.storefront.models.parcel.KotlinMapAdapter;

import java.util.List;
import java.util.Map;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBundlesState {
  static final TypeAdapter<Coupon> COUPON_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Coupon.CREATOR);

  static final TypeAdapter<List<Long>> LONG_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.LONG_ADAPTER));

  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Product.CREATOR);

  /**
   * Values reuse PRODUCT_PARCELABLE_ADAPTER, which must stay declared above this field; a forward
   * reference in a static initializer would not compile.
   */
  static final TypeAdapter<Map<Long, Product>> LONG_PRODUCT_KOTLIN_MAP_ADAPTER =
      new KotlinMapAdapter<>(Utils.nullSafeClone(StaticAdapters.LONG_ADAPTER), PRODUCT_PARCELABLE_ADAPTER);

  static final TypeAdapter<OrderItem> ORDER_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(OrderItem.CREATOR);

  /**
   * Wraps the OrderItem adapter declared just above it, so each list element is parcelled the same
   * way as a single OrderItem.
   */
  static final TypeAdapter<List<OrderItem>> ORDER_ITEM_LIST_ADAPTER =
      new ListAdapter<>(ORDER_ITEM_PARCELABLE_ADAPTER);

  // No creator given: the adapter falls back to reading the Parcelable by class loader
  static final TypeAdapter<Shop> SHOP_PARCELABLE_ADAPTER =
      new ParcelableAdapter(null);

  @NonNull
  static final Parcelable.Creator<BundlesState> CREATOR = new Parcelable.Creator<BundlesState>() {
    @Override
    public BundlesState createFromParcel(Parcel source) {
      Coupon bundle = COUPON_PARCELABLE_ADAPTER.readFromParcel(source);
      List<Long> productTypeIds = LONG_LIST_ADAPTER.readFromParcel(source);
      // index is read third because writeToParcel writes it third. Here the read order, not the
      // constructor order, decides what comes next in the Parcel.
      int index = source.readInt();
      Map<Long, Product> productTypeIdMap = LONG_PRODUCT_KOTLIN_MAP_ADAPTER.readFromParcel(source);
      List<OrderItem> orderItems = ORDER_ITEM_LIST_ADAPTER.readFromParcel(source);
      Shop shop = SHOP_PARCELABLE_ADAPTER.readFromParcel(source);
      // Constructor argument order differs from read order: index is read third but passed last,
      // after shop.
      return new BundlesState(bundle, productTypeIds, productTypeIdMap, orderItems, shop, index);
    }

    @Override
    public BundlesState[] newArray(int size) {
      // Returns an array of the requested length filled with nulls, as Parcelable.Creator.newArray
      // requires.
      return new BundlesState[size];
    }
  };

  /**
   * Holds only static members, so it is never instantiated.
   */
  private PaperParcelBundlesState() {
  }

  /**
   * flags is passed through to every adapter. index is a primitive written with writeInt, so it
   * has no null case, unlike the object fields around it.
   */
  static void writeToParcel(@NonNull BundlesState value, @NonNull Parcel dest, int flags) {
    COUPON_PARCELABLE_ADAPTER.writeToParcel(value.getBundle(), dest, flags);
    LONG_LIST_ADAPTER.writeToParcel(value.getProductTypeIds(), dest, flags);
    dest.writeInt(value.getIndex());
    LONG_PRODUCT_KOTLIN_MAP_ADAPTER.writeToParcel(value.getProductTypeIdMap(), dest, flags);
    ORDER_ITEM_LIST_ADAPTER.writeToParcel(value.getOrderItems(), dest, flags);
    SHOP_PARCELABLE_ADAPTER.writeToParcel(value.getShop(), dest, flags);
  }
}

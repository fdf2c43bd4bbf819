/*
 * Converts an OrderItem to and from an Android Parcel so that order items can be passed between
 * components. writeToParcel and the CREATOR's createFromParcel form a pair, and the reader takes
 * values in exactly the order the writer emits them, because a Parcel stores no field names.
 * Nested selections and the product are handed to adapters held in static fields, and both
 * directions share those adapters.
 */
package com.torrovik.remote.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.product.Product;
import com.torrovik.remote.models.product.Selection;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOrderItem {

  private PaperParcelOrderItem() {
  }

  /**
   * Wraps Selection's own CREATOR, so each selection is parceled by Selection itself; the list
   * adapter below reuses it for every element.
   */
  static final TypeAdapter<Selection> SELECTION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Selection>(Selection.CREATOR);

  /**
   * Applies the selection adapter to each list element; callers wrap it in
   * readNullable/writeNullable so a null list comes back as null.
   */
  static final TypeAdapter<java.util.List<Selection>> SELECTION_LIST_ADAPTER =
      new ListAdapter<Selection>(SELECTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Product>(Product.CREATOR);

  /**
   * Reads fifteen values into locals and only then builds the item through the no-arg constructor
   * and setters, so setter order is free but read order is fixed.
   */
  @NonNull


  static final Parcelable.Creator<OrderItem> CREATOR = new Parcelable.Creator<OrderItem>() {
    @Override
    public OrderItem createFromParcel(Parcel parcel) {
      java.util.List<Selection> selections = Utils.readNullable(parcel, SELECTION_LIST_ADAPTER);
      long productTypeId = parcel.readLong();
      int productQuantity = parcel.readInt();
      String specialInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productFinalPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productTypeName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productTypePrice = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer couponId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      Integer productsId = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      String groupedProductId = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String productImage = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The boolean travels as an int, so only 1 reads as true, matching the 1/0 that
      // writeToParcel emits.
      boolean loyaltyReward = parcel.readInt() == 1;
      Product product = PRODUCT_PARCELABLE_ADAPTER.readFromParcel(parcel);
      OrderItem target = new OrderItem();
      target.setSelections(selections);
      target.setProductTypeId(productTypeId);
      target.setProductQuantity(productQuantity);
      target.setSpecialInstructions(specialInstructions);
      target.setProductName(productName);
      target.setProductFinalPrice(productFinalPrice);
      target.setProductTypeName(productTypeName);
      target.setProductTypePrice(productTypePrice);
      target.setCouponId(couponId);
      target.setProductsId(productsId);
      target.setGroupedProductId(groupedProductId);
      target.setProductDescription(productDescription);
      target.setProductImage(productImage);
      target.setLoyaltyReward(loyaltyReward);
      target.setProduct(product);
      return target;
    }

    @Override
    public OrderItem[] newArray(int size) {
      return new OrderItem[size];
    }
  };

  /**
   * Emits the same fifteen values in the same order that createFromParcel reads them; adding,
   * removing or swapping one here without the same change there shifts every later read onto the
   * wrong field.
   */
  static void writeToParcel(@NonNull OrderItem target, @NonNull Parcel parcel, int flags) {
    Utils.writeNullable(target.getSelections(), parcel, flags, SELECTION_LIST_ADAPTER);
    parcel.writeLong(target.getProductTypeId());
    parcel.writeInt(target.getProductQuantity());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getSpecialInstructions(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductFinalPrice(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductTypeName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductTypePrice(), parcel, flags);
    // couponId and productsId are boxed Integers, so they go through writeNullable, which lets
    // null round-trip; the long and int written above are primitives and cannot be null.
    Utils.writeNullable(target.getCouponId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(target.getProductsId(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGroupedProductId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getProductImage(), parcel, flags);
    parcel.writeInt(target.isLoyaltyReward() ? 1 : 0);
    PRODUCT_PARCELABLE_ADAPTER.writeToParcel(target.getProduct(), parcel, flags);
  }
}

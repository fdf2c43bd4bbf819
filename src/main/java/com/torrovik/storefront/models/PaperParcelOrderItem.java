/*
 * Converts an OrderItem to and from a Parcel. writeToParcel writes the selections, ids, quantity,
 * several strings, the loyalty flag and the product in a fixed order. CREATOR reads that same
 * order back into a new OrderItem through its setters, so any change to one side must be made to
 * the other. Selections and the product go through parcelable adapters built on the Selection and
 * Product creators.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Reads and writes {@link OrderItem} from and to a {@link Parcel}.
 */
final class PaperParcelOrderItem {
  private PaperParcelOrderItem() {}
  /**
   * The selection list adapter wraps the element adapter declared just before it, so that one must
   * be initialised first.
   */
  static final TypeAdapter<Selection> SELECTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Selection>(Selection.CREATOR);
  static final TypeAdapter<List<Selection>> SELECTION_LIST_ADAPTER
      = new ListAdapter<Selection>(SELECTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Product>(Product.CREATOR);
  static final Parcelable.Creator<OrderItem> CREATOR
      = new Parcelable.Creator<OrderItem>() {
    @Override
    public OrderItem createFromParcel(Parcel source) {
      OrderItem target = new OrderItem();
      // selections may be null, because readNullable returns null when the writer found no list.
      List<Selection> selections = Utils.readNullable(source, SELECTION_LIST_ADAPTER);
      target.setSelections(selections);
      // productTypeId and productQuantity are primitives, read raw with no presence marker.
      long productTypeId = source.readLong();
      target.setProductTypeId(productTypeId);
      int productQuantity = source.readInt();
      target.setProductQuantity(productQuantity);
      String specialInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setSpecialInstructions(specialInstructions);
      String productName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setProductName(productName);
      // productFinalPrice travels as a String, so no numeric conversion happens on either side.
      String productFinalPrice = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setProductFinalPrice(productFinalPrice);
      String productTypeName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setProductTypeName(productTypeName);
      // couponId and productsId are boxed Integers guarded by a presence marker, so null survives
      // the round trip.
      Integer couponId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.setCouponId(couponId);
      Integer productsId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.setProductsId(productsId);
      String groupedProductId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setGroupedProductId(groupedProductId);
      String productDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setProductDescription(productDescription);
      String productImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setProductImage(productImage);
      // loyaltyReward is stored as an int, where 1 becomes true and anything else false.
      boolean loyaltyReward = source.readInt() == 1;
      target.setLoyaltyReward(loyaltyReward);
      // product is read with no presence marker, mirroring the direct write in writeToParcel.
      Product product = PRODUCT_PARCELABLE_ADAPTER.readFromParcel(source);
      target.setProduct(product);
      return target;
    }

    @Override
    public OrderItem[] newArray(int size) {
      return new OrderItem[size];
    }
  };

  /**
   * Writes fields in exactly the order createFromParcel reads them. value must not be null,
   * because its getters are called directly.
   */
  static void writeToParcel(OrderItem value, Parcel dest, int flags) {
    Utils.writeNullable(value.getSelections(), dest, flags, SELECTION_LIST_ADAPTER);
    dest.writeLong(value.getProductTypeId());
    dest.writeInt(value.getProductQuantity());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSpecialInstructions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductFinalPrice(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductTypeName(), dest, flags);
    Utils.writeNullable(value.getCouponId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getProductsId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroupedProductId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductImage(), dest, flags);
    // true is written as 1 and false as 0, matching the comparison with 1 on the read side.
    dest.writeInt((value.isLoyaltyReward() ? 1 : 0));
    PRODUCT_PARCELABLE_ADAPTER.writeToParcel(value.getProduct(), dest, flags);
  }
}

/*
 * Parcels a Product along with its add-ons, product types and a list of similar products.
 * writeToParcel writes nine fields in a fixed sequence, and CREATOR reads them in the same
 * sequence, then fills a new instance through its setters. Each list goes through a ListAdapter
 * that wraps a per-element adapter declared just above it. The similar-products list nests whole
 * Product values, read through Product.CREATOR.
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

final class PaperParcelProduct {

  static final TypeAdapter<ProductAddOn> PRODUCT_ADD_ON_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ProductAddOn>(ProductAddOn.CREATOR);

  /**
   * Each list adapter receives its element adapter as an argument. The element field must
   * therefore appear earlier in the class so it is already initialized when this one is built.
   */
  static final TypeAdapter<List<ProductAddOn>> PRODUCT_ADD_ON_LIST_ADAPTER
      = new ListAdapter<ProductAddOn>(PRODUCT_ADD_ON_PARCELABLE_ADAPTER);

  static final TypeAdapter<ProductType> PRODUCT_TYPE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ProductType>(null);

  static final TypeAdapter<List<ProductType>> PRODUCT_TYPE_LIST_ADAPTER
      = new ListAdapter<ProductType>(PRODUCT_TYPE_PARCELABLE_ADAPTER);

  /**
   * Element adapter for the similarProducts list; it reads each element with Product.CREATOR.
   */
  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Product>(Product.CREATOR);

  static final TypeAdapter<List<Product>> PRODUCT_LIST_ADAPTER
      = new ListAdapter<Product>(PRODUCT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
    @Override
    public Product createFromParcel(Parcel in) {
      List<ProductAddOn> addOns = PRODUCT_ADD_ON_LIST_ADAPTER.readFromParcel(in);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // productId is a primitive int moved with readInt and writeInt, so it has no null wrapper
      // and takes a single int slot between the description and the product types.
      int productId = in.readInt();
      List<ProductType> productTypes = PRODUCT_TYPE_LIST_ADAPTER.readFromParcel(in);
      String photoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String groupedProductId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // loyaltyReward is a boxed Boolean, so it goes through readNullable to keep null distinct
      // from false; the write side uses writeNullable with the same adapter.
      Boolean loyaltyReward = Utils.readNullable(in, StaticAdapters.BOOLEAN_ADAPTER);
      List<Product> similarProducts = PRODUCT_LIST_ADAPTER.readFromParcel(in);
      // Setters run only after every read has finished. The read order is set by the parcel
      // layout, not by the order of these setter calls.
      Product target = new Product();
      target.setAddOns(addOns);
      target.setName(name);
      target.setDescription(description);
      target.setProductId(productId);
      target.setProductTypes(productTypes);
      target.setPhotoUrl(photoUrl);
      target.setGroupedProductId(groupedProductId);
      target.setLoyaltyReward(loyaltyReward);
      target.setSimilarProducts(similarProducts);
      return target;
    }

    @Override
    public Product[] newArray(int size) {
      return new Product[size];
    }
  };

  static void writeToParcel(Product target, Parcel dest, int flags) {
    PRODUCT_ADD_ON_LIST_ADAPTER.writeToParcel(target.getAddOns(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getDescription(), dest, flags);
    dest.writeInt(target.getProductId());
    PRODUCT_TYPE_LIST_ADAPTER.writeToParcel(target.getProductTypes(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getPhotoUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getGroupedProductId(), dest, flags);
    // isLoyaltyReward returns the boxed value, which writeNullable wraps so that CREATOR's
    // readNullable can restore a null.
    Utils.writeNullable(target.isLoyaltyReward(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    PRODUCT_LIST_ADAPTER.writeToParcel(target.getSimilarProducts(), dest, flags);
  }

  private PaperParcelProduct() {
  }
}

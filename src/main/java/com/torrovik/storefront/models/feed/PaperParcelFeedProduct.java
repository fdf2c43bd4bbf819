/*
 * Converts FeedProduct to and from an Android Parcel, field by field, through static type
 * adapters. writeToParcel writes each property in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order into a new FeedProduct through its setters. The two sequences
 * must therefore change together: a field added, removed or moved in only one of them shifts every
 * later read. Boxed Boolean and Integer properties go through writeNullable and readNullable so
 * that null survives the round trip.
 */
package com.torrovik.storefront.models.feed;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.storefront.models.ProductType;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

@SuppressWarnings("all")
final class PaperParcelFeedProduct {

  static final TypeAdapter<ProductType> PRODUCT_TYPE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ProductType>(null);

  /**
   * Reads and writes productTypes as a list, passing each element through the ProductType adapter
   * above.
   */
  static final TypeAdapter<List<ProductType>> PRODUCT_TYPE_LIST_ADAPTER
      = new ListAdapter<ProductType>(PRODUCT_TYPE_PARCELABLE_ADAPTER);

  /**
   * Rebuilds a FeedProduct by reading values in exactly the order writeToParcel wrote them,
   * holding each in a local, and then setting them all on a fresh instance.
   */
  static final Parcelable.Creator<FeedProduct> CREATOR = new Parcelable.Creator<FeedProduct>() {
    @Override
    public FeedProduct createFromParcel(Parcel source) {
      java.lang.Boolean v_enabled = readNullable(source, BOOLEAN_ADAPTER);
      // Strings use STRING_ADAPTER directly rather than readNullable, which matches the write side
      // at the same position.
      java.lang.String v_groupedProductId = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_productImageUrl = STRING_ADAPTER.readFromParcel(source);
      java.lang.String v_name = STRING_ADAPTER.readFromParcel(source);
      java.lang.Integer v_productCategory = readNullable(source, INTEGER_ADAPTER);
      java.lang.String v_productDescription = STRING_ADAPTER.readFromParcel(source);
      java.lang.Integer v_productId = readNullable(source, INTEGER_ADAPTER);
      java.lang.String v_productName = STRING_ADAPTER.readFromParcel(source);
      // The product type list sits between productName and shopId in both directions; its adapter
      // is used without the nullable wrapper on both sides.
      java.util.List<com.torrovik.storefront.models.ProductType> v_productTypes = PRODUCT_TYPE_LIST_ADAPTER.readFromParcel(source);
      java.lang.Integer v_shopId = readNullable(source, INTEGER_ADAPTER);
      java.lang.String v_shopUuid = STRING_ADAPTER.readFromParcel(source);
      FeedProduct value = new FeedProduct();
      value.setEnabled(v_enabled);
      value.setGroupedProductId(v_groupedProductId);
      value.setProductImageUrl(v_productImageUrl);
      value.setName(v_name);
      value.setProductCategory(v_productCategory);
      value.setProductDescription(v_productDescription);
      value.setProductId(v_productId);
      value.setProductName(v_productName);
      value.setProductTypes(v_productTypes);
      value.setShopId(v_shopId);
      value.setShopUuid(v_shopUuid);
      return value;
    }

    @Override
    public FeedProduct[] newArray(int size) {
      return new FeedProduct[size];
    }
  };

  /**
   * Not instantiable; every member is static.
   */
  private PaperParcelFeedProduct() {
  }

  @SuppressWarnings("unchecked")
  static void writeToParcel(FeedProduct value, Parcel dest, int flags) {
    writeNullable(value.getEnabled(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getGroupedProductId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getProductImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    writeNullable(value.getProductCategory(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getProductDescription(), dest, flags);
    writeNullable(value.getProductId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getProductName(), dest, flags);
    PRODUCT_TYPE_LIST_ADAPTER.writeToParcel(value.getProductTypes(), dest, flags);
    writeNullable(value.getShopId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getShopUuid(), dest, flags);
  }
}

/*
 * Copies a ShoppingCartAdditionsResponse into a Parcel and back. The only value carried is the
 * products list: writeToParcel writes it through PRODUCT_LIST_ADAPTER inside the nullable wrapper,
 * and CREATOR reads it the same way, then hands it to a new instance through setProducts.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;

final class PaperParcelShoppingCartAdditionsResponse {

  private PaperParcelShoppingCartAdditionsResponse() {
  }

  /**
   * Element adapter for the products list, given Product.CREATOR to rebuild each Product.
   */
  static final TypeAdapter<com.torrovik.storefront.models.Product> PRODUCT_PARCELABLE_ADAPTER = new paperparcel.internal.ParcelableAdapter<com.torrovik.storefront.models.Product>(com.torrovik.storefront.models.Product.CREATOR);

  /**
   * List adapter composed over the Product adapter; it must stay declared after that field,
   * because static initializers run top to bottom and a qualified forward reference would see
   * null.
   */
  static final TypeAdapter<java.util.List<com.torrovik.storefront.models.Product>> PRODUCT_LIST_ADAPTER = new paperparcel.internal.ListAdapter<com.torrovik.storefront.models.Product>(PaperParcelShoppingCartAdditionsResponse.PRODUCT_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<ShoppingCartAdditionsResponse> CREATOR
      = new Parcelable.Creator<ShoppingCartAdditionsResponse>() {
        public ShoppingCartAdditionsResponse createFromParcel(Parcel source) {
          java.util.List<com.torrovik.storefront.models.Product> products;
          // A products list written as null is read back as null.
          products = paperparcel.internal.Utils.readNullable(source, PaperParcelShoppingCartAdditionsResponse.PRODUCT_LIST_ADAPTER);
          ShoppingCartAdditionsResponse target;
          target = new ShoppingCartAdditionsResponse();
          target.setProducts(products);
          return target;
        }
        public ShoppingCartAdditionsResponse[] newArray(int size) {
          return new ShoppingCartAdditionsResponse[size];
        }
      };

  static void writeToParcel(final ShoppingCartAdditionsResponse value, Parcel dest, int flags) {
    paperparcel.internal.Utils.writeNullable(value.getProducts(), dest, flags, PaperParcelShoppingCartAdditionsResponse.PRODUCT_LIST_ADAPTER);
  }
}

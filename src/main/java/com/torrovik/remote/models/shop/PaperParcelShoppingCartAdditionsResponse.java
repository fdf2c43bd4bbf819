/*
 * Converts a ShoppingCartAdditionsResponse to and from a Parcel. Its only content is a nullable
 * list of Products. Each element goes through a parcelable adapter that is given Product.CREATOR.
 * Reading rebuilds the list through the same list adapter and passes it to the constructor, and
 * because of the nullable wrapper a null list comes back as null.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.product.Product;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelShoppingCartAdditionsResponse {

  static final TypeAdapter PRODUCT_PARCELABLE_ADAPTER =
      new ParcelableAdapter(Product.CREATOR);

  /**
   * This must come after PRODUCT_PARCELABLE_ADAPTER. Static fields initialise in text order, so
   * the element adapter has to exist when this list adapter is built.
   */
  static final TypeAdapter PRODUCT_LIST_ADAPTER =
      new ListAdapter(PRODUCT_PARCELABLE_ADAPTER);

  private PaperParcelShoppingCartAdditionsResponse() {
  }

  @NonNull
  static final Parcelable.Creator<ShoppingCartAdditionsResponse> CREATOR
      = new Parcelable.Creator<ShoppingCartAdditionsResponse>() {
    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public ShoppingCartAdditionsResponse createFromParcel(Parcel parcel) {
      // readNullable matches the writeNullable call in writeToParcel, so the wrapper's marker is
      // consumed before the list itself.
      List<Product> products = (List<Product>) Utils.readNullable(parcel, PRODUCT_LIST_ADAPTER);
      
      ShoppingCartAdditionsResponse value = new ShoppingCartAdditionsResponse(products);
      return value;
    }

    @Override
    public ShoppingCartAdditionsResponse[] newArray(int size) {
      return new ShoppingCartAdditionsResponse[size];
    }
  };

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  static void writeToParcel(@NonNull ShoppingCartAdditionsResponse value, @NonNull Parcel parcel,
      int flags) {
    // This single wrapped list is the whole stream for this type.
    Utils.writeNullable(value.getProducts(), parcel, flags, PRODUCT_LIST_ADAPTER);
    
  }
}

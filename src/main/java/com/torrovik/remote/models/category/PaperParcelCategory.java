/*
 * Moves a Category through an Android Parcel: an int id, a name, then a nullable list of products
 * and a nullable list of availability windows. The static adapters are built once, and each list
 * adapter wraps the adapter for its element type. writeToParcel and CREATOR use the same adapters
 * in the same order, so the list fields must be changed in both places together.
 */
package com.torrovik.remote.models.category;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.product.Product;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCategory {

  private PaperParcelCategory() {
  }

  /**
   * PRODUCT_LIST_ADAPTER below wraps this adapter. Static fields initialise in textual order, so
   * this one must stay above the list adapter, or the list would wrap a null.
   */
  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Product>(Product.CREATOR);

  /**
   * The list adapter handles the element count and hands each Product to the wrapped adapter.
   */
  static final TypeAdapter<List<Product>> PRODUCT_LIST_ADAPTER
      = new ListAdapter<Product>(PRODUCT_PARCELABLE_ADAPTER);

  static final TypeAdapter<CategoryAvailability> CATEGORY_AVAILABILITY_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CategoryAvailability>(null);

  static final TypeAdapter<List<CategoryAvailability>> CATEGORY_AVAILABILITY_LIST_ADAPTER
      = new ListAdapter<CategoryAvailability>(CATEGORY_AVAILABILITY_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Category> CREATOR
      = new Parcelable.Creator<Category>() {

    @Override
    public Category createFromParcel(Parcel source) {
      int id = source.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Either list may have been written as null, and readNullable then returns null. Category's
      // constructor must therefore accept null products or availabilities.
      List<Product> products = Utils.readNullable(source, PRODUCT_LIST_ADAPTER);
      List<CategoryAvailability> availabilities = Utils.readNullable(source, CATEGORY_AVAILABILITY_LIST_ADAPTER);

      Category target = new Category(id, name, products, availabilities);
      return target;
    }

    @Override
    public Category[] newArray(int size) {
      return new Category[size];
    }
  };

  static void writeToParcel(@NonNull Category target, @NonNull Parcel dest, int flags) {
    dest.writeInt(target.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getName(), dest, flags);
    Utils.writeNullable(target.getProducts(), dest, flags, PRODUCT_LIST_ADAPTER);
    Utils.writeNullable(target.getAvailabilities(), dest, flags, CATEGORY_AVAILABILITY_LIST_ADAPTER);
  }
}

/*
 * Parcels a Category as an int id, its name and two optional lists, products and category
 * availabilities. The static adapters are composed once: each element type gets a Parcelable
 * adapter, that adapter is wrapped in a ListAdapter, and the list adapters are wrapped again by
 * Utils.readNullable and writeNullable so that a null list comes back as null. createFromParcel
 * reads in the order writeToParcel writes and then fills a new Category through its setters.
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

final class PaperParcelCategory {

  /**
   * Element adapters are declared above the list adapters built from them, because static fields
   * are initialised from top to bottom.
   */
  static final TypeAdapter<Product> PRODUCT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Product>(Product.CREATOR);

  static final TypeAdapter<List<Product>> PRODUCT_LIST_ADAPTER
      = new ListAdapter<Product>(PRODUCT_PARCELABLE_ADAPTER);

  static final TypeAdapter<CategoryAvailability> CATEGORY_AVAILABILITY_PARCELABLE_ADAPTER
      = new ParcelableAdapter<CategoryAvailability>(null);

  static final TypeAdapter<List<CategoryAvailability>
      > CATEGORY_AVAILABILITY_LIST_ADAPTER
      = new ListAdapter<CategoryAvailability>(CATEGORY_AVAILABILITY_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Category> CREATOR
      = new Parcelable.Creator<Category>() {
    @Override public Category createFromParcel(Parcel parcel) {
      int id = parcel.readInt();
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // The products list is read before the availabilities list, because writeToParcel writes it
      // first.
      java.util.List<Product> products = Utils.readNullable(parcel, PRODUCT_LIST_ADAPTER);
      List<CategoryAvailability
          > availabilities = Utils.readNullable(parcel, CATEGORY_AVAILABILITY_LIST_ADAPTER);

      Category category = new Category();
      category.setId(id);
      category.setName(name);
      category.setProducts(products);
      category.setAvailabilities(availabilities);
      return category;
    }

    @Override public Category[] newArray(int size) {
      return new Category[size];
    }
  };

  private PaperParcelCategory() {
  }

  static void writeToParcel(Category $$value, Parcel parcel, int parcelableFlags) {
    // Write order is id, name, products, availabilities, and createFromParcel depends on that
    // sequence.
    parcel.writeInt($$value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel($$value.getName(), parcel, parcelableFlags);
    Utils.writeNullable($$value.getProducts(), parcel, parcelableFlags, PRODUCT_LIST_ADAPTER);
    Utils.writeNullable($$value.getAvailabilities(), parcel, parcelableFlags, CATEGORY_AVAILABILITY_LIST_ADAPTER);
  }
}

/*
 * Copies a SortType into a Parcel and back as displayName, shortName and then the SortTypeCategory
 * type. CREATOR passes the three values, in read order, straight to SortType's three-argument
 * constructor, and writeToParcel writes them in the same order through the matching getters.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;

final class PaperParcelSortType {

  private PaperParcelSortType() {
  }

  /**
   * Enum adapter for SortTypeCategory; both sides wrap it in the nullable helper.
   */
  static final TypeAdapter<com.torrovik.storefront.models.SortTypeCategory> SORT_TYPE_CATEGORY_ENUM_ADAPTER = new paperparcel.internal.EnumAdapter<com.torrovik.storefront.models.SortTypeCategory>(com.torrovik.storefront.models.SortTypeCategory.class);

  static final Parcelable.Creator<SortType> CREATOR
      = new Parcelable.Creator<SortType>() {
        public SortType createFromParcel(Parcel source) {
          String displayName;
          displayName = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String shortName;
          shortName = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          com.torrovik.storefront.models.SortTypeCategory type;
          // type is read through the nullable wrapper, so a SortType written with a null type
          // comes back with a null type.
          type = paperparcel.internal.Utils.readNullable(source, PaperParcelSortType.SORT_TYPE_CATEGORY_ENUM_ADAPTER);
          SortType target;
          // The arguments follow the read order; displayName and shortName are both Strings, so a
          // reordered constructor would still compile but would silently swap them.
          target = new SortType(displayName, shortName, type);
          return target;
        }
        public SortType[] newArray(int size) {
          return new SortType[size];
        }
      };

  static void writeToParcel(final SortType value, Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortName(), dest, flags);
    paperparcel.internal.Utils.writeNullable(value.getType(), dest, flags, PaperParcelSortType.SORT_TYPE_CATEGORY_ENUM_ADAPTER);
  }
}

/*
 * Carries one product type (numeric id, title and price) that Gson fills from JSON and Android
 * passes between components as a Parcel. The price travels through the parcel as its decimal text
 * and is rebuilt as a BigDecimal, so its exact value and scale survive the round trip. equals and
 * hashCode compare all three fields and handle nulls.
 */
package com.torrovik.remote.models.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Product type with its id, title and price.
 */
public class ProductType implements Parcelable {

    @SerializedName("type_id")
    private long typeId;
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private BigDecimal price;

    /**
     * Reads fields in the same order writeToParcel writes them (long, string, string); changing
     * one side without the other misreads the parcel. A null price text restores a null price.
     */
    ProductType(Parcel in) {
        typeId = in.readLong();
        title = in.readString();
        String priceText = in.readString();
        price = priceText != null ? new BigDecimal(priceText) : null;
    }

    public ProductType() {
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProductType that = (ProductType) o;

        if (typeId != that.typeId) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // BigDecimal.equals also compares scale, so prices 1.5 and 1.50 make two types unequal.
        return price != null ? price.equals(that.price) : that.price == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, then mixes in title
        // and price with multiplier 31; null fields add 0.
        int result = (int) (typeId ^ (typeId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(typeId);
        dest.writeString(title);
        dest.writeString(price != null ? price.toString() : null);
    }

    public static final Parcelable.Creator<ProductType> CREATOR = new Parcelable.Creator<ProductType>() {
        @Override
        public ProductType createFromParcel(Parcel source) {
            return new ProductType(source);
        }

        @Override
        public ProductType[] newArray(int size) {
            return new ProductType[size];
        }
    };
}

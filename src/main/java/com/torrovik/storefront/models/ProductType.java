/*
 * Product type bound from JSON by Gson, with value equality over its id, title and price. Parcel
 * writing and the CREATOR both come from PaperParcelProductType, so the two directions share one
 * field order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import paperparcel.PaperParcel;

@PaperParcel
public class ProductType implements Parcelable {

    @SerializedName("type_id")
    private long typeId;

    @SerializedName("title")
    private String title;

    @SerializedName("price")
    private BigDecimal price;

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
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductType that = (ProductType) o;

        if (typeId != that.typeId) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;

        // BigDecimal equality includes scale, so a price of 1.0 and one of 1.00 make two product
        // types unequal.
        return price != null ? price.equals(that.price) : that.price == null;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high and low halves (typeId 5 gives 5),
        // then mixes in the title and price hashes with factor 31; a null field adds 0.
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
        PaperParcelProductType.writeToParcel(this, dest, flags);
    }

    /**
     * Android finds a Parcelable's creator through this public static field, so it re-exposes the
     * generated one here.
     */
    public static final Creator<ProductType> CREATOR = PaperParcelProductType.CREATOR;
}

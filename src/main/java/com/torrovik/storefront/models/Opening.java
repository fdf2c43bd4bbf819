/*
 * Models one opening interval: a weekday, from and to times kept as strings, the shipping type it
 * applies to, and an effective date, all read by Gson from the annotated keys. Parceling goes
 * through PaperParcelOpening. compareTo sorts openings by start time when both share a day,
 * otherwise by day order, and falls back to the effective date when a day is missing.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Opening implements Parcelable, Comparable<Opening> {
    public static final Parcelable.Creator<Opening> CREATOR = PaperParcelOpening.CREATOR;

    public Opening() {
    }

    @SerializedName("day_of_week") private DayOfWeek dayOfWeek;
    @SerializedName("from") private String from;
    @SerializedName("to") private String to;
    @SerializedName("open_for") private ShippingType openFor;
    @SerializedName("effective_date") private String effectiveDate;

    /**
     * Has no SerializedName, unlike the fields above, and defaults to false until setForYesterday
     * changes it.
     */
    private boolean isForYesterday;

    public void setDayOfWeek(DayOfWeek dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public DayOfWeek getDayOfWeek() {
        return dayOfWeek;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setOpenFor(ShippingType openFor) {
        this.openFor = openFor;
    }

    public ShippingType getOpenFor() {
        return openFor;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    public boolean isForYesterday() {
        return isForYesterday;
    }

    public void setForYesterday(boolean isForYesterday) {
        this.isForYesterday = isForYesterday;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelOpening.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(Opening other) {
        // Same day (including both days null) and both start times present: start times compare as
        // strings, so "09:00" sorts before "17:30", but "9:00" would sort after "17:30"; times
        // need equal width to sort by time.
        if (dayOfWeek == other.dayOfWeek && from != null && other.from != null) {
            return from.compareTo(other.from);
        }

        // Days differ and both are set: enum declaration order decides, and the times are ignored.
        // Equal days with a missing start time also end here and return 0.
        if (dayOfWeek != null && other.dayOfWeek != null) {
            return dayOfWeek.compareTo(other.dayOfWeek);
        }

        // Reached only when at least one day is null. Effective dates then compare as strings, and
        // if either date is missing the two openings count as equal.
        if (effectiveDate != null && other.effectiveDate != null) {
            return effectiveDate.compareTo(other.effectiveDate);
        }

        return 0;
    }
}

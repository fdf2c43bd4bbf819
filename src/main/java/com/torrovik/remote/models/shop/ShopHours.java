package com.torrovik.remote.models.shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A shop's timezone and opening hours, the "shop_hours" object of ShopHoursResponse. The rules that
 * read it (open at a time, has delivery or pickup times) are the extensions in ShopHoursExtensions.
 */
public class ShopHours {

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("hours")
    private List<Opening> openings;

    /**
     * Spans in which the shop takes no orders although it is open, filled from the schedule.
     */
    @SerializedName("unavailable_slots")
    private List<UnavailableSlot> unavailableSlots;

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public List<Opening> getOpenings() {
        return openings;
    }

    public void setOpenings(List<Opening> openings) {
        this.openings = openings;
    }

    public List<UnavailableSlot> getUnavailableSlots() {
        return unavailableSlots;
    }

    public void setUnavailableSlots(List<UnavailableSlot> unavailableSlots) {
        this.unavailableSlots = unavailableSlots;
    }
}

/*
 * Holds a shop's opening hours as Gson parses them from JSON, and answers whether the shop is open
 * at a given moment for delivery, pickup or either. isShopOpenAt builds a calendar in the shop's
 * timezone. It first checks openings pinned to a date, then recurring weekday openings, and in
 * both passes it tries yesterday's and today's entries so that a span crossing midnight still
 * counts. isInOpening turns an opening's from and to strings into concrete start and end times on
 * a base day and pushes the start later by a number of minutes that depends on the shipping type.
 * The outer response only wraps ShopHours and forwards to it.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;
import com.torrovik.storefront.util.BackwardCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShopHoursResponse {

    @SerializedName("shop_hours")
    private ShopHours shopHours;

    public ShopHours getShopHours() {
        return shopHours;
    }

    public void setShopHours(ShopHours shopHours) {
        this.shopHours = shopHours;
    }

    /**
     * Forwards to shopHours without a null check, so shopHours must already be set by Gson or
     * setShopHours.
     */
    public List<Opening> getOpenings() {
        return shopHours.getOpenings();
    }

    public String getTimezone() {
        return shopHours.getTimezone();
    }

    public static class ShopHours {
        @SerializedName("timezone")
        private String timezone;

        @SerializedName("hours")
        private List<Opening> openings;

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

        /**
         * Returns true on the first opening that contains the moment. A null datetime means the
         * current time, and a null shippingType matches openings of any type with no start offset.
         */
        public boolean isShopOpenAt(Date datetime, ShippingType shippingType) {
            final Calendar calendar = Calendar.getInstance(BackwardCompat.getTimeZone(timezone));
            if (datetime != null) {
                calendar.setTime(datetime);
            }
            final Calendar yesterdayCalendar = (Calendar) calendar.clone();
            yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
            // Minutes added to an opening's start: 45 for delivery, 30 for pickup and 0 otherwise.
            // A delivery opening from 11:00 therefore only counts from 11:45.
            Integer readyIn = 0;
            if (shippingType == ShippingType.DELIVERY) {
                readyIn = 45;
            }
            else if (shippingType == ShippingType.PICKUP) {
                readyIn = 30;
            }
            final int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            final int previousDayOfWeek = yesterdayCalendar.get(Calendar.DAY_OF_WEEK);
            // Date-pinned openings are matched as yyyy-MM-dd text formatted in the shop's
            // timezone, so effectiveDate must use exactly that form.
            final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            dateFormatter.setTimeZone(calendar.getTimeZone());
            final String todayDate = dateFormatter.format(calendar.getTime());
            final String yesterdayDate = dateFormatter.format(yesterdayCalendar.getTime());
            if (openings == null) return false;
            // First pass, over date-pinned openings. Yesterday's entry is tested with yesterday as
            // its base day, so an entry that runs past midnight can cover an early-morning time
            // today. A dated entry that does not match does not stop the weekday pass below.
            for(Opening opening : openings) {
                if (opening == null)
                    continue;

                if (opening.getEffectiveDate() != null) {
                    if (((shippingType != null && opening.getOpenFor() == shippingType) || shippingType == null)
                            && yesterdayDate.equals(opening.getEffectiveDate())
                            && isInOpening(calendar, yesterdayCalendar, readyIn, opening))
                        return true;
                    else if (((shippingType != null && opening.getOpenFor() == shippingType) || shippingType == null)
                            && todayDate.equals(opening.getEffectiveDate())
                            && isInOpening(calendar, calendar, readyIn, opening))
                        return true;
                }
            }

            // Second pass, over recurring weekday openings, with the same yesterday-then-today
            // check. getValue is compared with Calendar.DAY_OF_WEEK, where Sunday is 1 and
            // Saturday is 7, so it must use that numbering.
            for(Opening opening : openings) {
                if (opening == null)
                    continue;

                if (opening.getDayOfWeek() != null) {
                    if (((shippingType != null && opening.getOpenFor() == shippingType) || shippingType == null)
                            && opening.getDayOfWeek().getValue() == previousDayOfWeek
                            && isInOpening(calendar, yesterdayCalendar, readyIn, opening))
                        return true;
                    else if (((shippingType != null && opening.getOpenFor() == shippingType) || shippingType == null)
                            && opening.getDayOfWeek().getValue() == currentDayOfWeek
                            && isInOpening(calendar, calendar, readyIn, opening))
                        return true;
                }
            }

            return false;
        }

        /**
         * Builds start and end times on openingCalendar's day and tests whether calendar lies
         * between them, with both ends inclusive. from and to must be integer parts around a
         * colon; otherwise substring or parseInt throws.
         */
        private boolean isInOpening(Calendar calendar,
                                    Calendar openingCalendar,
                                    Integer readyIn,
                                    Opening opening) {

            Calendar openingStartTime = (Calendar) openingCalendar.clone();
            Calendar openingEndTime = (Calendar) openingCalendar.clone();

            int openingHour = Integer.parseInt(opening.getFrom().substring(0, opening.getFrom().indexOf(':')));
            int openingMinute = Integer.parseInt(opening.getFrom().substring(opening.getFrom().indexOf(':') + 1));
            openingMinute += readyIn;
            int closingHour = Integer.parseInt(opening.getTo().substring(0, opening.getTo().indexOf(':')));
            int closingMinute = Integer.parseInt(opening.getTo().substring(opening.getTo().indexOf(':') + 1));

            // An end at or before the unshifted start is taken to mean the next day. For example,
            // 22:00–02:00 ends at 02:00 the following day. The comparison uses the start minute
            // before readyIn is added.
            if (closingHour < openingHour || (closingHour == openingHour && closingMinute <= openingMinute - readyIn))
                openingEndTime.add(Calendar.DAY_OF_YEAR, 1);

            // Calendar is lenient by default, so a minute above 59 carries into the hour: 11:45
            // plus 30 becomes 12:15.
            openingStartTime.set(Calendar.HOUR_OF_DAY, openingHour);
            openingStartTime.set(Calendar.MINUTE, openingMinute);
            openingEndTime.set(Calendar.HOUR_OF_DAY, closingHour);
            openingEndTime.set(Calendar.MINUTE, closingMinute);

            // Example: delivery, an opening from 22:00 to 02:00 dated yesterday, checked at 01:30
            // today. The start is yesterday at 22:45 and the end moves to today at 02:00; 01:30
            // falls between them, so the result is true.
            return calendar.compareTo(openingStartTime) >= 0 &&
                        calendar.compareTo(openingEndTime) <= 0;
        }

        /**
         * Uses the current time in the shop's timezone.
         */
        public boolean isShopOpenNow(ShippingType shippingType) {
            return isShopOpenAt(null, shippingType);
        }

        public boolean hasDeliveryTimes() {
            return hasTimeForShippingType(ShippingType.DELIVERY);
        }

        public boolean hasPickupTimes() {
            return hasTimeForShippingType(ShippingType.PICKUP);
        }

        /**
         * True if any non-null opening is for this type, whatever its times or dates.
         */
        private boolean hasTimeForShippingType(ShippingType shippingType) {
            if (openings == null) return false;
            for(Opening opening : openings) {
                if (opening != null && opening.getOpenFor() == shippingType)
                    return true;
            }

            return false;
        }
    }
}

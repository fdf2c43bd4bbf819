/*
 * Groups small platform helpers: HTML to styled text, an expiry time stored in a Bundle, time zone
 * lookup by US abbreviation, and a transparent status bar.
 */
package com.torrovik.core.util;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.TimeZone;

// this class is just to make older apis backward compatible
public class BackwardCompat {
    /**
     * Constant names are the abbreviations that valueOf matches exactly, and AST and AKST share
     * one zone id.
     */
    private enum TimeZoneId {
        PST("US/Pacific"),
        CST("US/Central"),
        MST("US/Mountain"),
        EST("US/Eastern"),
        HST("US/Hawaii"),
        AST("US/Alaska"),
        AKST("US/Alaska"),
        AZ("US/Arizona"),
        ;

        public final String tzId;

        TimeZoneId(String tzId) {
            this.tzId = tzId;
        }
    }

    public static CharSequence getHtmlFormattedText(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned getHtmlFormattedSpanned(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void insertExpiresAt(Bundle bundle, Date expiryDate) {
        // Stored as epoch milliseconds; a null bundle or date throws NullPointerException.
        bundle.putLong("android.accounts.expiry", expiryDate.getTime());
    }

    // maps short zone abbreviations to zone ids, otherwise uses the given id as is
    public static TimeZone getTimeZone(String timezone) {
        TimeZone txTimeZone;
        try {
            // A name that is not a constant, such as "Europe/Paris", makes valueOf throw
            // IllegalArgumentException and falls to the catch, while "PST" becomes "US/Pacific".
            TimeZoneId timeZoneId = TimeZoneId.valueOf(timezone);
            txTimeZone = TimeZone.getTimeZone(timeZoneId.tzId);
        } catch (IllegalArgumentException ex) {
            // TimeZone.getTimeZone yields GMT for an id it does not recognize rather than
            // throwing.
            txTimeZone = TimeZone.getTimeZone(timezone);
        }
        return txTimeZone;
    }

    public static void drawTransparentStatusBar(@NonNull Window window) {
        // ORs the two layout flags onto the current ones so earlier flags survive, letting content
        // draw under the status bar that is then made transparent.
        window.getDecorView()
                .setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}

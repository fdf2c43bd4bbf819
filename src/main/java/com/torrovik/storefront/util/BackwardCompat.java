/*
 * Static helpers for HTML text, account token expiry, time zone lookup and status bar styling.
 * Each is one direct platform call, except getTimeZone, which first tries the abbreviation table.
 */
package com.torrovik.storefront.util;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import java.util.Date;
import java.util.TimeZone;

public class BackwardCompat {

  private enum TimeZoneId {
    PST("US/Pacific"), CST("US/Central"), MST("US/Mountain"),
    EST("US/Eastern"), HST("US/Hawaii"), AST("US/Alaska"),
    AKST("US/Alaska"), AZ("US/Arizona");

    public final String tzId;
    TimeZoneId(String tzId) {
      this.tzId = tzId;
    }
  }

  public static CharSequence getHtmlFormattedText(String text) {
    return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
  }

  public static Spanned getHtmlFormattedSpanned(String textTitle) {
    return Html.fromHtml(textTitle, Html.FROM_HTML_MODE_LEGACY);
  }

  public static void insertExpiresAt(Bundle userData, Date accessTokenExpiresAt) {
    // Stores the expiry as epoch milliseconds; a null date throws NullPointerException.
    userData.putLong("android.accounts.expiry", accessTokenExpiresAt.getTime());
  }

  public static TimeZone getTimeZone(String id) {
    // Maps legacy zone abbreviations to zone ids, otherwise uses the id as given
    try {
      // valueOf throws IllegalArgumentException for any name outside the enum, e.g.
      // "America/Chicago" falls to the catch, while "AKST" and "AST" both map to US/Alaska; a null
      // id throws NullPointerException, which is not caught.
      return TimeZone.getTimeZone(TimeZoneId.valueOf(id).tzId);
    } catch (IllegalArgumentException ex) {
      // Unrecognised ids yield the GMT zone rather than failing.
      return TimeZone.getTimeZone(id);
    }
  }

  public static void drawTransparentStatusBar(Window window) {
    // ORs the layout flags into the existing ones instead of replacing them, so content draws
    // under the status bar that is then made transparent.
    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    window.setStatusBarColor(Color.TRANSPARENT);

  }
}

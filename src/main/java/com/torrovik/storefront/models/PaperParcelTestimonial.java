/*
 * Copies a Testimonial into a Parcel and back as two strings, comment and then author, and
 * rebuilds it through the two-argument constructor in that order.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelTestimonial {

  private PaperParcelTestimonial() {
  }

  static final Parcelable.Creator<Testimonial> CREATOR
      = new Parcelable.Creator<Testimonial>() {
        public Testimonial createFromParcel(Parcel source) {
          String comment;
          comment = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String author;
          author = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Testimonial target;
          // Both arguments are Strings, so reordering the constructor parameters would compile yet
          // put the author's text in the comment.
          target = new Testimonial(comment, author);
          return target;
        }
        public Testimonial[] newArray(int size) {
          return new Testimonial[size];
        }
      };

  /**
   * Writes comment before author, the same order createFromParcel reads them.
   */
  static void writeToParcel(final Testimonial value, Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthor(), dest, flags);
  }
}

/*
 * Turns a Testimonial into Parcel data and back. writeToParcel writes the comment and then the
 * author as strings, and CREATOR reads them back in that same order.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelTestimonial {

  private PaperParcelTestimonial() {
  }

  @SuppressWarnings({"unused", "unchecked"})
  @NonNull
  static final Parcelable.Creator<Testimonial> CREATOR = new Parcelable.Creator<Testimonial>() {
    public Testimonial createFromParcel(Parcel in) {
      // The first string read is the comment and the second is the author, so the constructor's
      // argument order must stay in step with writeToParcel.
      return new Testimonial(
        StaticAdapters.STRING_ADAPTER.readFromParcel(in),
      StaticAdapters.STRING_ADAPTER.readFromParcel(in));
      }

    public Testimonial[] newArray(int size) {
      return new Testimonial[size];
    }
  };

  @SuppressWarnings("unused")
  static void writeToParcel(@NonNull final Testimonial value,
      @NonNull final Parcel dest,
      final int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAuthor(), dest, flags);
  }
}

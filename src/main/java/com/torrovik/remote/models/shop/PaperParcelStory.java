/*
 * Converts a Story to and from a Parcel as two strings, the story text and then the photo URL,
 * using the library string adapter in both directions. createFromParcel passes them to the
 * two-argument constructor in that order.
 */
package com.torrovik.remote.models.shop;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelStory {

  private PaperParcelStory() {
  }

  @NonNull
  static final Parcelable.Creator<Story> CREATOR = new Parcelable.Creator<Story>() {
    @SuppressWarnings({
        "unchecked",
        "UnnecessaryLocalVariable"
    })
    @Override
    public Story createFromParcel(Parcel parcel) {
      String story = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String photoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      
      // Both values are Strings. Swapping the reads or the arguments would still compile but would
      // exchange the text and the URL.
      Story value = new Story(story, photoUrl);
      return value;
    }

    @Override
    public Story[] newArray(int size) {
      return new Story[size];
    }
  };

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  static void writeToParcel(@NonNull Story value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStory(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhotoUrl(), parcel, flags);
    
  }
}

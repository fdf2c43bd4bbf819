/*
 * Copies a Story into a Parcel and back as two strings, the story text and then photoUrl, and
 * rebuilds it through the two-argument constructor.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelStory {

  private PaperParcelStory() {
  }

  static final Parcelable.Creator<Story> CREATOR
      = new Parcelable.Creator<Story>() {
        public Story createFromParcel(Parcel source) {
          String story;
          story = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String photoUrl;
          photoUrl = paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Story target;
          // Both arguments are Strings, so swapping them would still compile but would exchange
          // the text and the URL.
          target = new Story(story, photoUrl);
          return target;
        }
        public Story[] newArray(int size) {
          return new Story[size];
        }
      };

  /**
   * Write order here must match the read order above: getStory first, then getPhotoUrl.
   */
  static void writeToParcel(final Story value, Parcel dest, int flags) {
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStory(), dest, flags);
    paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhotoUrl(), dest, flags);
  }
}

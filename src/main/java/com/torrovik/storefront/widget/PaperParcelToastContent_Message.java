/*
 * Parcels ToastContent.Message as two strings, an optional Integer icon, and three ints for
 * background, title text style and body text style. writeToParcel and CREATOR process these in the
 * same sequence, since the Parcel carries no field names.
 */
package com.torrovik.storefront.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.storefront.widget.ToastContent.Message;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelToastContent_Message {
  @NonNull
  static final Parcelable.Creator<Message> CREATOR = new Parcelable.Creator<Message>() {
    @Override
    public Message createFromParcel(Parcel source) {
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // icon is a nullable Integer, so it is read through Utils.readNullable, which pairs with the
      // writeNullable call in writeToParcel; both sides must use the same adapter.
      Integer icon = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // The three style ints are raw primitives read in write order. Swapping any two would raise
      // no error but apply, for example, a text style value as the background.
      int background = source.readInt();
      int titleTextStyle = source.readInt();
      int bodyTextStyle = source.readInt();
      return new ToastContent.Message(title, message, icon, background, titleTextStyle, bodyTextStyle);
    }

    @Override
    public Message[] newArray(int size) {
      return new Message[size];
    }
  };

  private PaperParcelToastContent_Message() {
  }

  /**
   * Order must mirror createFromParcel: title, message, icon, background, titleTextStyle, then
   * bodyTextStyle.
   */
  static void writeToParcel(@NonNull Message value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
    Utils.writeNullable(value.getIcon(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getBackground());
    dest.writeInt(value.getTitleTextStyle());
    dest.writeInt(value.getBodyTextStyle());
  }
}

/*
 * Binds the simple_text_item_view layout: it inflates or takes a root view, finds the one required
 * title view by id and wraps both in an immutable holder. Every inflate call ends in bind, so both
 * routes share one lookup and one failure path.
 */
package com.adyen.checkout.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.ui.core.R;

public final class SimpleTextItemViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SimpleTextItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent supply layout params while
    // attaching stays optional.
    View root = inflater.inflate(R.layout.simple_text_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleTextItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      // A missing title leaves the labeled block, so the code after it can name the absent id in
      // the error.
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type fails this cast.
      return new SimpleTextItemViewBinding((LinearLayout) rootView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the banner layout's views as typed fields and offers static entry points that either
 * inflate R.layout.widget_banner_content or attach to a view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads that take one. Those overloads hand the layout id to ViewDataBinding's
 * inflate or bind machinery. What comes back is typed as this abstract class, so callers reach the
 * views through the two fields.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public abstract class WidgetBannerContentBinding extends ViewDataBinding {

  /**
   * Root LinearLayout of the inflated layout; final, so it stays the view found when the binding
   * was built.
   */
  @NonNull
  public final LinearLayout banner;

  /**
   * Text view inside the banner, fixed at construction like the root.
   */
  @NonNull
  public final AppCompatTextView bannerText;

  protected WidgetBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout banner, AppCompatTextView bannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerText = bannerText;
  }

  @NonNull
  public static WidgetBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this the same as the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetBannerContentBinding>inflateInternal(inflater, R.layout.widget_banner_content, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<WidgetBannerContentBinding>inflateInternal(inflater, R.layout.widget_banner_content, null, false, component);
  }

  public static WidgetBannerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view is expected to come from
    // before the result is cast to this type.
    return (WidgetBannerContentBinding)bind(component, view, R.layout.widget_banner_content);
  }
}

/*
 * Base binding for the fragment_user_info_personal layout. It holds final typed references to a
 * card view, a content frame, three text inputs and a progress submit button, plus a protected
 * UserInfoPersonalViewModel field read by getViewModel. The static inflate and bind methods create
 * or attach a binding for that layout, and a subclass supplies setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel;
import com.torrovik.storefront.widget.CTAProgressButton;

public abstract class FragmentUserInfoPersonalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextInputEditText personalInfoFirstName;

  @NonNull
  public final TextInputEditText personalInfoLastName;

  @NonNull
  public final TextInputEditText personalInfoPhoneNumber;

  @NonNull
  public final CTAProgressButton personalInfoSubmitButton;

  protected UserInfoPersonalViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree and its count of observed fields;
   * each reference is assigned once here.
   */
  protected FragmentUserInfoPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout content, TextInputEditText personalInfoFirstName,
      TextInputEditText personalInfoLastName, TextInputEditText personalInfoPhoneNumber,
      CTAProgressButton personalInfoSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.content = content;
    this.personalInfoFirstName = personalInfoFirstName;
    this.personalInfoLastName = personalInfoLastName;
    this.personalInfoPhoneNumber = personalInfoPhoneNumber;
    this.personalInfoSubmitButton = personalInfoSubmitButton;
  }

  /**
   * Left abstract; getViewModel only returns what an implementation stored in mViewModel.
   */
  public abstract void setViewModel(UserInfoPersonalViewModel viewModel);

  public UserInfoPersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and its result is not used; the overload below receives
    // null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentUserInfoPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_info_personal, null, false, component);
  }

  @NonNull
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentUserInfoPersonalBinding>inflateInternal(inflater, R.layout.fragment_user_info_personal, root, attachToRoot, component);
  }

  public static FragmentUserInfoPersonalBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUserInfoPersonalBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view tree; the cast expects the view to come from
    // fragment_user_info_personal.
    return (FragmentUserInfoPersonalBinding)bind(component, view, R.layout.fragment_user_info_personal);
  }
}

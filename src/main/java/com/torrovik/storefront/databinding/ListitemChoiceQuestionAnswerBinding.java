/*
 * Abstract binding for the listitem_choice_question_answer layout. It exposes the questionSubtitle
 * TextView and holds two variables, a String tag and a ChoiceQuestionAnswerViewModel. Each
 * variable has an abstract setter for the subclass to implement and a getter that returns the
 * stored field. Static inflate and bind factories create or attach the layout, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel;

public abstract class ListitemChoiceQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionSubtitle;

  @Bindable
  protected String mTag;

  /**
   * This is the backing field for getViewModel, and it stays null until a model is assigned.
   */
  @Bindable
  protected ChoiceQuestionAnswerViewModel mViewModel;

  protected ListitemChoiceQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView questionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionSubtitle = questionSubtitle;
  }

  /**
   * An implementation stores the value in mTag; this class never writes it.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return mTag;
  }

  /**
   * An implementation stores the model in mViewModel so getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable ChoiceQuestionAnswerViewModel viewModel);

  @Nullable
  public ChoiceQuestionAnswerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListitemChoiceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChoiceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding, and attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<ListitemChoiceQuestionAnswerBinding>inflateInternal(inflater, R.layout.listitem_choice_question_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChoiceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChoiceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<ListitemChoiceQuestionAnswerBinding>inflateInternal(inflater, R.layout.listitem_choice_question_answer, null, false, component);
  }

  public static ListitemChoiceQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChoiceQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a listitem_choice_question_answer layout for this cast to hold.
    return (ListitemChoiceQuestionAnswerBinding)bind(component, view, R.layout.listitem_choice_question_answer);
  }
}

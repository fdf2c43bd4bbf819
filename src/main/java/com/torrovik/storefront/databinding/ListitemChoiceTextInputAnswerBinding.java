/*
 * Declares the binding for a choice-answer row that has a free-text field. It keeps @NonNull
 * references to the edit text, the card holding it and the subtitle, plus the bindable tag and
 * view model. Instances come from the static inflate and bind methods, which hand the layout
 * listitem_choice_text_input_answer to the data binding library, and
 * ListitemChoiceTextInputAnswerBindingImpl supplies the setters.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel;

public abstract class ListitemChoiceTextInputAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestionAnswer;

  @NonNull
  public final CardView questionAnswerHolder;

  @NonNull
  public final TextView questionSubtitle;

  @Bindable
  protected String mTag;

  @Bindable
  protected ChoiceQuestionAnswerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the three views
   * come from the subclass's mapped view array and are assigned once.
   */
  protected ListitemChoiceTextInputAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etQuestionAnswer, CardView questionAnswerHolder,
      TextView questionSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestionAnswer = etQuestionAnswer;
    this.questionAnswerHolder = questionAnswerHolder;
    this.questionSubtitle = questionSubtitle;
  }

  public abstract void setTag(@Nullable String tag);

  /**
   * Returns the stored tag as is, possibly null.
   */
  @Nullable
  public String getTag() {
    return mTag;
  }

  public abstract void setViewModel(@Nullable ChoiceQuestionAnswerViewModel viewModel);

  @Nullable
  public ChoiceQuestionAnswerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated row is added to
   * root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ListitemChoiceTextInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChoiceTextInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library with an explicit component, which may be null.
    return ViewDataBinding.<ListitemChoiceTextInputAnswerBinding>inflateInternal(inflater, R.layout.listitem_choice_text_input_answer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static ListitemChoiceTextInputAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemChoiceTextInputAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChoiceTextInputAnswerBinding>inflateInternal(inflater, R.layout.listitem_choice_text_input_answer, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ListitemChoiceTextInputAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemChoiceTextInputAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's result is cast to this type; the layout id passed in tells it which layout the
    // view belongs to.
    return (ListitemChoiceTextInputAnswerBinding)bind(component, view, R.layout.listitem_choice_text_input_answer);
  }
}

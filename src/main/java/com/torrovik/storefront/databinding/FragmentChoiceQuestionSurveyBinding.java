/*
 * Declares the typed binding for the fragment_choice_question_survey layout. It exposes eleven
 * views as final fields: a RecyclerView named answers, a back ImageView, title and subtitle
 * TextViews, five ImageViews star1 through star5, a LinearLayout holder and a SliceButton for
 * submitting. It also holds a ChoiceSurveyQuestionViewModel that a subclass applies in
 * setViewModel. The inflate and bind overloads reach the layout through ViewDataBinding, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.survey.ChoiceSurveyQuestionViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentChoiceQuestionSurveyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView questionSubtitle;

  @NonNull
  public final TextView questionTitle;

  /**
   * star1 to star5 are five separate fields rather than an array, so code that loops over them
   * must list each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starsRatingHolder;

  @NonNull
  public final SliceButton submitButton;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null before any
   * model is set.
   */
  @Bindable
  protected ChoiceSurveyQuestionViewModel mViewModel;

  /**
   * The view arguments arrive in the order a subclass passes them and are stored one to one.
   * Reordering two parameters of the same type, such as the stars or the two TextViews, would
   * still compile but wire the wrong views.
   */
  protected FragmentChoiceQuestionSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView answers, ImageView btnBack, TextView questionSubtitle,
      TextView questionTitle, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, LinearLayout starsRatingHolder, SliceButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answers = answers;
    this.btnBack = btnBack;
    this.questionSubtitle = questionSubtitle;
    this.questionTitle = questionTitle;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsRatingHolder = starsRatingHolder;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ChoiceSurveyQuestionViewModel viewModel);

  @Nullable
  public ChoiceSurveyQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChoiceQuestionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceQuestionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentChoiceQuestionSurveyBinding>inflateInternal(inflater, R.layout.fragment_choice_question_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoiceQuestionSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoiceQuestionSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<FragmentChoiceQuestionSurveyBinding>inflateInternal(inflater, R.layout.fragment_choice_question_survey, null, false, component);
  }

  public static FragmentChoiceQuestionSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoiceQuestionSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_choice_question_survey for the cast to succeed.
    return (FragmentChoiceQuestionSurveyBinding)bind(component, view, R.layout.fragment_choice_question_survey);
  }
}

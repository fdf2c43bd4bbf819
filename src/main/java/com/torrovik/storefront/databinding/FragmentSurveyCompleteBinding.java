/*
 * Holds typed references to the views of the survey-complete layout and to the survey view model
 * bound to it. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_survey_complete, so the object returned is the subclass registered for that
 * layout. The view fields are filled once by the constructor and never reassigned. The view model
 * arrives later through the abstract setViewModel.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.survey.SurveyCompleteViewModel;
import com.torrovik.storefront.widget.SliceButton;

public abstract class FragmentSurveyCompleteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SliceButton surveyCompleteContactSupport;
    @NonNull
    public final TextView surveyCompleteNegativeDescription;
    @NonNull
    public final Group surveyCompleteNegativeGroup;
    @NonNull
    public final TextView surveyCompleteNegativeTitle;
    @NonNull
    public final Group surveyCompletePositiveGroup;
    @NonNull
    public final ImageView surveyCompletePositiveIcon;
    @NonNull
    public final TextView surveyCompletePositiveTitle;
    @NonNull
    public final ConstraintLayout surveyCompleteRoot;
    /**
     * Backing field for the bound view model, written by the subclass inside setViewModel; it is
     * null until that call, so getViewModel can return null on a fresh binding.
     */
    @Bindable
    protected SurveyCompleteViewModel mViewModel;

    /**
     * Receives views already located in the layout, in a fixed argument order, and keeps each in
     * its final field; _localFieldCount tells the base class how many observable slots the
     * subclass will register.
     */
    protected FragmentSurveyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBack, ProgressBar progressBar, SliceButton surveyCompleteContactSupport,
            TextView surveyCompleteNegativeDescription, Group surveyCompleteNegativeGroup,
            TextView surveyCompleteNegativeTitle, Group surveyCompletePositiveGroup,
            ImageView surveyCompletePositiveIcon, TextView surveyCompletePositiveTitle,
            ConstraintLayout surveyCompleteRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.progressBar = progressBar;
        this.surveyCompleteContactSupport = surveyCompleteContactSupport;
        this.surveyCompleteNegativeDescription = surveyCompleteNegativeDescription;
        this.surveyCompleteNegativeGroup = surveyCompleteNegativeGroup;
        this.surveyCompleteNegativeTitle = surveyCompleteNegativeTitle;
        this.surveyCompletePositiveGroup = surveyCompletePositiveGroup;
        this.surveyCompletePositiveIcon = surveyCompletePositiveIcon;
        this.surveyCompletePositiveTitle = surveyCompletePositiveTitle;
        this.surveyCompleteRoot = surveyCompleteRoot;
    }

    /**
     * The subclass stores the model here and marks the binding dirty so a rebind is requested.
     */
    public abstract void setViewModel(@Nullable SurveyCompleteViewModel viewModel);

    @Nullable
    public SurveyCompleteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so this gives the same result as the
        // four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout params and, when attachToRoot is true, also receives
        // the inflated layout as a child.
        return ViewDataBinding.<FragmentSurveyCompleteBinding>inflateInternal(inflater, R.layout.fragment_survey_complete, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<FragmentSurveyCompleteBinding>inflateInternal(inflater, R.layout.fragment_survey_complete, null, false, component);
    }

    @NonNull
    public static FragmentSurveyCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyCompleteBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up a binding by this layout id and the result is cast, so view must
        // come from fragment_survey_complete.
        return (FragmentSurveyCompleteBinding) bind(component, view, R.layout.fragment_survey_complete);
    }
}

/*
 * Gives typed access to the survey host layout and provides static factories that inflate
 * fragment_survey_host or attach to a view already inflated from it. The only view the layout
 * exposes is a FragmentContainerView. The layout declares no variables, so the class has no view
 * model accessor, and every factory routes through ViewDataBinding with this one layout id.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torrovik.storefront.R;

public abstract class FragmentSurveyHostBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView surveyHostContainer;

    protected FragmentSurveyHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView surveyHostContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surveyHostContainer = surveyHostContainer;
    }

    @NonNull
    public static FragmentSurveyHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, matching the four-argument form called with it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<FragmentSurveyHostBinding>inflateInternal(inflater, R.layout.fragment_survey_host, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSurveyHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
        return ViewDataBinding.<FragmentSurveyHostBinding>inflateInternal(inflater, R.layout.fragment_survey_host, null, false, component);
    }

    @NonNull
    public static FragmentSurveyHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSurveyHostBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must have been inflated from fragment_survey_host.
        return (FragmentSurveyHostBinding) bind(component, view, R.layout.fragment_survey_host);
    }
}

/*
 * Declares the binding type for the fragment_stars_choice_survey layout. It holds five
 * LottieAnimationView stars and their LinearLayout container as final fields, plus two bindable
 * variables: a StarsChoiceSurveyQuestionViewModel and a View. A subclass must supply the setters
 * for those variables. The static inflate and bind methods create or attach a binding for this
 * layout through ViewDataBinding, using DataBindingUtil's default component unless one is passed
 * in.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.survey.StarsChoiceSurveyQuestionViewModel;

public abstract class FragmentStarsChoiceSurveyBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView star1;

    @NonNull
    public final LottieAnimationView star2;

    @NonNull
    public final LottieAnimationView star3;

    @NonNull
    public final LottieAnimationView star4;

    @NonNull
    public final LottieAnimationView star5;

    @NonNull
    public final LinearLayout starsContainer;

    /**
     * Written only by a subclass's setViewModel. getViewModel returns it as is, and it is null
     * until set.
     */
    @Bindable
    protected StarsChoiceSurveyQuestionViewModel mViewModel;

    /**
     * A separate bindable View variable, distinct from the binding's root view.
     */
    @Bindable
    protected View mView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views are stored as given, in star
     * order 1 to 5, followed by their container.
     */
    protected FragmentStarsChoiceSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView star1, LottieAnimationView star2, LottieAnimationView star3,
            LottieAnimationView star4, LottieAnimationView star5, LinearLayout starsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.starsContainer = starsContainer;
    }

    public abstract void setViewModel(@Nullable StarsChoiceSurveyQuestionViewModel viewModel);

    @Nullable
    public StarsChoiceSurveyQuestionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }


    /**
     * The non-deprecated overloads delegate to the component-taking ones with
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static FragmentStarsChoiceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStarsChoiceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStarsChoiceSurveyBinding>inflateInternal(inflater, R.layout.fragment_stars_choice_survey, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStarsChoiceSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStarsChoiceSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned without being
        // attached anywhere.
        return ViewDataBinding.<FragmentStarsChoiceSurveyBinding>inflateInternal(inflater, R.layout.fragment_stars_choice_survey, null, false, component);
    }

    public static FragmentStarsChoiceSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStarsChoiceSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding that the base class resolves for this layout id is cast to this
        // type.
        return (FragmentStarsChoiceSurveyBinding)bind(component, view, R.layout.fragment_stars_choice_survey);
    }
}

/*
 * Defines the typed binding for the guided-order location screen: one final reference per view in
 * R.layout.screen_guided_order_location, plus the view model slot the layout reads from. A caller
 * gets an instance through an inflate overload or through bind on an existing view, then hands it
 * an OnboardingLocationViewModel with setViewModel. The subclass that setViewModel dispatches to
 * copies model values into these views and routes their events back to the model. Every public
 * factory funnels into either inflateInternal or the three-argument bind, each keyed to the same
 * layout resource.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.guidedorder.OnboardingLocationViewModel;
import com.torrovik.storefront.widget.SliceButton;

/**
 * The view fields are filled once in the constructor and never reassigned, so a holder may cache
 * them for the binding's lifetime; only mViewModel changes after construction.
 */
public abstract class ScreenGuidedOrderLocationBinding extends ViewDataBinding {
    @NonNull
    public final EditText addressFilter;
    @NonNull
    public final Space buttonSpacing;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final SliceButton continueButton;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView inputFieldBackground;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final RecyclerView resultsLocations;
    @NonNull
    public final CardView resultsLocationsCardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView title;
    @NonNull
    public final Space titleSpacing;
    @NonNull
    public final ImageView xIcon;
    /**
     * Written by the subclass's setViewModel and read back unchanged by getViewModel, so it stays
     * null until a model is set or after null is passed in.
     */
    @Bindable
    protected OnboardingLocationViewModel mViewModel;

    /**
     * _localFieldCount is handed straight to ViewDataBinding and sizes its table of observed
     * fields; the thirteen view arguments must arrive in parameter order because each is stored in
     * the field of the same name.
     */
    protected ScreenGuidedOrderLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText addressFilter, Space buttonSpacing, CardView cardView, SliceButton continueButton,
            View divider, CardView inputFieldBackground, ImageView locationIcon,
            RecyclerView resultsLocations, CardView resultsLocationsCardView, ConstraintLayout rootLayout,
            MaterialTextView title, Space titleSpacing, ImageView xIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFilter = addressFilter;
        this.buttonSpacing = buttonSpacing;
        this.cardView = cardView;
        this.continueButton = continueButton;
        this.divider = divider;
        this.inputFieldBackground = inputFieldBackground;
        this.locationIcon = locationIcon;
        this.resultsLocations = resultsLocations;
        this.resultsLocationsCardView = resultsLocationsCardView;
        this.rootLayout = rootLayout;
        this.title = title;
        this.titleSpacing = titleSpacing;
        this.xIcon = xIcon;
    }

    /**
     * Abstract so that the concrete binding can both store the model and schedule a rebind; a null
     * argument is allowed and leaves the bound views at their null-model defaults.
     */
    public abstract void setViewModel(@Nullable OnboardingLocationViewModel viewModel);

    @Nullable
    public OnboardingLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScreenGuidedOrderLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, so any binding adapters set through
        // DataBindingUtil apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one step; when attachToRoot is true the inflated
        // views are added to root, otherwise root only supplies layout parameters.
        return ViewDataBinding.<ScreenGuidedOrderLocationBinding>inflateInternal(inflater, R.layout.screen_guided_order_location, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenGuidedOrderLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is unattached and its
        // layout parameters are not resolved against any parent.
        return ViewDataBinding.<ScreenGuidedOrderLocationBinding>inflateInternal(inflater, R.layout.screen_guided_order_location, null, false, component);
    }
    @NonNull
    public static ScreenGuidedOrderLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenGuidedOrderLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that are already inflated; the result is cast to this type, so the view must
        // come from the same layout resource.
        return (ScreenGuidedOrderLocationBinding)bind(component, view, R.layout.screen_guided_order_location);
    }
}

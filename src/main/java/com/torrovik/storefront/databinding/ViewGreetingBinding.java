/*
 * Declares the view_greeting binding's text view and bindable view model and the static ways to
 * get one. Each overload without a component calls DataBindingUtil.getDefaultComponent(), then
 * passes a null component to its deprecated overload. Those overloads do the work through
 * ViewDataBinding.inflateInternal or bind with R.layout.view_greeting and return the binding that
 * is mapped for that layout.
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
import com.torrovik.storefront.viewmodels.GreetingViewModel;

/**
 * Abstract binding for R.layout.view_greeting. The concrete subclass maps the text view and
 * implements setViewModel.
 */
@SuppressWarnings("unused")
public abstract class ViewGreetingBinding extends ViewDataBinding {
    @NonNull
    public final TextView greetingText;
    /**
     * Bindable so that notifyPropertyChanged on its id reaches observers; the subclass writes it
     * in setViewModel.
     */
    @Bindable
    protected GreetingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks and is passed to the
     * base unchanged.
     */
    protected ViewGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView greetingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greetingText = greetingText;
    }

    public abstract void setViewModel(@Nullable GreetingViewModel viewModel);

    @Nullable
    public GreetingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's value is not used; the overload below is given a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root, as LayoutInflater does.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_greeting, root, attachToRoot, component);
    }

    @NonNull
    public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the layout's root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_greeting, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view must be the root of view_greeting.
     */
    public static ViewGreetingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewGreetingBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by layout id, and the cast relies on the binding for view_greeting
        // extending this class.
        return (ViewGreetingBinding) bind(component, view, R.layout.view_greeting);
    }
}

/*
 * Gives typed access to the two views of the warning_layout resource and to its bindable view
 * model. A binding can be made by inflating that layout or by attaching to a view already inflated
 * from it. The public factory methods pass a null component to the deprecated overloads, which
 * hand the layout id to ViewDataBinding. The concrete subclass supplies setViewModel and the
 * rebinding work.
 */
package com.torrovik.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.R;
import com.torrovik.storefront.viewmodels.WarningLayoutViewModel;

@SuppressWarnings("unused")
public abstract class WarningLayoutBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once in the constructor, so they keep referring to
     * the views this binding was built for.
     */
    @NonNull
    public final ImageView warningTriangleImg;
    @NonNull
    public final MaterialTextView warningTxtDesc;
    /**
     * Holds the current view model; subclasses write it in setViewModel, and it stays null until
     * one is set.
     */
    @Bindable
    protected WarningLayoutViewModel mViewModel;

    /**
     * Receives views the caller has already looked up; no view lookup happens here.
     */
    protected WarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView warningTriangleImg, MaterialTextView warningTxtDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningTriangleImg = warningTriangleImg;
        this.warningTxtDesc = warningTxtDesc;
    }

    public abstract void setViewModel(@Nullable WarningLayoutViewModel viewModel);

    @Nullable
    public WarningLayoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is discarded; null is what reaches the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.warning_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WarningLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Never attaches to a parent, so the caller must add the returned root view to a hierarchy
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.warning_layout, null, false, component);
    }

    /**
     * The view must have been inflated from warning_layout, because that layout id tells
     * ViewDataBinding which binding to build.
     */
    public static WarningLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WarningLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WarningLayoutBinding) ViewDataBinding.bind(component, view, R.layout.warning_layout);
    }
}

/*
 * Binds the warning_layout_extra_padding resource, exposing its description text view, its
 * triangle image and a bindable WarningLayoutViewModel. The static methods either inflate that
 * layout or attach to a view already built from it, and the non-deprecated ones delegate with a
 * null component. Setting the view model and refreshing the views are left to the concrete
 * subclass.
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
public abstract class WarningLayoutExtraPaddingBinding extends ViewDataBinding {
    /**
     * The views are passed in text-first order, unlike the image-first order of the plain warning
     * binding, so constructor arguments must follow this order.
     */
    @NonNull
    public final MaterialTextView warningTextDescription;
    @NonNull
    public final ImageView warningTriangleImage;
    /**
     * Marked bindable so property change notifications for it can reach listeners; null until
     * setViewModel runs.
     */
    @Bindable
    protected WarningLayoutViewModel mViewModel;

    protected WarningLayoutExtraPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               MaterialTextView warningTextDescription, ImageView warningTriangleImage) {
        // _localFieldCount goes straight to the base class, which uses it for the observed slots
        // of the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.warningTextDescription = warningTextDescription;
        this.warningTriangleImage = warningTriangleImage;
    }

    public abstract void setViewModel(@Nullable WarningLayoutViewModel viewModel);

    @Nullable
    public WarningLayoutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WarningLayoutExtraPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the call is made; its result is not used, and null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static WarningLayoutExtraPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflating paths end here or in the overload below, both naming
        // warning_layout_extra_padding as the layout to build.
        return ViewDataBinding.inflateInternal(inflater, R.layout.warning_layout_extra_padding, root, attachToRoot, component);
    }

    @NonNull
    public static WarningLayoutExtraPaddingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WarningLayoutExtraPaddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root and attachToRoot are fixed to null and false, so the result is never attached to a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.warning_layout_extra_padding, null, false, component);
    }

    /**
     * Expects a view inflated from warning_layout_extra_padding; the layout id passed on selects
     * the binding class.
     */
    public static WarningLayoutExtraPaddingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static WarningLayoutExtraPaddingBinding bind(@NonNull View view, @Nullable Object component) {
        return (WarningLayoutExtraPaddingBinding) ViewDataBinding.bind(component, view, R.layout.warning_layout_extra_padding);
    }
}

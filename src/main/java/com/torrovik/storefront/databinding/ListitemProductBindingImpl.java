package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;
import com.torrovik.storefront.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so generated click callbacks can be routed back to this
 * binding.
 */
public class ListitemProductBindingImpl extends ListitemProductBinding implements OnClickListener.Listener {

    /**
     * Null means this layout has no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have ids but no binding expressions, so they can still be looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_barrier, 6);
    }

    private final ConstraintLayoutHolder unused = null;
}

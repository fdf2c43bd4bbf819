/*
 * Concrete binding for the toast content widget. It maps five views into the parent's fields and
 * has no variables or observables. The constructor's invalidateAll schedules a pass, but
 * executeBindings only clears the flag, so all content comes from code working on the exposed
 * views.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class WidgetToastContentBindingImpl extends WidgetToastContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 are found by id; slot 0 is the CardView root.
    sViewsWithIds.put(R.id.toast_content_root, 1);
    sViewsWithIds.put(R.id.toast_content_graphic, 2);
    sViewsWithIds.put(R.id.toast_content_title, 3);
    sViewsWithIds.put(R.id.toast_content_body, 4);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WidgetToastContentBindingImpl(@Nullable
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WidgetToastContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields; slot 4 becomes the body and slot 3 the title, following the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    // Only the root's tag is cleared; the others were matched by id.
    this.rootCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Reports every id as set while storing nothing, since the layout has no variables.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is updated here.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

/*
 * Concrete binding for the line-item row: it captures the root and both text views into fields and
 * has no variables or observed fields, so a binding pass just clears the dirty bit.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrovik.storefront.R;

public class ListitemUserFacingLineItemBindingImpl extends ListitemUserFacingLineItemBinding {

  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot 1 receives the name view and slot 2 the value view; slot 0 is the root LinearLayout.
   */
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.name, 1);
    sViewsWithIds.put(R.id.value, 2);
  }

  // views
  @NonNull private final LinearLayout mboundView0;

  public ListitemUserFacingLineItemBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemUserFacingLineItemBindingImpl(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Zero observed local fields; slots 1 and 2 go to the superclass as name and value.
    super(
        bindingComponent,
        root,
        0
        ,(com.google.android.material.textview.MaterialTextView) bindings[1]
        ,(com.google.android.material.textview.MaterialTextView) bindings[2]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only dirty bit used; setting it makes hasPendingBindings true until the next
      // pass.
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
    // There are no variables; every id gets true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views are updated; clearing the flags is the whole pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds three LiveData values of a CategoryFilterViewModel to one text view. The title sets its
 * text, and two integer resource ids are passed to DataBindingAdapters for its style and its
 * drawable. executeBindings fetches each LiveData from the view model and registers it under local
 * field 0, 1 or 2, so a later value change reaches onFieldChange and sets that field's dirty bit.
 * A new view model (0x10) or invalidateAll (0x20) sets a bit that every mask includes, so all
 * three values are fetched again and registered again.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textview.MaterialTextView;
import com.torrovik.storefront.viewmodels.CategoryFilterViewModel;
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters;

public class ListitemFeedCategoryFilterBindingImpl extends ListitemFeedCategoryFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: title, 0x2: text style, 0x4: background, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final MaterialTextView titleView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemFeedCategoryFilterBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No view is looked up by id: mapBindings fills 2 slots, 0 the root and 1 the title text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, ListitemFeedCategoryFilterBindingImpl.sIncludes, ListitemFeedCategoryFilterBindingImpl.sViewsWithIds));
    }

    private ListitemFeedCategoryFilterBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, @NonNull final Object[] array) {
        // Three local fields, one for each LiveData slot registered in executeBindings.
        super(dataBindingComponent, view, 3);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (RelativeLayout)array[0]).setTag((Object)null);
        (this.titleView = (MaterialTextView)array[1]).setTag((Object)null);
        this.setRootTag(view);
        // Replaces the -1 with bit 0x20 alone, so the first bind fetches and applies all three
        // values.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in each of the masks 0x31, 0x32 and 0x34, so assigning it instead of
            // OR-ing loses no pending update.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 14 goes to setTag and id 18 to setViewModel; any other id returns false to show that
        // it was not handled.
        if (14 == variableId) {
            this.setTag((String)variable);
        }
        else {
            if (18 != variableId) {
                return false;
            }
            this.setViewModel((CategoryFilterViewModel)variable);
        }
        return true;
    }

    public void setTag(@Nullable final String mTag) {
        // Only stores the tag: no dirty bit is set, no property change is notified, and no rebind
        // is requested.
        this.mTag = mTag;
    }

    /**
     * A null view model is allowed; the next bind registers null in all three slots, clears the
     * text and passes 0 for both style and background.
     */
    public void setViewModel(@Nullable final CategoryFilterViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is the title, 1 the text
        // style and 2 the background. Unknown slots report no change.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeViewModelBackgroundResId((MutableLiveData<Integer>)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelTextStyleResId((MutableLiveData<Integer>)object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelCategoryFilterTitle((MutableLiveData<String>)object, fieldId);
            }
        }
    }

    private boolean onChangeViewModelCategoryFilterTitle(final MutableLiveData<String> mutableLiveData, final int fieldId) {
        // Only fieldId 0 counts as a new LiveData value; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTextStyleResId(final MutableLiveData<Integer> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBackgroundResId(final MutableLiveData<Integer> mutableLiveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CategoryFilterViewModel mViewModel = this.mViewModel;
        String value = null;
        int textStyle;
        int background;
        // 0x37 is the union of the three masks. When none of its bits is set, style and background
        // stay 0 and nothing below is applied.
        if ((0x37L & mDirtyFlags) != 0x0L) {
            // Title mask 0x31 means a title change, a new view model or a full rebind. Example:
            // flags 0x10 after setViewModel pass 0x31, 0x32 and 0x34, so all three LiveData are
            // fetched again.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData<String> categoryFilterTitle;
                if (mViewModel != null) {
                    categoryFilterTitle = mViewModel.getCategoryFilterTitle();
                }
                else {
                    categoryFilterTitle = null;
                }
                // Registering under slot 0 replaces whatever that slot held before, so only the
                // current view model's title leads to onFieldChange.
                this.updateLiveDataRegistration(0, (LiveData<?>)categoryFilterTitle);
                if (categoryFilterTitle != null) {
                    value = categoryFilterTitle.getValue();
                }
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                MutableLiveData<Integer> textStyleResId;
                if (mViewModel != null) {
                    textStyleResId = mViewModel.getTextStyleResId();
                }
                else {
                    textStyleResId = null;
                }
                this.updateLiveDataRegistration(1, (LiveData<?>)textStyleResId);
                Integer textStyleValue;
                if (textStyleResId != null) {
                    textStyleValue = textStyleResId.getValue();
                }
                else {
                    textStyleValue = null;
                }
                // safeUnbox turns a missing view model, LiveData or value into 0.
                textStyle = ViewDataBinding.safeUnbox(textStyleValue);
            }
            else {
                textStyle = 0;
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                MutableLiveData<Integer> backgroundResId;
                if (mViewModel != null) {
                    backgroundResId = mViewModel.getBackgroundResId();
                }
                else {
                    backgroundResId = null;
                }
                this.updateLiveDataRegistration(2, (LiveData<?>)backgroundResId);
                Integer backgroundValue;
                if (backgroundResId != null) {
                    backgroundValue = backgroundResId.getValue();
                }
                else {
                    backgroundValue = null;
                }
                background = ViewDataBinding.safeUnbox(backgroundValue);
            }
            else {
                background = 0;
            }
        }
        else {
            background = 0;
            textStyle = 0;
        }
        // Applied in the order style, drawable, text, and only where a mask bit is set; for
        // example, flags 0x4 update just the drawable.
        if ((0x32L & mDirtyFlags) != 0x0L) {
            DataBindingAdapters.setStyle(this.titleView, textStyle);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            DataBindingAdapters.setTextViewDrawable(this.titleView, background);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
    }
}

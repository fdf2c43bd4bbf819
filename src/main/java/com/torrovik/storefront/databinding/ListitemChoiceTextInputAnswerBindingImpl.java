/*
 * Binds a choice-answer row that also holds an editable text field to a
 * ChoiceQuestionAnswerViewModel, in both directions. In the forward direction, executeBindings
 * reads textStyleResId and answer from the view model's LiveData objects in registration slots 0
 * and 1, then sets the backgrounds, check icon, texts, style and the field's enabled state. Which
 * of these it redoes depends on bits in the shared dirtyFlags field, set by setViewModel,
 * invalidateAll and onFieldChange. In the backward direction, a text watcher attached on a full
 * pass calls answerTextChangedListener, which copies the field's text into the current answer's
 * body. The field is enabled only while the answer is selected.
 */
package com.torrovik.storefront.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.torrovik.storefront.R;

public class ListitemChoiceTextInputAnswerBindingImpl extends ListitemChoiceTextInputAnswerBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps the holder card's id to slot 4 of the binding array; that view is found by its id and
     * not by a binding tag.
     */
    private static final SparseIntArray viewsWithIds;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    // Dirty Flags Group
    private long dirtyFlags = -1L;

    static {
        // views with ids
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.question_answer_holder, 4);
    }

    // Constructors
    private ListitemChoiceTextInputAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are 0 root, 1 relative layout, 2 subtitle, 3 edit text and 4 holder
        // card; the 2 is the count of observed LiveData slots.
        super(bindingComponent, root, 2
            , ((android.widget.EditText) bindings[3])
            , ((androidx.cardview.widget.CardView) bindings[4])
            , ((android.widget.TextView) bindings[2])
            );
        // Only the views that carry binding tags get them cleared; the holder card, which is found
        // by id, keeps its tag.
        this.etQuestionAnswer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.questionSubtitle.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x10 and schedules the first full pass, which
        // also attaches the text watcher.
        invalidateAll();
    }

    public ListitemChoiceTextInputAnswerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 5 slots, using viewsWithIds to place the holder card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // Writes the edited text back into the answer body
    private androidx.databinding.InverseBindingListener answerTextChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher after the field's text changes.
        @Override
        public void onChange() {
            // new value of viewModel.answer.body
            java.lang.String answerBodyJavaLangObjectNull = null;
            // TextViewBindingAdapter.getTextString(etQuestionAnswer)
            java.lang.String etQuestionAnswerTextStringEtQuestionAnswerGetText = null;
            // viewModel.answer
            androidx.lifecycle.LiveData<com.torrovik.remote.models.surveys.QuestionAnswer> viewModelAnswerAndroidx = null;
            // viewModel.answer.getValue() != null
            boolean viewModelAnswerBodyJavaLangObjectNull1 = false;
            // viewModel
            com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelAnswer1 = false;
            // viewModel.answer.getValue()
            com.torrovik.remote.models.surveys.QuestionAnswer viewModelAnswerGetValue = null;
            // viewModel.answer != null
            boolean viewModelAnswerGetValue1 = false;



            // TextViewBindingAdapter.getTextString(etQuestionAnswer)
            etQuestionAnswerTextStringEtQuestionAnswerGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etQuestionAnswer);

            // Each link is checked for null; if the view model, the answer LiveData or its value
            // is missing, the typed text is dropped.
            viewModelAnswer1 = (viewModel) != (null);
            if (viewModelAnswer1) {


                viewModelAnswerAndroidx = viewModel.getAnswer();

                viewModelAnswerGetValue1 = (viewModelAnswerAndroidx) != (null);
                if (viewModelAnswerGetValue1) {


                    viewModelAnswerGetValue = viewModelAnswerAndroidx.getValue();

                    viewModelAnswerBodyJavaLangObjectNull1 = (viewModelAnswerGetValue) != (null);
                    if (viewModelAnswerBodyJavaLangObjectNull1) {




                        // The answer object is changed through setBody, and no setValue is called
                        // on the LiveData, so this method sets no dirty bit itself.
                        answerBodyJavaLangObjectNull = (etQuestionAnswerTextStringEtQuestionAnswerGetText);
                        // viewModel.answer.body = TextViewBindingAdapter.getTextString(etQuestionAnswer)
                        viewModelAnswerGetValue.setBody(answerBodyJavaLangObjectNull);
                    }
                }
            }
        }
    };
    // Methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask executeBindings tests (0x1b, 0x19, 0x1a and 0x10), so a full
            // pass also reattaches the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; the read is taken under the lock that every writer
        // uses.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17 goes to setTag and 24 to setViewModel, with a cast that throws ClassCastException on
     * the wrong type; any other id returns false.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17: tag
        if (17 == variableId) {
            setTag((java.lang.String) variable);
        }
        // 24: viewModel
        else if (24 == variableId) {
            setViewModel((com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the string; no bit is set and executeBindings never reads it.
     */
    public void setTag(@androidx.annotation.Nullable java.lang.String Tag) {
        this.mTag = Tag;
    }
    public void setViewModel(@androidx.annotation.Nullable com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both the style mask 0x19 and the answer mask 0x1a but is not 0x10,
            // so a new view model rebinds the values without reattaching the text watcher.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateLiveDataRegistration: 0 is textStyleResId and 1 is answer.
        // True requests a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextStyleResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.surveys.QuestionAnswer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextStyleResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextStyleResId, int fieldId) {
        // Bit 0x1 is only in mask 0x19, so a style change reapplies setStyle to both text views
        // and nothing else. A fieldId other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.lifecycle.MutableLiveData<com.torrovik.remote.models.surveys.QuestionAnswer> ViewModelAnswer, int fieldId) {
        // Bit 0x2 is only in mask 0x1a, so an answer change redoes both backgrounds, the enabled
        // state, both texts and the check icon.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set new bits and lead to another pass.
            this.dirtyFlags = 0;
        }
        // These defaults cover a missing view model or answer: style 0, null body and text, and
        // not selected, which leaves the field disabled and empty.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId = 0;
        androidx.lifecycle.LiveData<com.torrovik.remote.models.surveys.QuestionAnswer> viewModelAnswer = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextStyleResId = null;
        java.lang.String questionSubtitleAnswerBody = null;
        com.torrovik.remote.models.surveys.QuestionAnswer viewModelAnswerGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedEtQuestionAnswerAndroidDrawableBgSingleChoiceAnswerSelectedEtQuestionAnswerAndroidDrawableBgTextInputChoiceDisabled = null;
        com.torrovik.storefront.viewmodels.ChoiceQuestionAnswerViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextStyleResIdGetValue = null;
        android.graphics.drawable.Drawable viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected = null;
        boolean viewModelAnswerIsSelected = false;
        android.graphics.drawable.Drawable viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull = null;
        java.lang.String questionSubtitleAnswerText = null;

            if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textStyleResId
                        viewModelTextStyleResId = viewModel.getTextStyleResId();
                    }
                    // Points slot 0 at the current style LiveData; registering null drops the
                    // earlier observer.
                    updateLiveDataRegistration(0, viewModelTextStyleResId);


                    if (viewModelTextStyleResId != null) {
                        // read androidx.lifecycle.LiveData<java.lang.Integer>.getValue()
                        viewModelTextStyleResIdGetValue = viewModelTextStyleResId.getValue();
                    }


                    // read safeUnbox(ViewModel.textStyleResId.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextStyleResIdGetValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
                    // Points slot 1 at the current answer LiveData, so later changes arrive
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read androidx.lifecycle.LiveData<com.torrovik.remote.models.surveys.QuestionAnswer>.getValue()
                        viewModelAnswerGetValue = viewModelAnswer.getValue();
                    }


                    // A null answer value leaves the body and text null and selection false.
                    if (viewModelAnswerGetValue != null) {
                        // read ViewModel.answer.body
                        questionSubtitleAnswerBody = viewModelAnswerGetValue.getBody();
                        // read ViewModel.answer.text
                        questionSubtitleAnswerText = viewModelAnswerGetValue.getText();
                        // read ViewModel.answer.isSelected()
                        viewModelAnswerIsSelected = viewModelAnswerGetValue.isSelected();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelAnswerIsSelected) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read ViewModel.answer.isSelected() ? @drawable/bg_single_choice_answer_selected : @drawable/bg_single_choice_answer_unselected
                    viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected = ((viewModelAnswerIsSelected) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_single_choice_answer_selected)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_single_choice_answer_unselected)));
                    // read ViewModel.answer.isSelected() ? @drawable/bg_single_choice_answer_selected : @drawable/bg_text_input_choice_disabled
                    viewModelSelectedEtQuestionAnswerAndroidDrawableBgSingleChoiceAnswerSelectedEtQuestionAnswerAndroidDrawableBgTextInputChoiceDisabled = AppCompatResources.getDrawable(etQuestionAnswer.getContext(), !viewModelAnswerIsSelected ? R.drawable.bg_text_input_choice_disabled : R.drawable.bg_single_choice_answer_selected);
                    // read ViewModel.answer.isSelected() ? @drawable/ic_rounded_check : null
                    viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull = ((viewModelAnswerIsSelected) ? (AppCompatResources.getDrawable(questionSubtitle.getContext(), R.drawable.ic_rounded_check)) : (null));
                }
            }
        // Example: a selected answer gives the field the selected drawable and enables it; an
        // unselected answer gives it bg_text_input_choice_disabled and disables it, so nothing can
        // be typed.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapter.setBackground(this.etQuestionAnswer, viewModelSelectedEtQuestionAnswerAndroidDrawableBgSingleChoiceAnswerSelectedEtQuestionAnswerAndroidDrawableBgTextInputChoiceDisabled);
            // Editing is allowed only while the answer is selected.
            this.etQuestionAnswer.setEnabled(viewModelAnswerIsSelected);
            // Writes the stored body into the field; the library's setText adapter leaves the view
            // untouched when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etQuestionAnswer, questionSubtitleAnswerBody);
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelSelectedAnswerBackgroundViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerSelectedViewAnswerLayoutAndroidDrawableBgSingleChoiceAnswerUnselected);
            // A null drawable removes the check icon for an unselected answer.
            TextViewBindingAdapter.setDrawableEnd(this.questionSubtitle, viewModelSelectedViewQuestionSubtitleAndroidDrawableIcRoundedCheckViewQuestionSubtitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionSubtitle, questionSubtitleAnswerText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both text views get the same style id, which is 0 when absent.
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.etQuestionAnswer, androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId);
            com.torrovik.storefront.viewmodels.util.DataBindingAdapters.setStyle(this.questionSubtitle, androidxDatabindingViewDataBindingSafeUnboxViewModelTextStyleResId);
        }
        // Only bit 0x10 attaches the watcher, which happens on the first pass and after each
        // invalidateAll. The before, on and after callbacks are null, so only the inverse listener
        // receives changes.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQuestionAnswer, null, null, null, answerTextChangedListener);
        }
    }

}

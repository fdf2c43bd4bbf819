/*
 * Radio button that a repeated tap can uncheck: toggle() clears the selection when the button is
 * already checked, instead of leaving it checked.
 */
package com.torrovik.storefront.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ToggleRadioButton extends AppCompatRadioButton {

    public ToggleRadioButton(Context context) {
        super(context);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void toggle() {
        if(isChecked()) {
            ViewParent parent = getParent();
            if(parent instanceof RadioGroup) {
                RadioGroup rg = (RadioGroup) getParent();
                // clearCheck() unchecks the group's selected button and resets its checked id to
                // -1, so the group's record of its selection changes along with the button.
                rg.clearCheck();
            } else {
                setChecked(false);
            }
        } else{
            setChecked(true);
        }
    }
}

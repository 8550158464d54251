/*
 * Keeps two radio buttons mutually exclusive by listening to both. When one becomes checked it
 * unchecks the other and tells the callback which one was chosen.
 */
package com.dormevio.zhiyue.android.widgets;

import android.widget.CompoundButton;
import android.widget.RadioButton;

public class RadioPairController implements CompoundButton.OnCheckedChangeListener {

    private RadioButton firstButton;
    private RadioButton secondButton;

    private RadioPairCallback listener;

    public interface RadioPairCallback {
        void onFirstSelected();

        void onSecondSelected();
    }
    public RadioPairController(RadioButton firstButton,RadioButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        bindListeners();
    }

    /**
     * The callback is optional and may be set after construction; until then the buttons still
     * exclude each other.
     */
    public void setListener(RadioPairCallback listener) {
        this.listener = listener;
    }

    private void bindListeners() {
        if(firstButton != null)
            firstButton.setOnCheckedChangeListener(this);
        if(secondButton != null)
            secondButton.setOnCheckedChangeListener(this);
    }
    //==========================================
    // CompoundButton.OnCheckedChangeListener
    //==========================================
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Unchecking the partner fires this method again with checked false, which neither branch
        // handles, so the exchange stops after one round. Uncheck events are ignored.
        if (compoundButton == firstButton && checked) {
            secondButton.setChecked(false);
            if(listener != null)
                listener.onFirstSelected();
        }

        if (compoundButton == secondButton && checked) {
            firstButton.setChecked(false);
            if(listener != null)
                listener.onSecondSelected();
        }

    }
}

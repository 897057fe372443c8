/*
 * EditText that catches the back key before the input method sees it and closes the soft keyboard
 * using this view's window token.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Newyear_acts_sticekr14 extends EditText {
    Context xonedittextviews;

    public Newyear_acts_sticekr14(Context Context1, AttributeSet set) {
        super(Context1, set);

        this.xonedittextviews = Context1;
    }

    // Hides the soft keyboard when the back key is pressed
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((InputMethodManager) this.xonedittextviews.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
        // Returning false leaves the key unconsumed, so it still reaches the input method and
        // normal back handling.
        return false;
    }
}

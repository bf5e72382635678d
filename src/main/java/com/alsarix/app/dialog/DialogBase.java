/*
 * Base for the app's dialog fragments. It applies the no-title dialog style, calls the subclass's
 * setOnClicks once the view exists, and hides the soft keyboard on dismiss.
 */
package com.alsarix.app.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alsarix.app.R;
import com.alsarix.app.helper.HelperScreen;

/**
 * Base dialog.
 */
public abstract class DialogBase extends DialogFragment {
    /**
     * Never assigned in this class; subclasses must set it for onDismiss to reach the right view.
     */
    protected View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is built, so subclasses can wire views they look up from it.
        setOnClicks();
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        HelperScreen.hideSoftKeyboard(view);
    }

    public abstract void setOnClicks();

    /**
     * Empty by default; subclasses may override it.
     */
    public void setToolbar(String title) {
    }
}

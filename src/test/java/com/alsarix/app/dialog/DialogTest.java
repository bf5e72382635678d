/*
 * Shows dialogs on a resumed ActivityMain. DialogMessage is given only a title and is checked for
 * its default button labels, its result and title listeners and its loading toggle. A minimal
 * DialogBase subclass is checked for its theme, a single setOnClicks call made once the view
 * exists, and the keyboard closing on dismiss.
 */
package com.alsarix.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alsarix.app.ActivityMain;
import com.alsarix.app.AppTestCase;
import com.alsarix.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DialogTest extends AppTestCase {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity.
     */
    private final ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();

    @Test
    public void dialogMessageShowsItsTextsAndAnswers() {
        DialogMessage dialog = new DialogMessage();
        Bundle arguments = new Bundle();
        arguments.putSerializable("title", "عنوان");
        dialog.setArguments(arguments);
        List<Boolean> results = new ArrayList<>();
        dialog.setOnResultListener(results::add);
        int[] titleClicks = new int[1];
        dialog.setOnTitleClickListener(() -> titleClicks[0]++);
        dialog.show(activity.getSupportFragmentManager(), "message");
        // show() commits its transaction asynchronously; idling runs it so requireView has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle();

        View view = dialog.requireView();
        TextView submit = view.findViewById(R.id.txtSubmit);
        View progress = view.findViewById(R.id.progressSubmit);
        assertEquals("عنوان", ((TextView) view.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("تایید", submit.getText().toString());
        assertEquals("انصراف", ((TextView) view.findViewById(R.id.txtCancel)).getText().toString());

        // Submit reports true and cancel reports false; the title click goes only to its own
        // listener and adds no result.
        submit.performClick();
        view.findViewById(R.id.txtCancel).performClick();
        view.findViewById(R.id.txtTitle).performClick();
        assertEquals(List.of(true, false), results);
        assertEquals(1, titleClicks[0]);

        // Loading swaps which of the submit text and the progress is VISIBLE; the hidden one is
        // INVISIBLE, so it keeps its space in the layout.
        dialog.setLoading(true);
        assertEquals(View.INVISIBLE, submit.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        dialog.setLoading(false);
        assertEquals(View.VISIBLE, submit.getVisibility());
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }

    /**
     * A dialog with a single EditText as its view, counting setOnClicks calls and recording the
     * view in place when the first call happens.
     */
    public static class EditDialog extends DialogBase {
        int setOnClicksCalls;
        View viewAtSetOnClicks;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This fills DialogBase's view field, the view the test later shows the keyboard for.
            view = new EditText(getContext());
            return view;
        }

        @Override
        public void setOnClicks() {
            setOnClicksCalls++;
            // getView() matching the created view shows that setOnClicks runs only after
            // onCreateView's result is attached.
            viewAtSetOnClicks = getView();
        }
    }

    @Test
    public void dialogBaseStylesSetsClicksAndHidesTheKeyboardOnDismiss() {
        EditDialog dialog = new EditDialog();
        dialog.show(activity.getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();
        // EditDialog sets no theme, so dialogStyle comes from DialogBase.
        assertEquals(R.style.dialogStyle, dialog.getTheme());
        assertEquals(1, dialog.setOnClicksCalls);
        assertSame(dialog.view, dialog.viewAtSetOnClicks);

        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The shadow marks the keyboard as visible; it must be hidden again after dismiss and an
        // idle.
        keyboard.showSoftInput(dialog.view, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}

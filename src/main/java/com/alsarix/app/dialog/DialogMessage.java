/*
 * Bottom-sheet dialog with a title, a submit button and a cancel button. Their texts come from the
 * optional "title", "submit" and "cancel" arguments, and clicks go to the listeners set by the
 * caller: submit reports true, cancel reports false, and a title click calls its own listener. The
 * dialog never dismisses itself, so a result listener has to call dismiss. setLoading swaps the
 * submit text for a spinner while the caller does work.
 */
package com.alsarix.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsarix.app.R;
import com.alsarix.app.app.G;
import com.alsarix.app.custom_view.CustomTextView;
import com.alsarix.app.utility.UIHelper;

/**
 * DialogMessage class.
 */
public class DialogMessage extends BottomSheetDialogFragment {

    private View view;
    /**
     * Created in onCreateView; until then it is null, so setLoading must not be called before the
     * view exists.
     */
    private UI ui;

    private Activity activity;

    /**
     * Optional; each click checks it for null, so it may be set at any time before the click.
     */
    private OnResultListener onResultListener;
    private OnTitleClickListener onTitleClickListener;

    // listener
    public interface OnResultListener {
        /**
         * true for the submit button, false for the cancel button.
         */
        void onResult(boolean result);
    }


    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }
    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }



    public interface OnTitleClickListener {
        void onClick();
    }



    /**
     * on activity created.
     *
     * @param savedInstanceState bundle
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the window's enter and exit animation; getDialog() is available here because the
        // fragment is shown as a dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    /**
     * on create.
     *
     * @param savedInstanceState the bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle);
    }

    /**
     * on create view.
     *
     * @param inflater           the inflater
     * @param container          the container
     * @param savedInstanceState the bundle
     * @return a view
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        view = inflater.inflate(R.layout.dialog_message, container, false);
        // initialize must come first, since setOnClicks uses the ui fields it creates.
        initialize();
        setOnClicks();
        return view;
    }

    /**
     * initialize.
     */
    private void initialize() {
        // The context is passed on, but the UI constructor hands only the view to UIHelper.
        ui = new UI(G.context, view);
        if (getArguments() != null) {
            // Each key is optional, and a missing key keeps the layout's own text; the stored
            // values must be Strings or the cast throws.
            if (getArguments().containsKey("title"))
                ui.txtTitle.setText((String) getArguments().getSerializable("title"));
            if (getArguments().containsKey("submit"))
                ui.txtSubmit.setText((String) getArguments().getSerializable("submit"));
            if (getArguments().containsKey("cancel"))
                ui.txtCancel.setText((String) getArguments().getSerializable("cancel"));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the sheet keeps its size while the
     * spinner shows.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            ui.txtSubmit.setVisibility(View.INVISIBLE);
            ui.progressSubmit.setVisibility(View.VISIBLE);

        } else {
            ui.txtSubmit.setVisibility(View.VISIBLE);
            ui.progressSubmit.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * set on clicks.
     */
    private void setOnClicks() {
        // Clicks only report to the listeners; closing the dialog is left to them.
        ui.txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null)
                    onResultListener.onResult(true);
            }
        });
        ui.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTitleClickListener != null)
                    onTitleClickListener.onClick();
            }
        });

        ui.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null)
                    onResultListener.onResult(false);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Keeps the activity the fragment is attached to.
        this.activity = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * UI class.
     */
    public class UI extends UIHelper {
        public CustomTextView txtTitle;
        public CustomTextView txtSubmit,txtCancel;
        public SpinKitView progressSubmit;
        public UI(Context context, View view) {
            super(view);
        }

    }
}

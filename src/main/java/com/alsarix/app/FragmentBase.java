package com.alsarix.app;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base fragment: subclasses inflate into view, and activity is the one the fragment is attached to.
 */
public abstract class FragmentBase extends Fragment {
    protected View view;
    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /**
     * setOnClicks runs only after the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setOnClicks();
    }

    public abstract void setOnClicks();

    public abstract void startYExitAnimation(int delayTimeout, View view, Animator.AnimatorListener animatorListener, boolean upToDown);
}

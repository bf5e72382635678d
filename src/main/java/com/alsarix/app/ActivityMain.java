package com.alsarix.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alsarix.app.app.G;
import com.alsarix.app.app.PermissionControl;
import com.alsarix.app.enums.FragmentName;
import com.alsarix.app.fragment.FragmentSplash;

/**
 * The launcher activity: shows FragmentSplash, the splash over the web app.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new FragmentSplash(), FragmentName.SPLASH)
                    .commit();
    }

    /**
     * PermissionControl asks for permissions through G.currentActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        G.currentActivity = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionControl.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Back goes back in the web app while it has a page to go back to.
     */
    @Override
    public void onBackPressed() {
        if (FragmentSplash.getInstance().webViewCanGoBack())
            FragmentSplash.getInstance().goBack();
        else
            super.onBackPressed();
    }
}

package com.alsarix.app.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.alsarix.app.helper.LocaleManager;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

/**
 * Process-wide static state, filled once by initializeApp() from onCreate(). Other classes read
 * these fields directly, so none of them is valid before onCreate() has run.
 */
public class G extends AppController {

    private static ProjectConfigs projectConfigs;

    /** App context */
    public static Context context;

    /**
     * PermissionControl.requestPermission calls requestPermissions on this activity, so it must
     * hold a live activity whenever that is called.
     */
    public static Activity currentActivity;

    public static Fragment currentFragment;
    public static boolean firstEntry = true;

    /**
     * Kept so other code can reach Picasso's memory cache. It is assigned in initializeApp().
     */
    public static LruCache lruCache;

    /** App typefaces */
    public static Typeface
            typeface,
            typeface_b,
            typeface_l,
            typeface_m,
            typeface_ul;

    /** App handler */
    public static Handler handler;
    /** App layout inflater */
    public static LayoutInflater inflater;
    /** App resources */
    public static Resources resources;
    /** download buffer size in bytes */
    public static final int DOWNLOAD_BUFFER_SIZE = 1024 * 8;

    /**
     * Debug tag for logger
     */
    public static String DEBUG_TAG;
    /**
     * Default log message for logger
     */
    public static String DEFAULT_LOG_MESSAGE;
    /** Analytics tracking ID */
    public static String[] ANALYTIC_IDS;
    /** this variable identifies the project debugging status */
    public static boolean DEBUG;
    /**
     * this variable holds the application's preferences name
     */
    public static String PREFERENCES_NAME;
    /**
     * this variable identifies the phone storage root directory absolute path
     */
    public static String DIR_SDCARD;
    /**
     * this variable identifies the application directory absolute path
     */
    public static String DIR_FINAL;
    /**
     * this variable identifies the version directory absolute path
     */
    public static String DIR_VERSION;
    /**
     * this variable identifies the camera capture directory absolute path
     */
    public static String DIR_CAPTURE;
    /**
     * this variable identifies the pick image directory absolute path
     */
    public static String DIR_PICK_IMAGE;
    /**
     * this variable identifies the download directory absolute path
     */
    public static String DIR_DOWNLOAD;
    /**
     * this string holds the package name of the application
     */
    public static String PACKAGE_NAME;
    /**
     * this string holds the GCM Sender ID
     */
    public static String GCM_SENDER_ID;
    /**
     * project locale manager
     */
    public static LocaleManager localeManager;


    private void initializeApp() {

        // Assigned first, because AppPreferences opens its file from G.context when it is first
        // loaded and the locale manager below is built from it.
        context = getApplicationContext();

        // initialize the app locale manager
        localeManager = new LocaleManager(context);

        // set locale
        localeManager.setLocale(this);

        // initialize the directory Path corresponding to phone storage root directory
        DIR_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath();

        // initialize the package name to the attribute value in the project manually created config file
        // for further changes please refer to ProjectConfigs.java file
        projectConfigs = ProjectConfigs.getInstance(context);
        // Logger copies DEBUG_TAG, DEFAULT_LOG_MESSAGE and DEBUG into final fields when it is
        // first loaded, and AppPreferences reads PREFERENCES_NAME the same way. Neither class may
        // be touched before these assignments, or it keeps null tags, no logging or the wrong file
        // for the whole process. Any config attribute missing for a getString call below throws
        // and stops startup.
        PACKAGE_NAME = projectConfigs.getString(ProjectConfigs.AttrName.PACKAGE_NAME);
        // initialize the debugging tag for project logger please refer to Logger.java file for implementation
        DEBUG_TAG = projectConfigs.getString(ProjectConfigs.AttrName.DEBUG_TAG);
        // initialize the default log message for project logger please refer to Logger.java file for implementation
        DEFAULT_LOG_MESSAGE = projectConfigs.getString(ProjectConfigs.AttrName.DEFAULT_LOG_MESSAGE);
        // read the debugging mode
        DEBUG = projectConfigs.getBool(ProjectConfigs.AttrName.DEBUG);

        // initialize the application main shared preferences name with the value from
        // the project manually created config file
        // please refer to ProjectConfigs.java file for implementation
        PREFERENCES_NAME = projectConfigs.getString(ProjectConfigs.AttrName.PREFERENCES_NAME);

        // initialize the regular typefaces
        typeface = Typeface.createFromAsset(
                getAssets(),
                projectConfigs.getString(ProjectConfigs.AttrName.TYPEFACE)
        );
        // initialize the bold typefaces
        typeface_b = Typeface.createFromAsset(
                getAssets(),
                projectConfigs.getString(ProjectConfigs.AttrName.TYPEFACE_BOLD)
        );
        // initialize the light typefaces
        typeface_l = Typeface.createFromAsset(
                getAssets(),
                projectConfigs.getString(ProjectConfigs.AttrName.TYPEFACE_LIGHT)
        );
        // initialize the medium typefaces
        typeface_m = Typeface.createFromAsset(
                getAssets(),
                projectConfigs.getString(ProjectConfigs.AttrName.TYPEFACE_MEDIUM)
        );
        // initialize the ultra light typefaces
        typeface_ul = Typeface.createFromAsset(
                getAssets(),
                projectConfigs.getString(ProjectConfigs.AttrName.TYPEFACE_ULTRA_LIGHT)
        );

        // read Google Cloud Messaging (GCM) sender ID
        GCM_SENDER_ID = projectConfigs.getString(ProjectConfigs.AttrName.GCM_SENDER_ID);

        // initialize the application root directory in phone storage
        DIR_FINAL = DIR_SDCARD + "/" + projectConfigs.getString(ProjectConfigs.AttrName.FINAL_DIRECTORY);
        // initialize the version directory in application root directory
        DIR_VERSION = DIR_FINAL + "/" + projectConfigs.getString(ProjectConfigs.AttrName.VERSION_DIRECTORY);
        // initialize the directory for gallery pick action inside the application root directory
        DIR_PICK_IMAGE = DIR_FINAL + "/" + projectConfigs.getString(ProjectConfigs.AttrName.IMAGE_DIRECTORY);
        // initialize the directory for camera capture action inside the application root directory
        DIR_CAPTURE = DIR_FINAL + "/" + projectConfigs.getString(ProjectConfigs.AttrName.CAPTURE_DIRECTORY);
        // initialize the directory for view download action inside the application root directory
        DIR_DOWNLOAD = DIR_FINAL + "/" + projectConfigs.getString(ProjectConfigs.AttrName.DOWNLOAD_DIRECTORY);

        // instantiate the app handler.
        handler = new Handler();

        // instantiate the app layout inflater for inflating views by the activities and
        // fragments.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // instantiate the app's resources.
        resources = context.getResources();

        // Picasso.setSingletonInstance throws IllegalStateException if the singleton already
        // exists, so this must run before any Picasso.get() in the process.
        Picasso.Builder builder = new Picasso.Builder(this);
        // LruCache(this) sizes itself from the app's available memory, and the same instance is
        // kept in G.lruCache.
        builder.memoryCache(lruCache = new LruCache(this));
        // Sets the disk cache limit to Integer.MAX_VALUE bytes, about 2 GiB.
        builder.downloader(new OkHttp3Downloader(this, Integer.MAX_VALUE));
        Picasso picasso = builder.build();
        Picasso.setSingletonInstance(picasso);

        // this variable is set to true in order to mark the main activity first entry
        // to the application.
        firstEntry = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // first run application initializations
        initializeApp();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // A configuration change can reset the locale, so the app locale is applied again on every
        // change.
        localeManager.setLocale(this);
        Logger.Log("onConfigurationChanged: " + config.locale.getLanguage());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}

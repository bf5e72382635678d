package com.alsarix.app.app;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;

import com.alsarix.app.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>
 * The purpose of this class is extracting resource attributes from config.xml file
 * which exists in xml resource directory
 * </p>
 *
 */
public class ProjectConfigs {

    /**
     * Attributes of the ProjectConfigs xml node
     */
    private AttributeSet attrs;

    /**
     * Stores application context, instantiation occurred at the {@link #getInstance(Context)} methods
     */
    private Context context;

    /***
     * This method is used to get a new Project Configs instance
     * @param context application context
     * @return an instance of the current class
     */
    public static ProjectConfigs getInstance(Context context) {
        // setup() must run before any getter. Otherwise attrs is null and every getter throws
        // NullPointerException.
        ProjectConfigs projectConfigs = new ProjectConfigs(context);
        projectConfigs.setup();
        return projectConfigs;
    }

    /**
     * Constructor of the class ProjectConfigs
     * @param context application context
     */
    public ProjectConfigs(Context context) {
        this.context = context;
    }

    /***
     * Start a new configuration setup
     * Getting attributes xmlnode and stores it in the appropriate variable
     */
    public void setup() {
        try {
            XmlResourceParser xpp = context.getResources().getXml(R.xml.config);

            while (true) {
                int type = xpp.next();
                // Reaching the end without a ProjectConfigs tag leaves attrs null, so later
                // getters throw.
                if (XmlResourceParser.END_DOCUMENT == type) {
                    break;
                }
                switch (type) {
                    case XmlResourceParser.START_TAG:
                        if ("ProjectConfigs".equals(xpp.getName())) {
                            // The parser itself is kept as the AttributeSet. Its attributes
                            // reflect the current tag, so it is left on this tag and never
                            // advanced or closed afterwards.
                            setAttrs(xpp);
                            return;
                        }
                        break;
                    case XmlResourceParser.END_TAG:
                        if ("ProjectConfigs".equals(xpp.getName())) {
                        }
                        break;
                    case XmlResourceParser.TEXT:
                        //text between start and end tag
                        break;
                }
            }
        } catch (XmlPullParserException e) {
            // Parse errors are only printed. attrs stays as it was, which is null when this is the
            // first setup.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This enum was created to avoid manual typing attribute names
     * so if enum element value is changed, no other changes is needed!!
     */
    public enum AttrName {

        PACKAGE_NAME("packageName"),
        DEBUG_TAG("debugTag"),
        DEFAULT_LOG_MESSAGE("defaultLogMessage"),
        FINAL_DIRECTORY("finalDirectory"),
        VERSION_DIRECTORY("versionDirectory"),
        IMAGE_DIRECTORY("imageDirectory"),
        CAPTURE_DIRECTORY("captureDirectory"),
        DOWNLOAD_DIRECTORY("downloadDirectory"),
        GCM_SENDER_ID("gcmSenderId"),
        PREFERENCES_NAME("preferencesName"),
        ANALYTIC_IDS("analyticIds"),
        TYPEFACE("typeface"),
        TYPEFACE_BOLD("typeface_bold"),
        TYPEFACE_MEDIUM("typeface_medium"),
        TYPEFACE_LIGHT("typeface_light"),
        TYPEFACE_ULTRA_LIGHT("typeface_ultra_light"),
        TYPEFACE_DIGITAL("typeface_digital"),
        TYPEFACE_DORAN("typeface_doran"),
        DEBUG("debug");

        /**
         * Must match the attribute name in res/xml/config.xml exactly, including case.
         */
        String value;

        AttrName(String value) {
            this.value = value;
        }

        /** returns the attribute name by which it is called at the project manually created
         * config xml file
         */
        public String getValue() {
            return value;
        }

    }

    /**
     * Getting string value of the attribute by its name
     * @param attrName  attribute name
     * @return  a string value
     */
    public String getString(AttrName attrName) {
        // The "" default only selects the string branch. A missing attribute yields null, and
        // toString() then throws NullPointerException.
        return getAttr(attrName.getValue(), "").toString();
    }

    /**
     * Getting boolean value of the attribute by its name
     * @param attrName  attribute name
     * @return  a boolean value
     */
    public boolean getBool(AttrName attrName) {
        // A missing attribute yields false, and getInt likewise yields 0.
        return (Boolean) getAttr(attrName.getValue(), false);
    }

    /**
     * Getting integer value of the attribute by its name
     * @param attrName  attribute name
     * @return  an int value
     */
    public int getInt(AttrName attrName) {
        return (Integer) getAttr(attrName.getValue(), 0);
    }

    /**
     * Returns the appropriate attribute object by it's name and the default value
     * @param name attribute name
     * @param def default value
     * @return attribute value
     */
    private Object getAttr(String name, Object def) {
        // The type of def selects the accessor. A null namespace matches attributes written
        // without a prefix. Any other type returns null.
        if (def instanceof Boolean)
            return attrs.getAttributeBooleanValue(null, name, (Boolean) def);
        else if (def instanceof Integer)
            return attrs.getAttributeIntValue(null, name, (Integer) def);
        else if (def instanceof String)
            return attrs.getAttributeValue(null, name);
        return null;
    }

    /**
     * Set attributes to the given attribute set
     * <p>
     * this can be used either manually or by Xml reader without restrictions
     * </p>
     * @param attrs attributeSet of attributes read from xml resource file
     */
    public void setAttrs(AttributeSet attrs) {
        this.attrs = attrs;
    }
}

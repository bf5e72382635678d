/*
 * Table and column names of the feature and application tables; they match the literal names used
 * in DataBaseHelper's queries.
 */
package com.alsarix.app.database;

public class TableColumns {

    public class TableFeature {
        public static final String TABLE_NAME = "feature";

        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String IS_ACTIVE = "is_active";
        public static final String CREATED_AT = "created_at";
        public static final String UPDATED_AT = "updated_at";
    }

    public class TableApplication {
        public static final String TABLE_NAME = "application";

        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String IS_ACTIVE = "is_active";
        public static final String CREATED_AT = "created_at";
        public static final String UPDATED_AT = "updated_at";
    }
}

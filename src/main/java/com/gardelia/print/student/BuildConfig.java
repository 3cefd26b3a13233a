package com.gardelia.print.student;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.gardelia.print.student";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "app_zuoye";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.2";
}

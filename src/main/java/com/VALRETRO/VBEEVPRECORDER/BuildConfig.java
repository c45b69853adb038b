package com.VALRETRO.VBEEVPRECORDER;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

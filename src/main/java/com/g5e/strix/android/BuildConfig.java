package com.g5e.strix.android;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

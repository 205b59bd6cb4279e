package com.solvarel.android;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

package org.pelbevik.mkswudu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

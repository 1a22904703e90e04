package ru.evtatia.sdk.yooprofiler;

import android.content.Context;

/**
 * Stand-in for the device-profiling library (not served by a registry). The SDK only creates it.
 */
public final class YooProfiler {
    public YooProfiler(Context context) {
    }
}

/*
 * Reports a version string and its url when an update applies.
 */
package com.dalvavan.listener;

public interface VersionUpdateCallback {
    void onVersionUpdate(String version, String url);
}

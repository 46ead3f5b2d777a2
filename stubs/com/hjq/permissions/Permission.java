package com.hjq.permissions;

import android.Manifest;

/**
 * Stand-in for XXPermissions' Permission names (com.hjq.permissions), not the library's code:
 * written from this app's calls. The Android permission strings the app asks for.
 */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;

    private Permission() {
    }
}

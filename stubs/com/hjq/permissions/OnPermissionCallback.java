package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), not the library's code:
 * written from this app's calls. onGranted gets the granted permissions (all: every one asked for),
 * onDenied the denied ones (never: the system will not ask the user again).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}

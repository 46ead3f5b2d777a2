package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), not the library's code: written from
 * this app's calls. Told on the main thread when an image starts, and with its result or failure.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}

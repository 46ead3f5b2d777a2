package com.dorrira.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copying.
 */
public class FileUtil {

    /**
     * Copies srcPath to dstPath, replacing any file there and creating its folder if needed. With
     * deleteSrc true the source is deleted after a complete copy.
     */
    public static void copyFile(String srcPath, String dstPath, boolean deleteSrc) throws IOException {
        File src = new File(srcPath);
        File dst = new File(dstPath);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
        if (deleteSrc) {
            src.delete();
        }
    }
}

package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban (top.zibin.luban), not the library's code: written from this app's calls.
 * launch() compresses each loaded image on a background thread into the target folder as a JPEG,
 * scaled down by a power of two until its longer side is at most 1280 px. Images the filter rejects
 * or no larger than ignoreBy KB are handed back as they are. The listener hears about each image
 * on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final List<File> files = new ArrayList<>();
    private int ignoreByKb;
    private String targetDir;
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    private Luban() {
    }

    public static Luban with(Context context) {
        return new Luban();
    }

    public Luban load(List<File> files) {
        this.files.addAll(files);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban filter(CompressionPredicate predicate) {
        this.predicate = predicate;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                main.post(listener::onStart);
                try {
                    File result = compress(file, i);
                    main.post(() -> listener.onSuccess(result));
                } catch (IOException e) {
                    main.post(() -> listener.onError(e));
                }
            }
        }, "Luban").start();
    }

    private File compress(File file, int index) throws IOException {
        String path = file.getAbsolutePath();
        if ((predicate != null && !predicate.apply(path)) || file.length() <= ignoreByKb * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        File out = new File(targetDir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                throw new IOException("cannot write " + out);
            }
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}

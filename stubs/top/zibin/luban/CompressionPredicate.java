package top.zibin.luban;

/**
 * Stand-in for Luban's CompressionPredicate (top.zibin.luban), not the library's code: written from
 * this app's calls. Says whether the image at a path is to be compressed.
 */
public interface CompressionPredicate {
    boolean apply(String path);
}

// Stand-in for Luban's CompressionPredicate (top.zibin.luban), written from the app's calls.
package top.zibin.luban;

/** Says whether the file at path should be compressed; a file it turns down is passed on as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}

package filters;

/**
 * Chooses the files a file list shows (the file picker's extension filter under the name the files
 * use).
 */
public interface EntryFilter extends java.io.FileFilter {
}

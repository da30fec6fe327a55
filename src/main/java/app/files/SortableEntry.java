/*
 * Describes one file-list entry and orders entries with directories first, then files, each group
 * sorted by lower-cased name.
 */
package app.files;

import java.util.Locale;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SortableEntry implements Comparable {

    public String name;
    public String path;
    public boolean directory;
    public long size;
    /** When the file was last changed, in milliseconds since the epoch. */
    public long lastModified;

    // For a mixed pair, a directory compares as -1 against a file and a file as 1 against a
    // directory. So directory "b" sorts before file "a". A null name throws NullPointerException.
    @Override
    public int compareTo(Object other) {
        SortableEntry otherDfce = (SortableEntry) other;
        if (otherDfce.directory && directory) {
            return name.toLowerCase().compareTo(
                    otherDfce.name.toLowerCase(Locale.getDefault()));
        } else {
            if ((!otherDfce.directory) && (!directory)) {
                return name.toLowerCase().compareTo(
                        otherDfce.name.toLowerCase(Locale.getDefault()));
            }
            if (otherDfce.directory && (!directory))
                return 1;
            else
                return -1;
        }
    }
}

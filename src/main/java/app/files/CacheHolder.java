/*
 * Keeps one static, raw-typed HashMap that every caller of CacheHolder.cache reads and writes.
 */
package app.files;

import java.util.HashMap;

public abstract class CacheHolder {
    public static HashMap cache = new HashMap();
}

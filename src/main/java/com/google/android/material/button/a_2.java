package com.google.android.material.button;

/**
 * Supplies the application's singleton component (the component supplier under its shrunk name):
 * get() builds a new one. PlaylistParser, built around the application, is the supplier
 * BaseApplication hands to its LazyComponentManager.
 */
public interface a_2 {
    Object get();
}

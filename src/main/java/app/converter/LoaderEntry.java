/*
 * Immutable pair of a data class and its HandlerFactory, stored exactly as passed to the
 * constructor.
 */
package app.converter;

import app.converter.model.HandlerFactory;

public final class LoaderEntry {
    public final Class dataClass;
    public final HandlerFactory factory;

    public LoaderEntry(Class dataClass, HandlerFactory factory) {
        this.dataClass = dataClass;
        this.factory = factory;
    }
}

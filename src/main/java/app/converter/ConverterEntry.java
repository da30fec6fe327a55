/*
 * Immutable holder that pairs a data class and a resource class with a ResourceHandler; the
 * constructor stores all three as passed, with no null checks.
 */
package app.converter;

import app.converter.model.ResourceHandler;

public final class ConverterEntry {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceHandler transcoder;

    public ConverterEntry(Class dataClass, Class resourceClass, ResourceHandler transcoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcoder = transcoder;
    }
}

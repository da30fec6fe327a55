/*
 * Exposes one shared Settings instance, DEFAULTS, which NamedThreadFactory keeps.
 */
package app.executor;

import config.Settings;

public interface ThreadDefaults {
    Settings DEFAULTS = new Settings(28);
}

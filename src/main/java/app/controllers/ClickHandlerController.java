package app.controllers;

import androidx.work.Configuration;

/**
 * WorkManager's configuration builder (androidx.work.Configuration.Builder) under the name
 * WorkManagerInit uses; it starts from WorkManager's defaults.
 */
public final class ClickHandlerController {
    public final Configuration.Builder builder = new Configuration.Builder();
}

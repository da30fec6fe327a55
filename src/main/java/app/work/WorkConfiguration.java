package app.work;

import androidx.work.Configuration;

import app.controllers.ClickHandlerController;

/** WorkManager's Configuration (androidx.work.Configuration), built from the given builder. */
public final class WorkConfiguration {
    public final Configuration configuration;

    public WorkConfiguration(ClickHandlerController builder) {
        this.configuration = builder.builder.build();
    }
}

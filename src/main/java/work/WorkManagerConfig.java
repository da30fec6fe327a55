package work;

import androidx.work.Configuration;

import controllers.ClickHandlerController;

/** WorkManager's Configuration (androidx.work.Configuration), built from the given builder. */
public final class WorkManagerConfig {
    public final Configuration configuration;

    public WorkManagerConfig(ClickHandlerController builder) {
        this.configuration = builder.builder.build();
    }
}

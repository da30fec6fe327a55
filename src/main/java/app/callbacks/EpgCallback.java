package app.callbacks;

/**
 * Shows a channel's current programme: its name and how far it has run (0-100).
 * ProgramInfoUpdater implements it; EpgLoader and app.network.EpgCallback feed it.
 */
public interface EpgCallback {
    void updateProgram(String programName);

    void updateProgress(int progress);
}

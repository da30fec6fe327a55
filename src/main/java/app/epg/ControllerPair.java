/*
 * Groups an EpgLoader with a ProgramInfoUpdater, stored under its EpgCallback type, as two final
 * fields set once in the constructor.
 */
package app.epg;

import app.callbacks.EpgCallback;
import app.ui.holder.ProgramInfoUpdater;

public final class ControllerPair {
    public final EpgLoader controller;
    public final EpgCallback repository;

    public ControllerPair(EpgLoader clickHandlerController, ProgramInfoUpdater programInfoUpdater) {
        this.controller = clickHandlerController;
        this.repository = programInfoUpdater;
    }
}

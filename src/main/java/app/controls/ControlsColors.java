package app.controls;

/**
 * The exo controls' colour set (PlayerControlsManager.controlsColors). The controls keep the field
 * but no code fills or reads it, so it has no members.
 */
public final class ControlsColors {
}

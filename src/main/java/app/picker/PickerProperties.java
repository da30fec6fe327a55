package app.picker;

import java.io.File;

import com.github.angads25.filepicker.model.DialogProperties;

/**
 * What the file picker offers (the file picker library's DialogProperties under the app's names):
 * single or multiple selection, files or folders, the folder it starts in, the one it falls back
 * to, and the file endings shown.
 */
public final class PickerProperties {
    public int selectionMode;
    public int selectionType;
    public File rootDir;
    public File errorDir;
    public File offsetDir;
    public String[] extensions;

    /** The same choices as the library reads them. */
    public DialogProperties toDialogProperties() {
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = selectionMode;
        properties.selection_type = selectionType;
        properties.root = rootDir;
        properties.error_dir = errorDir;
        properties.offset = offsetDir;
        properties.extensions = extensions;
        return properties;
    }
}

package app.filter;

import com.github.angads25.filepicker.utils.ExtensionFilter;

import app.picker.PickerProperties;

/**
 * The file picker's filter: folders and the files with one of the picker's endings (the file
 * picker library's ExtensionFilter).
 */
public final class FileExtensionFilter extends ExtensionFilter {
    public FileExtensionFilter(PickerProperties properties) {
        super(properties.toDialogProperties());
    }
}

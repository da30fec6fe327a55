/*
 * Compares file or folder models by name for the adapters' sort preferences. An adapter wraps one
 * of the four shared instances in a SortComparator and sorts with it. The order value picks both
 * model type and direction. 0 and 1 compare FileModel names, 2 and 3 compare FolderModel names,
 * and in each pair the first is ascending while the second swaps the arguments.
 */
package app.media.list;

import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.devplayer.ndplayer.models.FolderModel;

import functions.BinaryFunction;
import kotlin.jvm.internal.Lambda;

import app.text.MiscUtils;

public final class ModelNameComparator extends Lambda<Object> implements BinaryFunction {
    public static final ModelNameComparator ASC_FILE = new ModelNameComparator(0);
    public static final ModelNameComparator DESC_FILE = new ModelNameComparator(1);
    public static final ModelNameComparator ASC_FOLDER = new ModelNameComparator(2);
    public static final ModelNameComparator DESC_FOLDER = new ModelNameComparator(3);
    public final int order;

    public ModelNameComparator(int order) {
        super(2);
        this.order = order;
    }

    @Override
    public final Object invoke(Object lhs, Object rhs) {
        switch (order) {
            case 0: return compareFiles((FileModel)lhs, (FileModel)rhs);
            case 1: return compareFiles((FileModel)lhs, (FileModel)rhs);
            case 2: return compareFolders((FolderModel)lhs, (FolderModel)rhs);
            default: return compareFolders((FolderModel)lhs, (FolderModel)rhs);
        }
    }

    /**
     * Order 0 compares names as given, and any other order compares them swapped, which reverses
     * the result.
     */
    public final Integer compareFiles(FileModel modelA, FileModel modelB) {
        switch (order) {
            case 0: {
                return MiscUtils.compareStrings(modelA.getName(), modelB.getName());
            }
            default: {
                return MiscUtils.compareStrings(modelB.getName(), modelA.getName());
            }
        }
    }

    /**
     * Order 2 compares folder names as given, and any other order compares them swapped for
     * descending.
     */
    public final Integer compareFolders(FolderModel modelA, FolderModel modelB) {
        switch (order) {
            case 2: {
                return MiscUtils.compareStrings(modelA.getFolderName(), modelB.getFolderName());
            }
            default: {
                return MiscUtils.compareStrings(modelB.getFolderName(), modelA.getFolderName());
            }
        }
    }
}

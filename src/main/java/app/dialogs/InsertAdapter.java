package app.dialogs;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

import n4.Database;

/**
 * The insert of WorkManager's dependency table that its dependency DAO (DialogHelper's kind 0)
 * keeps: a dependency row, ignored when it is already there.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Dependency> {
    /** The owner and the variant number are the shrunk class's; this adapter has only the one. */
    public InsertAdapter(Object owner, Database database, int variant) {
        super(database.room);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Dependency dependency) {
        if (dependency.getWorkSpecId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dependency.getWorkSpecId());
        }
        if (dependency.getPrerequisiteId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, dependency.getPrerequisiteId());
        }
    }
}

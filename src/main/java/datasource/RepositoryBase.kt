package datasource

import app.dialogs.DialogHelper

/**
 * The local stream repository as the stream screens' view models hold it (StreamRepository2):
 * the jobs run its database work on coroutineScope's dispatcher.
 */
interface RepositoryBase {
    val coroutineScope: DialogHelper
}

package datasource

import app.dialogs.DialogHelper

/**
 * The user repository as the profiles screen's view model holds it: the jobs run its database
 * work on userCache's dispatcher.
 */
interface RepositoryBase2 {
    val userCache: DialogHelper
}

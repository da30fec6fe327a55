package app.elremex

import app.work.controllers.ConstraintController

/** The constraint controllers a work item is checked against (WorkManager's WorkConstraintsTracker). */
class SourceCollection(val items: List<ConstraintController>)

package work

/**
 * The part of WorkManager's Configuration that the content-URI trigger check reads: how many
 * workers with content-URI triggers may be enqueued at once (WorkManager's default is 8).
 */
class WorkConfiguration(val contentUriTriggerWorkersLimit: Int = 8)

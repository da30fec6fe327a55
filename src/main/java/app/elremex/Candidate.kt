package app.elremex

/**
 * Whether a work item's constraints hold (WorkManager's ConstraintsState): [NoOpCandidate] when
 * they all do, [ConstrainedCandidate] with the type of the constraint that does not.
 */
sealed class Candidate

/** All constraints are met. */
object NoOpCandidate : Candidate()

/** The constraint of type [reason] is not met. */
data class ConstrainedCandidate(val reason: Int) : Candidate()

/** Holds the shared "constraints met" value under the name the controllers use. */
object SentinelHolder {
    @JvmField
    val UNCONSTRAINED: Candidate = NoOpCandidate
}

/*
 * Holds the suspended state of StreamRepository.searchTmdbShows: the resume result, its label, and
 * the repository it re-enters. On resume it stores the result, sets the top bit of label while
 * keeping the lower bits, and calls searchTmdbShows again with itself.
 */
package app.database.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiUserContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamRepository owner;
    public MultiUserContinuationJ(StreamRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }
    @Override
    public Object invokeSuspend(Object o_1) {
        this.result = o_1;
        this.label |= Integer.MIN_VALUE;
        return owner.searchTmdbShows(null, (Continuation) this);
    }
}

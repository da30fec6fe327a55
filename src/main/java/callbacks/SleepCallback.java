package callbacks;

/** The sleep timer dialog's receiver (ClickHandler kind 6): an actions.ActionCallback. */
public interface SleepCallback {
}

package tasks;

/** An owner of the merged broadcast receiver (e0_2 branch 6) that is dismissed by the broadcast. */
public interface DismissableTask {
    void dismiss();
}

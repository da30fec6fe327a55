package sheet;

/** Sets a side sheet's state once its pending layout has run. */
public final class SheetStateTask implements Runnable {
    public final int state;
    public final int kind;
    public final SideSheetBehavior behavior;

    public SheetStateTask(int state, int kind, SideSheetBehavior behavior) {
        this.state = state;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        behavior.s(state);
    }
}

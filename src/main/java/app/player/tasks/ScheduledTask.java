/*
 * A single Runnable whose behaviour depends on kind, and each kind casts holder to a different
 * owner. Kind 0 advances an autoplay countdown and kind 1 hands a TaskDispatcher to an event
 * store. Kind 2 and the default branch re-lay out a carousel or a text input layout, kind 4
 * finishes side-sheet settling, and kinds 5 and 6 call t on text-field helpers.
 */
package app.player.tasks;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.internal.k_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.i_2;

import app.cleanup.EventCleanup;
import app.drag.DragHelper;
import app.sheet.SheetSettleTracker;
import app.storage.EventStore;
import app.tasks.TaskDispatcher;
import app.util.AppUtils;

public final class ScheduledTask implements Runnable {
    public final int kind;
    public final Object holder;

    public ScheduledTask(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // There is no case 3, so kind 3 and any unlisted value reach the default branch; a holder
        // whose type does not match its kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                AutoPlayViewModel model = (AutoPlayViewModel) holder;
                k_2.p(model, "this$0");
                Float progressNow = AppUtils.integerToFloat(++model.progress);
                model.progressLiveData.postValue(progressNow);
                // Schedule the next tick
                if (model.progress <= 140) {
                    ScheduledTask task = model.progressTask;
                    if (task != null) model.handler.postDelayed(task, 70L);
                }
                if (model.progress == 120) {
                    ScheduledTask task = model.progressTask;
                    if (task != null) model.handler.removeCallbacks(task);
                    model.autoPlayNext.postValue(Boolean.TRUE);
                }
                return;
            case 1:
                EventCleanup cleanup = (EventCleanup) holder;
                cleanup.getClass();
                TaskDispatcher task = new TaskDispatcher(cleanup, 10);
                ((EventStore) cleanup.store).execute(task);
                return;
            case 2:
                ((CarouselLayoutManager) holder).requestLayout();
                return;
            case 4:
                SheetSettleTracker helper = (SheetSettleTracker) holder;
                helper.pending = false;
                SideSheetBehavior behavior = (SideSheetBehavior) helper.behavior;
                DragHelper dragHelper = DragHelper.of(behavior);
                // Settling goes on while the drag helper still has work; with no helper, or once
                // it is done, a behaviour still in state 2 is set straight to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    helper.settleTo(helper.targetState);
                } else if (behavior.getState() == 2) {
                    com.google.android.material.sidesheet.SideSheetInternals.setStateInternal(behavior, helper.targetState);
                }
                return;
            case 5:
                ((c_2) holder).t(true);
                return;
            case 6:
                i_2 dropdown = (i_2) holder;
                boolean isShowing = dropdown.h.isPopupShowing();
                dropdown.t(isShowing);
                // Field m keeps the popup-showing state that was just passed to t.
                dropdown.m = isShowing;
                return;
            default:
                ((TextInputLayout) holder).requestLayout();
        }
    }
}

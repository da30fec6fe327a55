/*
 * Forwards current and next program names and times to the player view model by calling postValue
 * on the matching field: currentProgramName, currentProgramTime, nextProgramName or
 * nextProgramTime.
 */
package app.player.tasks;

import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.google.android.material.internal.k_2;

public final class ProgramInfoPublisher {
    public final PlayerViewModel viewModel;

    public ProgramInfoPublisher(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void setProgramName(String programName) {
        k_2.p(programName, "programName");
        viewModel.currentProgramName.postValue(programName);
    }

    public final void setProgramTime(String programTime) {
        k_2.p(programTime, "programTime");
        viewModel.currentProgramTime.postValue(programTime);
    }

    /**
     * The next-program setters mirror the current-program ones and differ only in the field they
     * post to.
     */
    public final void setNextProgramName(String programName) {
        k_2.p(programName, "programName");
        viewModel.nextProgramName.postValue(programName);
    }

    public final void setNextProgramTime(String programTime) {
        k_2.p(programTime, "programTime");
        viewModel.nextProgramTime.postValue(programTime);
    }
}

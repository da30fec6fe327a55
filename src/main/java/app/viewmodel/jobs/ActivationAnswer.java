package app.viewmodel.jobs;

import com.velbevel.devplayer.models.codeactivator.ActivationResponse;
import com.velbevel.devplayer.models.codeactivator.Authentication;

/**
 * The activation answer's authentication block as LoginAuthenticator reads it off a Success
 * payload (an ActivationResponse), null-checked by the job itself.
 */
final class ActivationAnswer {
    private ActivationAnswer() {
    }

    static Authentication authentificationOf(Object data) {
        return ((ActivationResponse) data).getAuthentification();
    }
}

/*
 * Activates the current user's name through the repository and turns the answer into either a
 * login attempt or a failed login status with an error message. On an accepted answer it copies
 * username, password and host into the user's p1 to p3 fields. It then replaces decodedCredentials
 * with one formatted host URL and calls attemptLogin(false). Every other Success or Failure posts
 * loginStatus false and shows an error toast. A response that is neither of these does nothing.
 */
package app.viewmodel.jobs

import android.util.Base64
import com.velbevel.devplayer.viewmodels.LogViewModel
import app.network.Failure
import app.network.Success
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import java.nio.charset.StandardCharsets

suspend fun loginAuthenticator(scope: CoroutineScope, viewModel: LogViewModel) {
    when (val response = viewModel.repository.activateCode(viewModel.currentUser.name)) {
        is Success -> {
            if (response.data.authentification != null) {
                // Only this exact status string counts as an accepted activation. Any other status
                // goes to the error branch.
                if (response.data.authentification.status == "001") {
                    // orEmpty stores an empty string for a missing field rather than null.
                    viewModel.currentUser.p1 = response.data.authentification.username.orEmpty()
                    viewModel.currentUser.p2 = response.data.authentification.password.orEmpty()
                    viewModel.currentUser.p3 = response.data.authentification.host.orEmpty()

                    // Clearing first means the list holds only the single URL added next and keeps
                    // nothing from an earlier login.
                    viewModel.decodedCredentials.clear()

                    viewModel.decodedCredentials.add(
                        AppUtils.formatUrl(
                            // Built-in fallback host when the response carries none
                            response.data.authentification.host ?: try {
                                String(
                                    Base64.decode(
                                        "dHMudHJ1c3RwbGF5LndpbjoyMDUy",
                                        Base64.DEFAULT
                                    ), StandardCharsets.UTF_8
                                )
                            } catch (e: Exception) {
                                // If decoding throws, the stack trace is printed and an empty
                                // string is passed to formatUrl.
                                e.printStackTrace()
                                ""
                            }
                        )
                    )
                    viewModel.attemptLogin(false)
                } else {
                    viewModel.loginStatus.postValue(false)
                    // A missing or empty server message falls back to a fixed text. Otherwise the
                    // server's own message is shown.
                    if (response.data.authentification.msg.isNullOrEmpty()) {
                        viewModel.toast.showErrorMessage("Contact Support")

                    } else {
                        viewModel.toast.showErrorMessage(response.data.authentification.msg)
                    }
                }
            } else {
                // An answer with no authentication block is reported as a generic retry error.
                viewModel.loginStatus.postValue(false)
                viewModel.toast.showErrorMessage("Something went wrong, Please try again")
            }
        }

        is Failure -> {
            viewModel.loginStatus.postValue(false)
            viewModel.toast.showErrorMessage("Contact Support")
        }
        else -> {}
    }
}

/** A Success payload's authentication block (the payload is the activation answer). */
private val Any?.authentification get() = ActivationAnswer.authentificationOf(this)

/*
 * An empty subclass of the lifecycle ViewModel that adds no state or behaviour.
 */
package app.viewmodel.jobs;

import androidx.lifecycle.ViewModel;

public class ViewModelBase extends ViewModel {
}

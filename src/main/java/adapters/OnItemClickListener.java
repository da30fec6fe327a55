package adapters;

/**
 * What the series screen is to the season chooser's adapter, which is given the screen as its
 * callback.
 */
public interface OnItemClickListener extends app.ui2.ApplicationComponent {
}

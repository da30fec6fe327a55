/*
 * Handles two kinds of import input for ImportActivity, with index choosing which. Index 0 takes a
 * Boolean completion flag. On true it may show a refresh toast, picks the next screen from stored
 * preferences, starts that screen and finishes the import screen. Any other index takes a status
 * string and updates the four progress text views of the activity's binding, according to the
 * activity step field it is checked against. Both paths return Unit.INSTANCE.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.databinding.ImportActivityBinding;
import app.dialogs2.CustomToast;
import app.functions.Function1;
import kotlin.Unit;
import app.privirix.AppPreferences;
import app.util3.ArityLambda;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

public final class ImportStatusHandler extends ArityLambda implements Function1 {
    public final int index;
    public final ImportActivity activity;

    public ImportStatusHandler(ImportActivity activity, int index) {
        // Passes 1 to ArityLambda, the one argument invoke() takes.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // A false flag does nothing and goes straight to the Unit return.
                if (bool.booleanValue()) {
                    int defaultInt = ImportActivity.defaultInt;
                    // The toast appears only when the view model's loadCount is above zero; with 0
                    // the screen still changes, just without it.
                    if (((ImportViewModel) activity.viewModel.getValue()).loadCount > 0) {
                        String string = activity.getString(R.string.Refreshed);
                        if (string != null && string.length() != 0) {
                            int toastDuration = CustomToast.defaultDuration;
                            ToastUtils.makeToast(activity, 3000, 1, string).show();
                        }
                    }
                    // openEpgImport becomes true only if all four checks pass: epg_api_status
                    // false, external_epg true, hideLiveTv false and autoEPGDataUpdateEnable true.
                    // A null AppPreferences.prefs passes the first three but fails the last, so
                    // with no prefs the next screen is always DashboardActivity.
                    boolean openEpgImport = false;
                    SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                    if (sharedPreferences3 == null || !sharedPreferences3.getBoolean("epg_api_status", false)) {
                        SharedPreferences sharedPreferences4 = AppPreferences.prefs;
                        if (sharedPreferences4 == null || sharedPreferences4.getBoolean("external_epg", true)) {
                            SharedPreferences sharedPreferences = AppPreferences.prefs;
                            if (sharedPreferences == null || !sharedPreferences.getBoolean("hideLiveTv", false)) {
                                SharedPreferences sharedPreferences5 = AppPreferences.prefs;
                                openEpgImport = sharedPreferences5 != null && sharedPreferences5.getBoolean("autoEPGDataUpdateEnable", false);
                            }
                        }
                    }
                    if (openEpgImport) {
                        activity.startActivity(new Intent(activity, ImportEPGActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, DashboardActivity.class));
                    }
                    // finish() runs after either startActivity, so the import screen is closed
                    // whichever screen opens next.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                // Null or empty status strings leave every view unchanged.
                if (str != null && str.length() != 0) {
                    int defaultInt = ImportActivity.defaultInt;
                    ImportActivityBinding importActivityBinding = (ImportActivityBinding) activity.getBinding();
                    // Each check passes str and one of the activity's step fields to k_2.e. The
                    // first branch whose check succeeds is taken, and if none succeeds the views
                    // keep their text.
                    boolean isFirstStep = k_2.e(str, activity.step0);
                    TextView textView = importActivityBinding.tvImportingStreams;
                    TextView textView2 = importActivityBinding.tvLoading;
                    TextView textView3 = importActivityBinding.tvSeriesStatus;
                    TextView textView4 = importActivityBinding.tvMovieStatus;
                    // Steps 0, 1 and 6 mark movies as updating. Steps 2 and 3 mark movies
                    // completed and series updating. Steps 4 and 5 mark both completed and
                    // tvLoading updating. Each branch's headline in tvImportingStreams names
                    // movies, series or live in turn.
                    if (isFirstStep || k_2.e(str, activity.step1) || k_2.e(str, activity.step6)) {
                        activity.hideProgressViews();
                        textView4.setText(activity.getString(R.string.updating));
                        textView3.setText(activity.getString(R.string.waiting));
                        textView2.setText(activity.getString(R.string.waiting));
                        // The headline is now_update, a space, the section name, a period, a
                        // newline and then please_wait.
                        textView.setText(activity.getString(R.string.now_update) + " " + activity.getString(R.string.movies) + ". \n" + activity.getString(R.string.please_wait));
                    } else if (k_2.e(str, activity.step2) || k_2.e(str, activity.step3)) {
                        activity.hideProgressViews();
                        textView4.setText(activity.getString(R.string.completed));
                        textView3.setText(activity.getString(R.string.updating));
                        textView2.setText(activity.getString(R.string.waiting));
                        textView.setText(activity.getString(R.string.now_update) + " " + activity.getString(R.string.series) + ". \n" + activity.getString(R.string.please_wait));
                    } else if (k_2.e(str, activity.step4) || k_2.e(str, activity.step5)) {
                        activity.hideProgressViews();
                        textView4.setText(activity.getString(R.string.completed));
                        textView3.setText(activity.getString(R.string.completed));
                        textView2.setText(activity.getString(R.string.updating));
                        textView.setText(activity.getString(R.string.now_update) + " " + activity.getString(R.string.live) + ". \n" + activity.getString(R.string.please_wait));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One-argument callback for the catch-up screen, selected by switchId. Id 0 takes a Boolean and
 * shows or hides the container of the included layout in the activity's ChannelListBinding. Any
 * other id takes a list of EpgListing and stores it on the activity. It then converts each start
 * time from UTC to a local date string, adds each date once to the activity's filteredListings,
 * and either filters by the last date collected or stops the loading indicator when there is none.
 */
package app.ui;

import android.widget.LinearLayout;

import app.databinding.ChannelListBinding;
import app.dialogs.CollectionUtils;
import app.views.ViewUtils;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.models.EpgListing;
import com.google.android.material.internal.k_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class CatchUpEpgHandler extends sc.j_2 implements rc.l_2 {
    public final int switchId;
    public final CatchUpActivity activity;

    public CatchUpEpgHandler(CatchUpActivity catchUpActivity, int i) {
        super(1);
        this.switchId = i;
        this.activity = catchUpActivity;
    }

    @Override
    public final Object b(Object obj) {
        kotlin.Unit unit = gc.j_2.a;
        switch (this.switchId) {
            case 0:
                Boolean it = (Boolean) obj;
                CatchUpActivity catchUpActivity = this.activity;
                final ChannelListBinding bind = (ChannelListBinding) catchUpActivity.getBinding();
                LinearLayout linearLayout = (LinearLayout) bind.includedLayout.container;
                k_2.n(it, "it");
                ViewUtils.setVisible(linearLayout, it);
                return unit;
            default:
                ArrayList list = (ArrayList) obj;
                // The old listings are cleared first, so a null or empty list leaves the activity
                // with no listings before loading is stopped.
                this.activity.epgListings.clear();
                if (list != null && !list.isEmpty()) {
                    // The incoming list replaces the activity's list outright rather than being
                    // copied into it.
                    this.activity.epgListings = list;
                    Iterator it2 = list.iterator();
                    // Collect the distinct local dates of the listings' UTC start times.
                    while (true) {
                        // z2 is reset to true for each listing and turns false only when the date
                        // string has already been collected.
                        boolean z2 = true;
                        if (it2.hasNext()) {
                            String str = ((EpgListing) it2.next()).getStart();
                            // Listings without a start time are skipped and add no date.
                            if (str != null) {
                                String output = "";
                                try {
                                    // Start strings must match yyyy-MM-dd HH:mm:ss and are read as
                                    // UTC. A parse failure is printed and leaves output empty, so
                                    // that listing adds no date.
                                    SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date utcDate = utcFormat.parse(str);
                                    if (utcDate != null) {
                                        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                        // The target zone is the device's default zone, read
                                        // through Calendar. For example, a start at 23:30 UTC
                                        // falls on the next calendar day in a zone two hours
                                        // ahead.
                                        String id = Calendar.getInstance().getTimeZone().getID();
                                        k_2.n(id, "tz.id");
                                        targetFormat.setTimeZone(TimeZone.getTimeZone(id));
                                        output = targetFormat.format(utcDate);
                                    }
                                    k_2.n(output, "{\n        val utcFormat \u2026       \"\"\n        }\n    }");
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                                ArrayList arrayList = this.activity.filteredListings;
                                // contains compares the formatted strings, so each date string
                                // appears at most once in filteredListings.
                                if (arrayList.contains(output)) {
                                    z2 = false;
                                }
                                // An empty output, which comes from a failed or null parse, is
                                // never added.
                                if (z2 && !output.isEmpty()) {
                                    arrayList.add(output);
                                }
                            }
                        } else {
                            // With no usable dates, loading is stopped and no filter runs.
                            if (this.activity.filteredListings.isEmpty()) {
                                this.activity.showLoading(false);
                                return unit;
                            }
                            CatchUpActivity catchUpActivity2 = this.activity;
                            ArrayList arrayList2 = catchUpActivity2.filteredListings;
                            // lastIndex gives the final position, so filtering starts from the
                            // date string added last.
                            Object obj2 = arrayList2.get(CollectionUtils.lastIndex(arrayList2));
                            k_2.n(obj2, "dateList[dateList.lastIndex]");
                            catchUpActivity2.filterByDate((String) obj2);
                            return unit;
                        }
                    }
                } else {
                    // A null or empty list only stops the loading indicator.
                    this.activity.showLoading(false);
                    return unit;
                }
        }
    }
}

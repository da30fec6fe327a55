/*
 * Shows programme-guide entries as rows of title, time range and description. For each entry,
 * onBindViewHolder handles two data forms: external entries use their timestamps and text as
 * given, while other entries carry Base64 titles and descriptions and string times that are parsed
 * first. Descriptions are hidden when stored preferences mark the app as running on TV; otherwise
 * long ones are cut and followed by a clickable "view more" span that receives the full text.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.compat.ResourceHelper;
import coroutine.context.SqlFormatter;
import app.privirix.AppPreferences;
import app.ui.ReadMoreSpan;
import app.views.ViewUtils;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.kobralive.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class EpgAdapter extends RecyclerView.Adapter {
    /**
     * When true, binding shrinks title and time text to 12sp and pads each row by 4 pixels on
     * every side.
     */
    public final boolean compactMode;
    public final List items;

    public final Context context;

    public EpgAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
        this.compactMode = false;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EpgViewHolder2 holder = (EpgViewHolder2) viewHolder;
        EpgListing epgListing = (EpgListing) this.items.get(i);
        String title = epgListing.getTitle();
        String descriptionText = "";
        if (title == null) {
            title = "";
        }
        String start = epgListing.getStart();
        String end = epgListing.getEnd();
        String timeText = "";
        // For a non-external entry the time range stays empty unless both start and end are
        // non-empty strings.
        if (epgListing.isExternalEpg()) {
            timeText = SqlFormatter.join(androidx.leanback.transition.g_2.v(epgListing.getExternalStartTimeStamp()), "-", androidx.leanback.transition.g_2.v(epgListing.getExternalStopTimeStamp()));
        } else if (start != null && start.length() != 0 && end != null && end.length() != 0) {
            long startTime = androidx.leanback.transition.g_2.s(start);
            long endTime = androidx.leanback.transition.g_2.s(end);
            timeText = SqlFormatter.join(androidx.leanback.transition.g_2.u(startTime), "-", androidx.leanback.transition.g_2.u(endTime));
        }
        TextView textView = holder.titleView;
        if (textView != null) {
            String str = "";
            if (epgListing.isExternalEpg()) {
                str = "-  ".concat(title);
            } else {
                // Base64 flag 0 is DEFAULT; if the title is not valid Base64 the exception is
                // logged, str stays empty and the row shows just the "-  " prefix.
                try {
                    String decoded = new String(Base64.decode(title, 0), StandardCharsets.UTF_8);
                    str = decoded;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                str = "-  ".concat(str);
            }
            textView.setText(str);
        }
        EpgAdapter adapter = holder.adapter;
        if (adapter.compactMode) {
            if (textView != null) {
                textView.setTextSize(12.0f);
            }
            TextView textView2 = holder.timeView;
            if (textView2 != null) {
                textView2.setTextSize(12.0f);
            }
            holder.itemView.setPadding(4, 4, 4, 4);
        }
        TextView textView3 = holder.timeView;
        if (textView3 != null) {
            textView3.setText(timeText);
        }
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        // Missing preferences count as not running on TV, so the description is shown.
        boolean runningInTv = sharedPreferences != null ? sharedPreferences.getBoolean("isAppRunningInTV", false) : false;
        TextView textView4 = holder.descriptionView;
        if (runningInTv) {
            ViewUtils.hide(textView4, true);
            // Returning here skips description decoding entirely in TV mode.
            return;
        }
        ViewUtils.show(textView4, true);
        boolean isExternalEpg = epgListing.isExternalEpg();
        String description = epgListing.getDescription();
        if (isExternalEpg) {
            // String.valueOf turns a null external description into the text "null".
            descriptionText = String.valueOf(description);
        } else {
            try {
                StringBuilder descriptionBuilder = new StringBuilder();
                // A null description becomes empty input, which decodes to an empty string;
                // invalid Base64 leaves descriptionText empty.
                descriptionBuilder.append(description == null ? "" : description);
                descriptionText = new String(Base64.decode(descriptionBuilder.toString(), 0), StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // For example, a 400-character description is shown as its first 350 characters, "..."
            // and "view more", 362 characters in all; a description of exactly 350 characters is
            // shown unchanged.
            if (descriptionText.length() > 350) {
                if (textView4 != null) {
                    // Focus is enabled only for truncated text, where there is a clickable span to
                    // reach.
                    textView4.setFocusable(true);
                }
                StringBuilder truncated = new StringBuilder();
                String strSubstring = descriptionText.substring(0, 350);
                truncated.append(strSubstring);
                truncated.append("...");
                // "view more" occupies characters 353..362 after the 350 chars and "..."
                SpannableString spannableString = new SpannableString(truncated.toString() + "view more");
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                // added to the span; ReadMoreSpan receives the full description along with the
                // adapter, holder and this spannable.
                spannableString.setSpan(new ReadMoreSpan(descriptionText, adapter, holder, spannableString, 1), 353, 362, 33);
                spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(adapter.context, R.color.colorAccent)), 353, 362, 33);
                if (textView4 != null) {
                    textView4.setText(spannableString);
                }
                if (textView4 != null) {
                    // LinkMovementMethod is what lets taps reach the clickable span inside a
                    // TextView.
                    textView4.setMovementMethod(LinkMovementMethod.getInstance());
                }
            } else if (textView4 != null) {
                textView4.setText(descriptionText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context and does not attach to the parent, since
        // RecyclerView adds the row itself.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.epg_dialog_adapter_layout, viewGroup, false);
        return new EpgViewHolder2(this, viewInflate);
    }
}

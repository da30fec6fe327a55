/*
 * Backs two kinds of RecyclerView list, chosen by constructor: EPG listings (viewType 0) and
 * season numbers (viewType 1). The fields are typed Object because each constructor stores
 * different things in them. Every method switches on the viewType field, so one instance only ever
 * creates and binds one holder kind. EpgViewHolder rows show a Base64-decoded title and
 * description and a formatted time range. SeasonViewHolder rows are labelled with the season
 * number, and the selected one is enlarged, tinted and focused.
 */
package app.ui2;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs2.DialogHolder;
import app.epg.StreamMenuHelper;
import app.ui.CatchUpHolder;
import app.ui.ClickDispatcher;
import app.ui.widgets.SeasonClickListener;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.kobralive.R;
import com.google.android.material.internal.k_2;

import coroutine.context.SqlFormatter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ContentAdapter extends RecyclerView.Adapter {
   /**
    * Holds EpgListing objects in EPG mode and season numbers as Number in season mode; the list is
    * stored as given.
    */
   public final ArrayList items;
   public final Context context;
   public final Object provider;
   public final Object callback;
   /**
    * A String in EPG mode; in season mode a possibly null Integer, read back as the selected
    * season.
    */
   public final Object streamId;
   /**
    * Fixed by the constructor: 0 for EPG, 1 for seasons. This field, not the RecyclerView view
    * type argument, drives every switch.
    */
   public final int viewType;

   // EPG-style adapter
   public ContentAdapter(
           Context context,
           String streamId,
           ArrayList list,
           StreamMenuHelper callback,
           CatchUpHolder provider
   ) {
      this.viewType = 0;
      k_2.p(context, "context");
      k_2.p(streamId, "streamId");
      this.items = list;
      this.context = context;
      this.streamId = streamId;
      this.callback = callback;
      this.provider = provider;
   }

   // Season list adapter
   public ContentAdapter(
           ArrayList items,
           Integer selectedIndex,
           Context context,
           ApplicationComponent callback,
           DialogHolder provider
   ) {
      this.viewType = 1;
      k_2.p(context, "activity");
      k_2.p(callback, "callback");
      this.items = items;
      // The selected season index is stored in the streamId field; null means no row is shown as
      // selected.
      this.streamId = selectedIndex;
      this.context = context;
      this.callback = callback;
      this.provider = provider;
   }

   @Override
   public int getItemCount() {
      // Both modes count the same list, so the switch returns the same value either way.
      switch (this.viewType) {
         case 0:
            return this.items.size();
         default:
            return this.items.size();
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.viewType) {
         case 0:
            k_2.p(holder, "holder");
            Object item = this.items.get(position);
            k_2.n(item, "list[position]");
            EpgListing epgListing = (EpgListing) item;
            EpgViewHolder epgHolder = (EpgViewHolder) holder;

            String nameText = "";
            // The title is set only when the holder has a title view. A non-empty title is decoded
            // as Base64 (flag 0) into UTF-8 text; a decode failure is logged and leaves the title
            // empty.
            if (epgHolder.title != null) {
               if (epgListing.getTitle() != null && epgListing.getTitle().length() != 0) {
                  String encodedTitle = epgListing.getTitle();
                  if (encodedTitle == null) encodedTitle = "";
                  byte[] dataReceive = null;
                  try {
                     dataReceive = Base64.decode(encodedTitle, 0);
                     Charset charset = StandardCharsets.UTF_8;
                     k_2.n(charset, "UTF_8");
                     nameText = new String(dataReceive, charset);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
               epgHolder.title.setText(nameText);
            }

            String descText = "";
            if (epgHolder.description != null) {
               // An empty description hides the view (8 is View.GONE). Otherwise the view is shown
               // (0 is View.VISIBLE) and the text is decoded like the title, with empty text if
               // decoding fails.
               if (epgListing.getDescription() == null || epgListing.getDescription().length() == 0) {
                  epgHolder.description.setVisibility(8);
               } else {
                  epgHolder.description.setVisibility(0);
                  String encodedDescription = epgListing.getDescription();
                  if (encodedDescription == null) encodedDescription = "";

                  byte[] dataReceive = null;
                  try {
                     dataReceive = Base64.decode(encodedDescription, 0);
                     Charset charset = StandardCharsets.UTF_8;
                     k_2.n(charset, "UTF_8");
                     descText = new String(dataReceive, charset);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
               epgHolder.description.setText(descText);
            }

            String startTime = epgListing.getStart();
            String endTime = epgListing.getEnd();
            // Both ends are required; if either is null or empty, the time view is hidden rather
            // than showing a partial range.
            if (startTime != null && startTime.length() != 0 && endTime != null && endTime.length() != 0) {
               long longStartDate = androidx.leanback.transition.g_2.s(startTime);
               long longEndDate = androidx.leanback.transition.g_2.s(endTime);
               String strStartDate = androidx.leanback.transition.g_2.u(longStartDate);
               String strEndDate = androidx.leanback.transition.g_2.u(longEndDate);
               String timeRange = SqlFormatter.formatRange(strStartDate, "-", strEndDate);
               if (epgHolder.time != null) {
                  epgHolder.time.setVisibility(0);
                  epgHolder.time.setText(timeRange);
               }
            } else if (epgHolder.time != null) {
               epgHolder.time.setVisibility(8);
            }

            // Listeners are reset on every bind so a recycled row acts on its current listing;
            // both receive the holder's parent and the listing.
            epgHolder.itemView.setOnClickListener(new ClickDispatcher(epgHolder.parent, epgListing, 1));
            epgHolder.itemView.setOnLongClickListener(new LongClickHandler(epgHolder.parent, epgListing, 0));
            break;

         default:
            k_2.p(holder, "holder");
            Object season = this.items.get(position);
            k_2.n(season, "seasonNumberList[i]");
            // Season items must be Number instances; any other type fails this cast.
            int seasonNum = ((Number) season).intValue();
            SeasonViewHolder seasonHolder = (SeasonViewHolder) holder;

            // The label is the sessons string, a space, then the number, so season 3 gives that
            // string followed by " 3".
            String label = this.context.getString(R.string.sessons) + " " + seasonNum;
            if (seasonHolder.title != null) {
               seasonHolder.title.setText(label);
            }

            seasonHolder.itemView.setOnClickListener(new SeasonClickListener(seasonNum, 1, this));
            // This cast works only in season mode, where the constructor stored an Integer or
            // null.
            Integer selectedSeason = (Integer) this.streamId;
            // A null selection or a different number gives white 16sp text. The matching number
            // gets 22sp accent text, and its outer layout requests focus. Both branches set size
            // and colour, so recycled rows do not keep the other style.
            if (selectedSeason == null || seasonNum != selectedSeason) {
               if (seasonHolder.title != null) {
                  seasonHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.colorWhite));
               }
               if (seasonHolder.title != null) {
                  seasonHolder.title.setTextSize(16f);
               }
            } else {
               if (seasonHolder.title != null) {
                  seasonHolder.title.setTextSize(22f);
               }
               if (seasonHolder.layout != null) {
                  seasonHolder.layout.requestFocus();
               }
               if (seasonHolder.title != null) {
                  seasonHolder.title.setTextColor(ContextCompat.getColor(this.context, R.color.colorAccent));
               }
            }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Switches on the adapter's own viewType because getItemViewType is not overridden here, so
      // the parameter keeps its default.
      switch (this.viewType) {
         case 0:
            k_2.p(parent, "parent");
            // EPG rows are inflated from the adapter's context; season rows below use the parent's
            // context.
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.catch_up_adapter_layout, parent, false);
            k_2.n(itemView, "from(context).inflate(R.\u2026er_layout, parent, false)");
            return new EpgViewHolder(this, itemView);

         default:
            k_2.p(parent, "viewGroup");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_seasoncat, parent, false);
            k_2.n(view, "from(viewGroup.context).\u2026soncat, viewGroup, false)");
            return new SeasonViewHolder(this, view);
      }
   }
}

/*
 * Shows audio or video files in a RecyclerView as grid or list rows, each with name, size,
 * duration and thumbnail, and highlights the last played file. The constructor reads the saved
 * layout, sort order and last played id once, then sorts the passed list before copying it.
 * onBindViewHolder fills a FileViewHolder from items. It also attaches a debounced click and a
 * FileOptionsLongClickListener, which receives the row's formatted size through a shared
 * ObjectRef.
 */
package app.media.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velbevel.devplayer.ndplayer.models.FileModel;
import com.velbevel.kobralive.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import app.util2.AppUtils;
import app.ui2.SortComparator;

import prefs.AppPrefs;

import filter.ItemFilter;

import app.click.ClickAction;

import app.views.ViewUtils;

import app.text.MiscUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists audio or video files. items is the caller's own list object, so sorting here reorders the
 * caller's list in place; filteredItems is a copy of it once sorted, the full list the search
 * filters (the filter refills items with the matches, so one shared list lost the other rows).
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Context context;
    public final ArrayList<FileModel> filteredItems;
    public final boolean gridView;
    public final ArrayList<FileModel> items;
    public final String lastPlayedId;
    public final String type;

    public FileListAdapter(Context context, ArrayList<FileModel> arrayList, String str) {
        this.context = context;
        this.items = arrayList;
        this.type = str;
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        // This is read only once, so a changed layout preference appears only in an adapter built
        // later. With no preferences loaded, the list layout is used.
        this.gridView = sharedPreferences == null ? false : sharedPreferences.getBoolean("videodetailviewtype", false);
        SharedPreferences sharedPreferences2 = AppPrefs.preferences;
        // The sort code stays null when preferences are missing, and then, as with 0 or any value
        // other than 1 or 2, the list keeps the caller's order.
        Integer valueOf = sharedPreferences2 != null ? Integer.valueOf(sharedPreferences2.getInt("videodetailsort", 0)) : null;
        if (valueOf != null && valueOf.intValue() == 1) {
            // Mode 1 sorts by name ascending and mode 2 descending. sortWith reorders the passed
            // list object itself, so the caller sees the new order too.
            ModelNameComparator lambdaVar = ModelNameComparator.ASC_FILE;
            SortComparator svar = new SortComparator(lambdaVar, 7);
            CollectionsKt.sortWith(arrayList, svar);
        }
        if (valueOf != null && valueOf.intValue() == 2) {
            ModelNameComparator lambdaVar2 = ModelNameComparator.DESC_FILE;
            SortComparator svar2 = new SortComparator(lambdaVar2, 8);
            CollectionsKt.sortWith(arrayList, svar2);
        }
        this.filteredItems = new ArrayList<>(arrayList);
        // Only the exact string "type_audio" selects the audio key. Any other type, null included,
        // reads the last played video id. A missing preference leaves an empty id either way.
        if ("type_audio".equals(str)) {
            SharedPreferences sharedPreferences3 = AppPrefs.preferences;
            String audioId = sharedPreferences3 == null ? null : sharedPreferences3.getString("lastplayaudioid", "");
            this.lastPlayedId = audioId != null ? audioId : "";
            return;
        }
        SharedPreferences sharedPreferences4 = AppPrefs.preferences;
        String videoId = sharedPreferences4 == null ? null : sharedPreferences4.getString("lastplayvideoid", "");
        this.lastPlayedId = videoId != null ? videoId : "";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts the rows shown now rather than the unfiltered copy, so the positions handed to
        // onBindViewHolder index items.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FileViewHolder fileViewHolder = (FileViewHolder) viewHolder;
        Object obj = this.items.get(i);
        FileModel fileModel = (FileModel) obj;
        // Filled further down with the formatted size and handed to the long-click listener, which
        // copies it into the model when the menu opens.
        Ref.ObjectRef sizeRef = new Ref.ObjectRef();
        String str = "";
        sizeRef.element = str;
        File file = fileModel.getFile();
        String name = file == null ? null : file.getName();
        // A model without a file shows an empty name.
        String displayName = name != null ? name : str;
        // Cuts the name before the dot index that MiscUtils.lastIndexOfText returns, hiding the
        // extension. A name without a dot is shown whole.
        if (MiscUtils.containsText(displayName, ".", false)) {
            String substring = displayName.substring(0, MiscUtils.lastIndexOfText(displayName, ".", 6));
            displayName = substring;
        }
        TextView textView = fileViewHolder.nameView;
        if (textView != null) {
            textView.setText(displayName);
        }
        TextView textView2 = fileViewHolder.durationView;
        if (textView2 != null) {
            ViewUtils.enableMarquee(textView2, true);
        }
        FileListAdapter fileListAdapter = fileViewHolder.adapter;
        String lastPlayedId = fileListAdapter.lastPlayedId;
        Context context = fileListAdapter.context;
        // Ids are compared with MiscUtils.equalsIgnoreCase. Both branches set font and color
        // because RecyclerView reuses holders, and a recycled row would otherwise keep the style
        // of the file it showed before.
        if (lastPlayedId != null && MiscUtils.equalsIgnoreCase(lastPlayedId, fileModel.getId(), true)) {
            Typeface font = ResourcesCompat.getFont(context, R.font.montserrat_semi_bold);
            TextView textView3 = fileViewHolder.nameView;
            if (textView3 != null) {
                textView3.setTypeface(font);
            }
            TextView textView4 = fileViewHolder.nameView;
            if (textView4 != null) {
                textView4.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        } else {
            Typeface font2 = ResourcesCompat.getFont(context, R.font.montserrat_medium);
            TextView textView5 = fileViewHolder.nameView;
            if (textView5 != null) {
                textView5.setTypeface(font2);
            }
            TextView textView6 = fileViewHolder.nameView;
            if (textView6 != null) {
                textView6.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
        }
        File file2 = fileModel.getFile();
        // A model without a file counts as 0 bytes, which formatFileSize then renders as the size
        // text.
        Long valueOf = file2 != null ? file2.length() : 0L;
        float length = 0.0F;
        if (valueOf != null) {
            try {
                length = valueOf.longValue();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        String formatFileSize = ViewUtils.formatFileSize((long) length);
        sizeRef.element = formatFileSize;
        TextView textView7 = fileViewHolder.sizeView;
        if (textView7 != null) {
            textView7.setText(formatFileSize);
        }
        String path = fileModel.getPath();
        ImageView recycledThumbnail = fileViewHolder.thumbnail;
        // Clearing the Glide request on the reused view cancels any load still pending for its
        // previous row, so an old image cannot land here. The placeholder covers the wait until a
        // new image arrives.
        if (recycledThumbnail != null) {
            Glide.with(context).clear(recycledThumbnail);
            recycledThumbnail.setImageResource(R.drawable.placeholder);
        }
        // An empty path sets no image, and the same happens with audio that has no embedded
        // picture. The view then shows the placeholder set just above.
        if (path.length() > 0) {
            // Audio artwork comes from the file's embedded picture. Every other type is loaded by
            // Glide from the path.
            if ("type_audio".equals(fileListAdapter.type)) {
                ImageView imageView = fileViewHolder.thumbnail;
                try {
                    File file3 = new File(path);
                    if (file3.exists()) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                        mediaMetadataRetriever.setDataSource(path);
                        byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                        if (embeddedPicture != null) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // A bounds-only decode reads width and height without allocating
                            // pixels, so the sample size can be chosen before the real decode.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                            int i2 = options.outHeight;
                            int i3 = options.outWidth;
                            int i4 = 1;
                            // Pick a power-of-two sample size that keeps the artwork above 200px
                            if (i2 > 200 || i3 > 200) {
                                // Halves are tested so the decoded image stays above 200 pixels.
                                // For a 1000x800 picture the halves are 500x400 and factor 2 is
                                // taken. Then 250x200 fails the strict check on 200, so the loop
                                // stops at 2 and about 500x400 is decoded. A 150x900 picture keeps
                                // factor 1.
                                int i5 = i2 / 2;
                                int i6 = i3 / 2;
                                while (i5 / i4 > 200 && i6 / i4 > 200) {
                                    i4 *= 2;
                                }
                            }
                            options.inSampleSize = i4;
                            options.inJustDecodeBounds = false;
                            // The second decode applies the chosen inSampleSize and produces the
                            // actual pixels.
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length, options);
                            if (imageView != null) {
                                imageView.setImageBitmap(decodeByteArray);
                            }
                        }
                        } finally {
                            // Released in finally, so the retriever is freed whether a picture was
                            // found, missing or failed to decode.
                            mediaMetadataRetriever.release();
                        }
                    }
                } catch (Exception e3) {
                    // A failure here is only logged, and the row keeps the placeholder.
                    e3.printStackTrace();
                }
            } else {
                ImageView imageView2 = fileViewHolder.thumbnail;
                if (imageView2 != null) {
                    // thumbnail(0.1f) asks Glide for a tenth-size version first, shown while the
                    // full frame loads.
                    Glide.with(context).load(fileModel.getPath()).thumbnail(0.1f).placeholder(R.drawable.placeholder).into(imageView2);
                }
            }
        }
        // The duration text is written only when the model has a non-empty duration.
        if (fileModel.getDuration().length() > 0 && textView2 != null) {
            textView2.setText(fileModel.getDuration());
        }
        View view = fileViewHolder.itemView;
        // The click goes through AppUtils.setDebouncedClickLambda to a ClickAction bound to this
        // adapter, the row's model and 4.
        AppUtils.setDebouncedClickLambda(view, new ClickAction(fileListAdapter, fileModel, 4));
        // The listener receives the holder so it can read the row's adapter position at the moment
        // of the press.
        fileViewHolder.itemView.setOnLongClickListener(new FileOptionsLongClickListener(fileModel, sizeRef, fileListAdapter, fileViewHolder));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        // Every holder uses the layout chosen from the constructor's preference, and the view type
        // argument is ignored.
        if (this.gridView) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_detail_adapter_grid_view, viewGroup, false);
            viewHolder = new FileViewHolder(this, inflate);
        } else {
            View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.item_detail_adapter, viewGroup, false);
            viewHolder = new FileViewHolder(this, inflate2);
        }
        return viewHolder;
    }

    @Override
    public final Filter getFilter() {
        // Each call builds a new ItemFilter bound to this adapter with 3.
        return new ItemFilter(this, 3);
    }

    /** The rows shown now (items): ItemFilter mode 3 refills them with the matches. */
    public final ArrayList<FileModel> getDisplayedItems() {
        return this.items;
    }
}

/*
 * Bundles many unrelated helpers behind one class: MPEG program-stream timestamp search,
 * data-fetcher callbacks for a presenter, window-inset handling, work-dependency SQL queries,
 * gradient stop arrays, event-message encoding, per-key write-lock release, emoji-aware EditText
 * support and several playlist or confirmation dialogs. Each constructor sets `kind` and fills the
 * two untyped slots `data` and `delegate` with the objects its methods later cast back. A method
 * therefore works only on an instance built by its matching constructor; any other instance fails
 * with a ClassCastException or a NullPointerException. The static dialog builders share
 * createBottomSheetDialog and applyFocusListener, while the playlist dialogs read the
 * StreamDatabase stored by the kind 16 constructor.
 */
package app.dialogs;

import com.bumptech.glide.load.model.ModelLoader.LoadData;
import a6.MultiModelLoaderFactory;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.t0_2;
import androidx.appcompat.app.x0_2;
import androidx.appcompat.widget.e2_2;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util.Preconditions;

import app.util2.DefaultValues;

import c6.AnimatedDecodeListener;

import com.bumptech.glide.load.data.DataFetcher;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.kobralive.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.Styleable;

import d0.EdgeInsets;

import d6.DrawableResource;


import e2.EventTime;

import e3.ExtractorInput;
import e3.TimestampSearchResult;
import e3.TimestampSeeker;

import e7.DeleteClickListener;

import f4.ScrReader;

import coroutine.context.EmptyValues;

import app.epg.ActionCallback;
import app.epg.AddToPlaylistHelper;
import app.epg.PlaylistCreateClickListener;
import app.epg.ToastHelper;

import i3.ByteArrays;

import com.google.android.material.internal.ViewUtils.RelativePadding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import m0.ContextOp;
import m0.ExpandToggleSpan;
import m0.InsetsBuilderImpl;
import app.insets.ViewCompatCache;
import m0.WindowInsetsImpl;

import m1.Signal;

import app.viewmodel.jobs.CategoryActionTask;

import n4.CacheHolder;
import n4.Database;
import n4.SqlQuery;

import app.ui.DialogDismissListener;

import oa.b_2;

import p1.BuildVersion;
import p1.CatchUpPresenter;
import p1.ParsableByteArray;

import app.synth.DeferredAction;
import app.synth.SynthEngine;

import app.epg.DialogClickListener;

import ra.SampleBuffer;

import app.ui2.MultiTypeAdapter;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import ta.ChannelUnit;
import ta.SynthUnit;
import ta.UnitGenerator;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;

import app.privirix.StreamDatabase;

import w5.CacheStrategy;
import w5.CacheStrategyImpl;
import w5.Presenter;

import app.callbacks.MenuActionListener;
import app.callbacks.OnCompleteListener;

import y5.WriteLock;
import y5.WriteLockPool;

import y9.EmojiHelperBase;

import z0.EmojiHelper;
import z0.EmojiHelperImpl;

import app.dialogs2.FocusScaleListener;
import app.dialogs2.AccountInfoComponent;

/**
 * Each interface method casts `data` and `delegate` to the types its own constructor stored, so
 * one instance serves only the interface that matches its kind.
 */
public final class DialogHelper implements TimestampSeeker, ContextOp, DataFetcher.DataCallback<Object> {
    /**
     * First slot, typed by the constructor: for example a CatchUpPresenter for kind 8, a LoadData
     * for kind 11, a Rect for kind 10, a Database for kind 0 or an int[] of colours for kind 2.
     */
    public Object data;
    // selects which of the merged behaviours this instance carries
    public int kind;
    /**
     * Second slot, paired with `data`: for example the ParsableByteArray scratch buffer for kind
     * 8, the Presenter for kind 11, the ViewPager for kind 10 or the float[] of stop positions for
     * kind 2.
     */
    public Object delegate;
    // Kind 15: the dispatcher (and context) the repositories run their database and network work on.
    public CoroutineDispatcher dispatcher;
    /**
     * Only set by the kind 15 branch of the int constructor, to the same default as `dispatcher`.
     */
    public CoroutineContext coroutineContext;

    /**
     * Stores the three values as given with no checks, so the caller must pass objects whose types
     * match what the chosen kind's methods cast to.
     */
    public DialogHelper(Object data, Object delegate, int kind) {
        this.kind = kind;
        this.data = data;
        this.delegate = delegate;
    }

    /**
     * The fetcher callbacks compare the presenter's current LoadData with this one by identity, so
     * a callback from a load that has since been replaced is dropped.
     */
    public DialogHelper(Presenter presenter, LoadData loadData) {
        this.kind = 11;
        this.delegate = presenter;
        this.data = loadData;
    }

    /**
     * Creates a ChannelUnit, registers it with the engine and its queue, gives it a fresh sample
     * buffer, and schedules its start.
     */
    public DialogHelper(b_2 host) {
        this.kind = 20;
        this.data = new ChannelUnit(1);
        SynthUnit unit = (UnitGenerator) this.data;
        SynthEngine engine = (SynthEngine) host;
        unit.attach(engine);
        engine.queued.add(unit);
        SampleBuffer buffer = new SampleBuffer();
        this.delegate = buffer;
        // The buffer starts active only when the engine does not run on its own thread.
        buffer.active = !engine.useThread;
        buffer.started = true;
        // A power-of-two buffer lets indexing wrap with a mask: 32768 samples, index mask 32767 =
        // size - 1, wrap mask 65535 = 2 × size - 1.
        buffer.samples = new double[32768];
        buffer.indexMask = 32767;
        buffer.wrapMask = 65535;
        UnitGenerator generator = (UnitGenerator) this.data;
        generator.buffer = (SampleBuffer) this.delegate;
        // The engine is read back from the generator after attach; if it is still null,
        // construction fails with the exception below.
        SynthEngine owner = generator.engine;
        if (owner == null) {
            throw new RuntimeException("This " + generator.getClass().getName() + " was not add()ed to a Synthesizer.");
        }
        db.b_2 time = owner.getCurrentTime();
        // The start is scheduled at the engine's current time only when the generator has no start
        // command yet, so an existing one is not replaced.
        if (generator.startCommand == null) {
            owner.schedule(time, new DeferredAction(owner, generator, 0));
        }
    }

    /**
     * Kind 8: the ParsableByteArray is a scratch buffer that searchForTimestamp refills on every
     * call and that onSeekFinished shrinks back to empty.
     */
    public DialogHelper(CatchUpPresenter presenter) {
        this.kind = 8;
        this.data = presenter;
        this.delegate = new ParsableByteArray();
    }

    /**
     * The int argument is ignored; construction is identical to the single-argument form.
     */
    public DialogHelper(CatchUpPresenter presenter, int unused) {
        this(presenter);
    }

    // Scans an MPEG program stream for the pack header whose SCR is closest to the target time.
    @Override
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException {
        // Result positions are absolute: searchStart plus the offset inside the peeked buffer.
        long searchStart = input.getPosition();
        // Peeks at most 20000 bytes and fewer near the end; for example, length 12000 at position
        // 5000 gives 7000 bytes.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - searchStart);
        ((ParsableByteArray) this.delegate).reset(bytesToSearch);
        // The bytes are peeked, not read, so the input's read position stays at searchStart.
        input.peekFully(0, bytesToSearch, ((ParsableByteArray) this.delegate).data);
        ParsableByteArray buffer = (ParsableByteArray) this.delegate;
        int endOfLastPacket = -1;
        int startOfLastPacket = -1;
        // This sentinel marks "no SCR seen yet"; readScrValue returns the same value when a pack
        // has no usable SCR.
        long lastScrTime = -9223372036854775807L;
        while (buffer.bytesLeft() >= 4) {
            // 0x1BA: pack start code
            if (ByteArrays.peekInt(buffer.position, buffer.data) != 442) {
                // Not a pack start code here, so the scan advances one byte and retries.
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScrValue(buffer);
            // A pack without a usable SCR is still skipped below, but it updates neither
            // lastScrTime nor startOfLastPacket.
            if (scr != -9223372036854775807L) {
                long scrTime = ((CatchUpPresenter) this.data).adjustTsTimestamp(scr);
                // The first SCR past the target ends the search. If no earlier SCR was seen, the
                // result carries this scrTime, searchStart and code -1; otherwise the target lies
                // in the previous pack, found at its recorded start.
                if (scrTime > targetTimestamp) {
                    return lastScrTime == -9223372036854775807L
                            ? new TimestampSearchResult(scrTime, searchStart, -1)
                            : TimestampSearchResult.targetFoundResult(searchStart + startOfLastPacket);
                }
                // An SCR at or below the target but within 100000 of it counts as a hit; for
                // example, target 5,050,000 and scrTime 5,000,000 gives 5,100,000 > target, so the
                // current position is returned.
                if (100000L + scrTime > targetTimestamp) {
                    return TimestampSearchResult.targetFoundResult(searchStart + buffer.position);
                }
                // Remembers where this pack's SCR was read, in case the next SCR overshoots the
                // target.
                startOfLastPacket = buffer.position;
                lastScrTime = scrTime;
            }
            // Any truncated structure jumps to `limit`, which also ends the outer loop because
            // fewer than 4 bytes remain.
            int limit = buffer.limit;
            skipPack: {
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // The low three bits are the pack stuffing length, 0 to 7, from the MPEG
                    // program-stream pack header.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() >= 4) {
                            // 0x1BB: system header start code
                            if (ByteArrays.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                // The system header carries its own 16-bit length, which is used
                                // to skip its body.
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                    break skipPack;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack header or end code
                            while (buffer.bytesLeft() >= 4) {
                                int startCode = ByteArrays.peekInt(buffer.position, buffer.data);
                                // Stops at the next pack start (0x1BA), the end code (0x1B9), or
                                // any word whose top three bytes are not the 00 00 01 prefix.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // The jump is clamped to `limit`, so a packet length longer than
                                // the peeked data cannot move past the buffer.
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        } else {
                            buffer.setPosition(limit);
                        }
                    }
                }
            }
            // Records where this pack and its trailing packets end, for the result returned when
            // the bytes run out.
            endOfLastPacket = buffer.position;
        }
        // The window ran out before passing the target: if any SCR at or below the target was
        // seen, returns it with the position after the last pack and code -2, otherwise reports no
        // timestamp in range.
        return lastScrTime != -9223372036854775807L
                ? new TimestampSearchResult(lastScrTime, searchStart + endOfLastPacket, -2)
                : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    @Override
    public final void onSeekFinished() {
        // Points the scratch buffer at the shared empty array to drop the up-to-20000-byte array
        // between searches; the next search resets it to the size it needs.
        ParsableByteArray buffer = (ParsableByteArray) this.delegate;
        byte[] empty = BuildVersion.EMPTY_BYTE_ARRAY;
        buffer.reset(empty.length, empty);
    }

    /**
     * Forwards the failure with the fetcher's data source, but only while the presenter still
     * holds this exact LoadData.
     */
    @Override
    public final void onLoadFailed(Exception e) {
        Presenter presenter = (Presenter) this.delegate;
        LoadData loadData = (LoadData) this.data;
        LoadData current = presenter.loadData;
        if (current != null && current == loadData) {
            DataFetcher fetcher = loadData.fetcher;
            presenter.callback.onDataFetcherFailed(presenter.originalKey, e, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void onDataReady(Object result) {
        Presenter presenter = (Presenter) this.delegate;
        LoadData loadData = (LoadData) this.data;
        LoadData current = presenter.loadData;
        if (current != null && current == loadData) {
            // A null result skips the cache decision and is reported as ready directly.
            CacheStrategy strategy = presenter.helper.diskCacheStrategy;
            if (result != null) {
                DataSource dataSource = loadData.fetcher.getDataSource();
                // Mode 1 always passes the result straight on. Mode 2 diverts any result not read
                // from the disk or memory cache into dataToCache and reschedules. Every other mode
                // diverts only REMOTE results. A diverted result returns without calling
                // onDataFetcherReady.
                switch (((CacheStrategyImpl) strategy).mode) {
                    case 1:
                        break;
                    case 2:
                        if (dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE) {
                            presenter.dataToCache = result;
                            presenter.callback.reschedule();
                            return;
                        }
                        break;
                    default:
                        if (dataSource == DataSource.REMOTE) {
                            presenter.dataToCache = result;
                            presenter.callback.reschedule();
                            return;
                        }
                        break;
                }
            }
            // Reached when the result is null, was not diverted for caching, or came from a source
            // the mode does not cache.
            DataFetcher fetcher = loadData.fetcher;
            presenter.callback.onDataFetcherReady(loadData.sourceKey, result, fetcher, fetcher.getDataSource(), presenter.originalKey);
        }
    }

    /**
     * Kind 4: builds a map from each flagged event to its EventTime, sized to the number of flags.
     */
    public DialogHelper(Signal flags, SparseArray eventTimes) {
        this.kind = 4;
        this.data = flags;
        SparseBooleanArray flagArray = flags.flags;
        SparseArray filtered = new SparseArray<>(flagArray.size());

        for (int i = 0; i < flagArray.size(); ++i) {
            int event = flags.keyAt(i);
            EventTime eventTime = (EventTime) eventTimes.get(event);
            // Dereferences the entry so that a flagged event with no EventTime fails here with a
            // NullPointerException instead of storing null.
            eventTime.getClass();
            filtered.append(event, eventTime);
        }

        this.delegate = filtered;
    }

    /**
     * A flag that was never set reads as false, the SparseBooleanArray default.
     */
    public final boolean contains(int flag) {
        return ((Signal) this.data).flags.get(flag);
    }

    /**
     * The query yields 1 when no dependency row for this id points at a workspec whose state is
     * not 2. For example, two prerequisites, one with state 1, give a count of 1, so COUNT(*)=0 is
     * 0 and the method returns false. A null id matches no rows, so it yields 1 and true.
     */
    public final boolean hasCompletedAllPrerequisites(String id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        ((Database) this.data).assertNotSuspendingTransaction();
        Cursor cursor = androidx.leanback.transition.g_2.J((Database) this.data, query);

        boolean result;
        try {
            boolean hasRow = cursor.moveToFirst();
            if (hasRow) {
                int count = cursor.getInt(0);
                if (count == 0) {
                    return false;
                }
            } else {
                // An empty cursor is treated as not completed.
                return false;
            }

            result = true;
        } finally {
            // Runs on every path, including the early returns, so the cursor is closed and the
            // query released each time.
            cursor.close();
            query.release();
        }

        return result;
    }

    /**
     * Kind 2: colours and stop positions are parallel arrays sized by `colors`. `positions` must
     * have at least as many entries, and a null element fails when it is unboxed.
     */
    public DialogHelper(ArrayList colors, ArrayList positions) {
        this.kind = 2;
        int size = colors.size();
        this.data = new int[size];
        this.delegate = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.data)[i] = (Integer) colors.get(i);
            ((float[]) this.delegate)[i] = (Float) positions.get(i);
        }
    }

    /**
     * Two stops at the ends of the range, 0 and 1.
     */
    public DialogHelper(int startColor, int endColor) {
        this.kind = 2;
        this.data = new int[]{startColor, endColor};
        this.delegate = new float[]{0.0F, 1.0F};
    }

    /**
     * Three evenly spaced stops, with the centre colour at 0.5.
     */
    public DialogHelper(int startColor, int centerColor, int endColor) {
        this.kind = 2;
        this.data = new int[]{startColor, centerColor, endColor};
        this.delegate = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Decodes through the platform ImageDecoder with a listener built from the requested size and
     * options. Any result that is not an AnimatedImageDrawable is rejected with an IOException, so
     * callers get only animated resources.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new AnimatedDecodeListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new DrawableResource((AnimatedImageDrawable) drawable, 2);
    }

    @Override
    public final ExpandToggleSpan onApplyWindowInsets(View view, ExpandToggleSpan insets) {
        // Kind 10 handles a ViewPager; every other kind takes the bottom-sheet branch, which
        // expects its objects from the generic constructor.
        switch (this.kind) {
            case 10: {
                // The pager's default handling runs first; insets it has already consumed are
                // returned unchanged.
                ExpandToggleSpan applied = ViewCompatCache.onApplyWindowInsets(view, insets);
                if (!applied.impl.isConsumed()) {
                    Rect rect = (Rect) this.data;
                    rect.left = applied.getSystemWindowInsetLeft();
                    rect.top = applied.getSystemWindowInsetTop();
                    rect.right = applied.getSystemWindowInsetRight();
                    rect.bottom = applied.getSystemWindowInsetBottom();

                    // keep the smallest insets any child consumed
                    int childCount = ((ViewPager) this.delegate).getChildCount();
                    // Each child receives the same insets, and the rect keeps the smallest value
                    // per side; for example, a left inset of 48 with children returning 48 and 0
                    // leaves rect.left at 0.
                    for (int i = 0; i < childCount; ++i) {
                        ExpandToggleSpan childInsets = ViewCompatCache.dispatchApplyWindowInsets(((ViewPager) this.delegate).getChildAt(i), applied);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }

                    int left = rect.left;
                    int top = rect.top;
                    int right = rect.right;
                    int bottom = rect.bottom;
                    // Rebuilds the insets with the per-side minima, so the pager reports only what
                    // every child left unconsumed.
                    t0_2 builder = new t0_2(applied);
                    EdgeInsets edgeInsets = EdgeInsets.of(left, top, right, bottom);
                    ((InsetsBuilderImpl) builder.b).setSystemWindowInsets(edgeInsets);
                    applied = builder.p();
                }
                return applied;
            }

            default: {
                x0_2 callback = (x0_2) this.data;
                RelativePadding padding = (RelativePadding) this.delegate;
                int start = padding.start;
                int end = padding.end;
                int bottom = padding.bottom;
                WindowInsetsImpl impl = insets.impl;
                // Bar and gesture insets are read once from the raw insets; both are used below
                // for padding, margins and the stored gesture inset.
                EdgeInsets systemBars = impl.getInsets(7);
                EdgeInsets mandatoryGestures = impl.getInsets(32);
                BottomSheetInsets.setInt(callback.b, "insetTop", systemBars.top);
                boolean isRtl = com.google.android.material.internal.k_2.L(view);

                int paddingBottom = view.getPaddingBottom();
                int paddingLeft = view.getPaddingLeft();
                int paddingRight = view.getPaddingRight();
                BottomSheetBehavior behavior = (BottomSheetBehavior) callback.b;
                if (BottomSheetInsets.flag(behavior, "paddingBottomSystemWindowInsets")) {
                    BottomSheetInsets.setInt(behavior, "insetBottom", insets.getSystemWindowInsetBottom());
                    // Bottom padding becomes the stored bottom inset plus the view's original
                    // relative bottom padding.
                    paddingBottom = BottomSheetInsets.getInt(callback.b, "insetBottom") + bottom;
                }

                BottomSheetBehavior paddingBehavior = (BottomSheetBehavior) callback.b;
                int left = systemBars.left;
                if (BottomSheetInsets.flag(paddingBehavior, "paddingLeftSystemWindowInsets")) {
                    // Start and end swap under RTL; for example, RTL with start 16, end 24 and a
                    // left inset of 10 gives paddingLeft 24 + 10 = 34.
                    paddingLeft = (isRtl ? end : start) + left;
                }
                int right = systemBars.right;
                if (BottomSheetInsets.flag(paddingBehavior, "paddingRightSystemWindowInsets")) {
                    paddingRight = (!isRtl ? end : start) + right;
                }

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                BottomSheetBehavior marginBehavior = (BottomSheetBehavior) callback.b;
                boolean marginsChanged = false;
                // A margin is changed only when its flag is set and the value differs, and the
                // layout params are applied at most once.
                if (BottomSheetInsets.flag(marginBehavior, "marginLeftSystemWindowInsets") && layoutParams.leftMargin != left) {
                    layoutParams.leftMargin = left;
                    marginsChanged = true;
                }
                if (BottomSheetInsets.flag(marginBehavior, "marginRightSystemWindowInsets") && layoutParams.rightMargin != right) {
                    layoutParams.rightMargin = right;
                    marginsChanged = true;
                }
                // Applying the params for a top-margin change also carries any left or right
                // change made above, so the else branch covers only the side-margin case.
                if (BottomSheetInsets.flag(marginBehavior, "marginTopSystemWindowInsets") && layoutParams.topMargin != systemBars.top) {
                    layoutParams.topMargin = systemBars.top;
                    view.setLayoutParams(layoutParams);
                } else if (marginsChanged) {
                    view.setLayoutParams(layoutParams);
                }

                // Top padding is kept; only left, right and bottom follow the insets.
                view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
                boolean gestureInsets = callback.a;
                if (gestureInsets) {
                    BottomSheetInsets.setInt(callback.b, "gestureInsetBottom", mandatoryGestures.bottom);
                }

                BottomSheetBehavior updated = (BottomSheetBehavior) callback.b;
                // Peek height is recomputed only when bottom padding follows the insets or a
                // gesture inset was stored.
                if (BottomSheetInsets.flag(updated, "paddingBottomSystemWindowInsets") || gestureInsets) {
                    BottomSheetInsets.updatePeekHeight(updated);
                }
                // Returns the incoming insets unconsumed, so they still reach the view's children.
                return insets;
            }
        }
    }

    /**
     * Kind 16: the stream database is what the playlist dialogs read categories from; both
     * arguments are checked before being stored.
     */
    public DialogHelper(StreamDatabase streamDataBase, ToastHelper toastMaker) {
        this.kind = 16;
        com.google.android.material.internal.k_2.p(streamDataBase, "streamDataBase");
        com.google.android.material.internal.k_2.p(toastMaker, "toastMaker");
        this.data = streamDataBase;
        this.delegate = toastMaker;
    }

    /**
     * Kind 12 gets a lock map and a lock pool, kind 15 gets default coroutine values, kind 17
     * leaves both slots null, and kind 18 gets an empty string and a list. Any other kind gets a
     * 512-byte output stream wrapped by a DataOutputStream, which encode writes through.
     */
    public DialogHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.data = new HashMap<>();
                this.delegate = new WriteLockPool(0);
                break;
            case 15:
                this.data = DefaultValues.DEFAULT;
                this.delegate = EmptyValues.INSTANCE;
                this.dispatcher = DefaultValues.DEFAULT;
                this.coroutineContext = DefaultValues.DEFAULT;
                break;
            case 17:
                break;
            case 18:
                this.data = "";
                this.delegate = new ArrayList<>();
                break;
            default:
                this.data = new ByteArrayOutputStream(512);
                this.delegate = new DataOutputStream((ByteArrayOutputStream) this.data);
                break;
        }
    }

    public static Dialog createBottomSheetDialog(Context context, int layoutRes) {
        com.google.android.material.internal.k_2.p(context, "context");
        Dialog dialog = new Dialog(context);
        // Requests feature 1, no title, before setContentView, because the platform rejects
        // feature requests once content has been added.
        dialog.requestWindowFeature(1);
        dialog.setContentView(layoutRes);
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(67108864);
            // A fully transparent background (colour 0) lets the layout's own shape show instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
            }
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    /**
     * Writes scheme, NUL, value, NUL, duration, id and payload into the reused stream. For
     * example, scheme "ab", a null value and a 3-byte payload give 2+1+0+1+8+8+3 = 23 bytes.
     */
    public final byte[] encode(EventMessage message) {
        ((ByteArrayOutputStream) this.data).reset();

        try {
            DataOutputStream output = (DataOutputStream) this.delegate;
            // writeBytes keeps only the low byte of each char, so each char becomes exactly one
            // byte.
            output.writeBytes(message.schemeIdUri);
            output.writeByte(0);
            String value = "";
            // A null value is written as an empty string, so its NUL terminator still follows.
            if (message.value != null) {
                value = message.value;
            }

            output = (DataOutputStream) this.delegate;
            output.writeBytes(value);
            output.writeByte(0);
            ((DataOutputStream) this.delegate).writeLong(message.durationMs);
            ((DataOutputStream) this.delegate).writeLong(message.id);
            ((DataOutputStream) this.delegate).write(message.messageData);
            ((DataOutputStream) this.delegate).flush();
            // The stream was reset at the start, so the array holds only this message.
            return ((ByteArrayOutputStream) this.data).toByteArray();
        } catch (IOException e) {
            // Any IOException from the stream is rethrown unchecked, so callers need no throws
            // clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Synchronized on this instance, so concurrent lookups through this helper reach the factory
     * one at a time.
     */
    public final synchronized ArrayList getDataClasses(Class modelClass) {
        return ((MultiModelLoaderFactory) this.data).getDataClasses(modelClass);
    }

    /**
     * Lists the work_spec_id of every dependency row that has this id as its prerequisite. A null
     * column becomes a null entry, and a null id matches no rows, giving an empty list.
     */
    public final ArrayList getDependentWorkIds(String id) {
        SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        ((Database) this.data).assertNotSuspendingTransaction();
        Cursor cursor = androidx.leanback.transition.g_2.J((Database) this.data, query);

        try {
            // The list is presized to the row count, which is read before iteration.
            ArrayList list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                String workId;
                if (cursor.isNull(0)) {
                    workId = null;
                } else {
                    workId = cursor.getString(0);
                }

                list.add(workId);
            }

            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public static void applyFocusListener(Button button, Context context) {
        com.google.android.material.internal.k_2.p(context, "context");
        button.setOnFocusChangeListener(new FocusScaleListener(button, context, false));
    }

    /**
     * Number key listeners are returned unchanged; any other listener is wrapped by the emoji
     * helper.
     */
    public final KeyListener getKeyListener(KeyListener listener) {
        return !(listener instanceof NumberKeyListener) ? ((EmojiHelperBase) ((EmojiHelper) this.delegate).impl).getKeyListener(listener) : listener;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Reads the emoji-compat flag from the TextView styleable. When the attribute is absent,
        // the helper stays enabled by default.
        TypedArray array = ((EditText) this.data).getContext().obtainStyledAttributes(attrs, Styleable.TEXT_VIEW, defStyleAttr, 0);
        boolean defaultEnabled = true;

        boolean enabled;
        try {
            if (array.hasValue(Styleable.EMOJI_COMPAT_ENABLED)) {
                enabled = array.getBoolean(Styleable.EMOJI_COMPAT_ENABLED, true);
            } else {
                enabled = defaultEnabled;
            }
        } finally {
            // Recycled in a finally block, so the TypedArray is returned even if reading the
            // attribute throws.
            array.recycle();
        }

        ((EmojiHelperBase) ((EmojiHelper) this.delegate).impl).setEnabled(enabled);
    }

    public final InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        EmojiHelper helper = (EmojiHelper) this.delegate;
        InputConnection wrapped;
        // A null connection is returned as null without reaching the helper.
        if (connection == null) {
            wrapped = null;
        } else {
            wrapped = ((EmojiHelperBase) helper.impl).onCreateInputConnection(connection, info);
        }
        return wrapped;
    }

    /**
     * Each acquire raises a key's interested-thread count; each release lowers it. For example, a
     * count of 2 drops to 1 and the entry stays, while the next release drops it to 0, removes the
     * entry and returns it to the pool.
     */
    public final void release(String key) {
        WriteLock writeLock;
        synchronized (this) {
            Object lock = ((Map) this.data).get(key);
            // The key must have an entry from an earlier acquire.
            Preconditions.checkNotNull(lock);
            writeLock = (WriteLock) lock;
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            writeLock.interestedThreads = interestedThreads - 1;
            if (writeLock.interestedThreads == 0) {
                WriteLock removed = (WriteLock) ((Map) this.data).remove(key);
                // The removed entry must be the same lock whose count reached zero; anything else
                // means the map changed under this key.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + key);
                }
                ((WriteLockPool) this.delegate).offer(removed);
            }
        }
        // Unlocked after leaving the monitor, so the map lock on this instance is not held while
        // the per-key lock is released.
        writeLock.lock.unlock();
    }

    public static void showDeleteConfirmation(Context context, CategoryActionTask task) {
        // A null context returns without showing anything.
        if (context == null) return;
        Dialog dialog = new Dialog(context);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = (window != null) ? window.getAttributes() : null;
        if (params != null) {
            params.windowAnimations = R.style.DialogAnimationBottomToTop;
        }

        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.delete_conformation_alert);
        // Taps outside do not close the dialog; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false);

        Window activeWindow = dialog.getWindow();
        if (activeWindow != null) {
            Button btnPositive = (Button) dialog.findViewById(R.id.buttonPositive);
            Button btnNegative = (Button) dialog.findViewById(R.id.buttonNegative);

            btnPositive.setText(context.getString(R.string.delete));
            // The negative button only dismisses; the positive button gets a listener built from
            // the task and the dialog.
            btnNegative.setOnClickListener(new DialogDismissListener(dialog, 25));
            btnPositive.setOnClickListener(new DeleteClickListener(task, dialog, 1));

            applyFocusListener(btnPositive, context);
            applyFocusListener(btnNegative, context);

            activeWindow.setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }
    }

    public static void showRefreshConfirmation(DialogHelper helper, Context context, String type) {
        // The type is checked first; a null type fails before any dialog is built.
        com.google.android.material.internal.k_2.p(type, "type");
        if (context != null) {
            try {
                Dialog dialog = new Dialog(context);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = (window != null) ? window.getAttributes() : null;
                if (params != null) {
                    params.windowAnimations = R.style.DialogAnimationBottomToTop;
                }
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.refresh_data_alert);
                Window activeWindow = dialog.getWindow();
                dialog.setCanceledOnTouchOutside(false);
                if (activeWindow != null) {
                    Button btnPositive = (Button) dialog.findViewById(R.id.buttonPositive);
                    TextView tvDescription = (TextView) dialog.findViewById(R.id.tvDescription);
                    btnPositive.setOnClickListener(new AccountInfoComponent(null, context, type, helper, dialog));
                    Button btnNegative = (Button) dialog.findViewById(R.id.buttonNegative);
                    btnNegative.setOnClickListener(new DialogDismissListener(dialog, 5));

                    // message depends on which content type is refreshed
                    if (tvDescription != null) {
                        String message;
                        // Category and item types share texts: "movie" and "movie_category" both
                        // give the movies text, and so on. For example, "live_category" gives the
                        // live text, and an unknown type gives the generic refresh text.
                        switch (type) {
                            case "movie_category":
                                message = context.getString(R.string.do_you_want_refresh_movies);
                                break;
                            case "series":
                                message = context.getString(R.string.do_you_want_to_refresh_series);
                                break;
                            case "live_category":
                                message = context.getString(R.string.do_you_want_to_refresh_live);
                                break;
                            case "live":
                                message = context.getString(R.string.do_you_want_to_refresh_live);
                                break;
                            case "movie":
                                message = context.getString(R.string.do_you_want_refresh_movies);
                                break;
                            case "series_category":
                                message = context.getString(R.string.do_you_want_to_refresh_series);
                                break;
                            default:
                                message = context.getString(R.string.do_you_want_to_refresh);
                                break;
                        }
                        tvDescription.setText(message);
                    }

                    btnPositive.setOnFocusChangeListener(new FocusScaleListener(btnPositive, context, false));
                    btnNegative.setOnFocusChangeListener(new FocusScaleListener(btnNegative, context, false));

                    Window backgroundWindow = dialog.getWindow();
                    if (backgroundWindow != null) {
                        backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.show();
                }
            } catch (Exception e) {
                // Any failure while building the dialog is printed, and the dialog is not shown.
                e.printStackTrace();
            }
        }
    }

    public final void showCreatePlaylistDialog(Context context, StreamDataModel model, MenuActionListener menuListener, OnCompleteListener completeListener) {
        // One holder carries the selected stream type; the spinner listener and the create
        // listener receive the same holder, so the create action sees the latest choice.
        ObjectRef selectedType = new ObjectRef();
        selectedType.element = model.getStreamType();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.create_new_playlist_alertbox);
        if (dialog.getWindow() != null) {
            Button btnCreate = (Button) dialog.findViewById(R.id.btn_create);
            Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
            Spinner spinner = (Spinner) dialog.findViewById(R.id.spinner);
            ArrayList<String> types = new ArrayList<>();
            // List order is movies, series, live; the setSelection indexes below depend on it.
            types.add(context.getString(R.string.movies));
            types.add(context.getString(R.string.series));
            types.add(context.getString(R.string.live));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, types);
            adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spinner.setAdapter(adapter);

            String streamType = (String) selectedType.element;
            // A null or unrecognised type leaves the spinner on its default first item, while the
            // holder keeps the original value.
            if (streamType != null) {
                switch (streamType) {
                    case "movie":
                        spinner.setSelection(0);
                        break;
                    case "series":
                        spinner.setSelection(1);
                        break;
                    case "live":
                        spinner.setSelection(2);
                        break;
                    default:
                        break;
                }
            }

            spinner.setOnItemSelectedListener(new e2_2(selectedType, 5));
            btnCancel.setOnClickListener(new DialogDismissListener(dialog, 27));
            EditText etInput = (EditText) dialog.findViewById(R.id.et_create_playlist);
            btnCreate.setOnClickListener(new PlaylistCreateClickListener(etInput, context, this, dialog, model, selectedType, menuListener, completeListener));
            btnCreate.setOnFocusChangeListener(new FocusScaleListener(btnCreate, context, false));
            btnCancel.setOnFocusChangeListener(new FocusScaleListener(btnCancel, context, false));

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.show();
        }
    }

    public final void showPlaylistDialog(Context context, StreamDataModel model, MenuActionListener menuListener, OnCompleteListener completeListener) {
        com.google.android.material.internal.k_2.p(context, "context");
        com.google.android.material.internal.k_2.p(model, "model");
        // Needs an instance built with the StreamDatabase constructor, because `data` is cast to
        // StreamDatabase below.
        Dialog dialog = createBottomSheetDialog(context, R.layout.fragment_playlist_dialog);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.playlistRecyclerView);
        View tvNewPlaylist = (TextView) dialog.findViewById(R.id.tvNewPlaylist);
        View ivCreatePlaylist = (ImageView) dialog.findViewById(R.id.ivCreatePlaylist);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
        if (tvNewPlaylist != null) {
            // The text and the icon get listeners built from the same inputs, differing only in
            // the final argument.
            tvNewPlaylist.setOnClickListener(new DialogClickListener(dialog, this, context, model, menuListener, completeListener, 0));
        }
        if (ivCreatePlaylist != null) {
            ivCreatePlaylist.setOnClickListener(new DialogClickListener(dialog, this, context, model, menuListener, completeListener, 1));
        }

        StreamDatabase database = (StreamDatabase) this.data;
        String streamType = model.getStreamType();
        // Only playlist categories for the model's stream type are listed.
        ArrayList playlists = database.getCategories("playlist_category", streamType, true);
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, playlists, new AddToPlaylistHelper(model, this, dialog, menuListener, completeListener));
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        dialog.show();
    }

    public final void showRenamePlaylistDialog(Context context, CategoryModel model, ActionCallback callback) {
        com.google.android.material.internal.k_2.p(model, "model");
        if (context != null) {
            try {
                Dialog dialog = createBottomSheetDialog(context, R.layout.rename_playlist_layout);
                dialog.setCanceledOnTouchOutside(false);
                String categoryName = model.getCategoryName();
                // A null category name is shown as an empty field.
                if (categoryName == null) {
                    categoryName = "";
                }

                EditText etRename = (EditText) dialog.findViewById(R.id.et_rename_playlist);
                if (etRename != null) {
                    etRename.setText(categoryName);
                }

                int length = categoryName.length();
                // Only names longer than 2 characters place the cursor, before the last character;
                // for example, "Rock" puts it at 3. The inner catch keeps a failure here from
                // aborting the dialog.
                if (length > 2) {
                    try {
                        etRename.setSelection(length - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Button btnPositive = (Button) dialog.findViewById(R.id.buttonPositive);
                if (btnPositive != null) {
                    btnPositive.setText(context.getString(R.string.rename));
                }

                // The layout must provide both buttons; if either is missing, a listener call
                // throws, the outer catch prints it and the dialog is not shown.
                btnPositive.setOnClickListener(new DialogClickListener(etRename, context, model, this, callback, dialog));
                Button btnNegative = (Button) dialog.findViewById(R.id.buttonNegative);
                if (btnNegative != null) {
                    btnNegative.setText(context.getString(R.string.cancel));
                }

                btnNegative.setOnClickListener(new DialogDismissListener(dialog, 26));
                applyFocusListener(btnPositive, context);
                applyFocusListener(btnNegative, context);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kind 0: the database serves the dependency queries, and the InsertAdapter receives both this
     * helper and the database.
     */
    public DialogHelper(Database database) {
        this.kind = 0;
        this.data = database;
        this.delegate = new InsertAdapter(this, database, 0);
    }

    public DialogHelper(ObjectPool pool) {
        // Wraps the pool in a new MultiModelLoaderFactory and continues as kind 13.
        this(new MultiModelLoaderFactory(pool));
    }

    public DialogHelper(MultiModelLoaderFactory factory) {
        this.kind = 13;
        // The CacheHolder sits in `delegate`, and the factory that getDataClasses reads sits in
        // `data`.
        this.delegate = new CacheHolder(4);
        this.data = factory;
    }

    public DialogHelper(EditText editText) {
        this.kind = 1;
        this.data = editText;
        EmojiHelper helper = new EmojiHelper();
        // The helper's fields are set before the null check, but a null EditText throws before the
        // helper is stored.
        helper.maxEmojiCount = Integer.MAX_VALUE;
        helper.replaceStrategy = 0;
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        helper.impl = new EmojiHelperImpl(editText);
        this.delegate = helper;
    }

    public DialogHelper(String key, Map values) {
        // Forwards to the generic constructor as kind 9, with the key in `data` and the map in
        // `delegate`.
        this(key, values, 9);
    }

    public DialogHelper(ViewPager pager) {
        this.kind = 10;
        this.delegate = pager;
        // The Rect is scratch space reused on every inset pass.
        this.data = new Rect();
    }

    public DialogHelper(Uri uri) {
        this.kind = 3;
        // Kind 3 keeps only the URI; `delegate` stays null.
        this.data = uri;
    }
}

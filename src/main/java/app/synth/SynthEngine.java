/*
 * Runs a block-based processing loop over units and timed actions. The constructor probes optional
 * device classes and builds the scheduler and lists. start sets the sample rate and builds inputs
 * and outputs. runTick, called repeatedly by SynthesisThread, handles eight 8-frame blocks. Each
 * block moves interleaved input into per-channel buffers, runs due actions, clears output buffers,
 * steps active units, drops finished ones and interleaves the outputs back. schedule either runs
 * an action at once or files it by timestamp for a later tick. activeUnits is guarded by its own
 * monitor, which DeferredAction shares.
 */
package app.synth;

import app.ui.PlaylistParser;
import app.util.StringUtils;

import com.google.android.material.internal.k_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.SortedMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import m.p_2;

import ta.m_2;

public final class SynthEngine implements oa.b_2 {

    public static final Logger logger = Logger.getLogger(SynthEngine.class.getName());

    public final ArrayList queued;

    /**
     * Units stepped every block. runTick, stop and DeferredAction all read or change this list
     * under synchronized(activeUnits), so any new writer must take the same lock.
     */
    public final ArrayList activeUnits;

    /**
     * Units to drop at the end of the current block. runTick removes each one from activeUnits,
     * calls g on it, and then clears this list.
     */
    public final ArrayList finishedUnits;

    /**
     * Runnables that SynthesisThread runs before each tick. Copy-on-write lets other threads add
     * or remove entries while a pass iterates.
     */
    public final CopyOnWriteArrayList callbacks;

    public final PlaylistParser scheduler;

    /**
     * This field is final and the constructor sets it true, so runTick always takes the
     * unit.j(tickCount) branch.
     */
    public final boolean timeDriven;

    public boolean started;

    public boolean useThread;

    /**
     * Frames processed so far. Each block adds 8, so one runTick adds 64.
     */
    public long tickCount;

    public int sampleRate;

    public double samplePeriod;

    public TimeStamp timing;

    public p_2 inputs;

    public p_2 outputs;

    public double period;

    /**
     * Each device probe catches Throwable and only prints it, so construction finishes whether or
     * not those classes load.
     */
    public SynthEngine() throws IllegalAccessException, InstantiationException {

        try {
            Class cls = k_2.P("com.portaudio.PortAudio", false);
            if (cls != null) {
                final String dne = "com.jsyn.devices.jportaudio.JPortAudioDevice";
                cls = k_2.P(dne, true);
                StringUtils.accept(cls.newInstance());
            }
        } catch (Throwable exception) {
            System.err.println("Could not load JPortAudio device. " + exception);
        }

        try {
            Class cls = k_2.P("com.jsyn.devices.javasound.JavaSoundAudioDevice", false);
            if (cls != null) {
                StringUtils.accept(cls.newInstance());
            }

        } catch (Throwable exception2) {
            System.err.println("Could not load JavaSound device. " + exception2);
        }

        scheduler = new PlaylistParser(13);
        timeDriven = true;
        useThread = true;

        sampleRate = 44100;
        samplePeriod = 1.0 / 44100;

        queued = new ArrayList();
        activeUnits = new ArrayList();
        finishedUnits = new ArrayList();

        callbacks = new CopyOnWriteArrayList();
    }

    /**
     * Seconds derived from tickCount. For example, 44100 frames at a samplePeriod of 1/44100 give
     * 1.0.
     */
    public db.b_2 getCurrentTime() {
        return new db.b_2(tickCount * samplePeriod);
    }

    public void runTick() {
        int inputPort = 0;
        int outputPort = 0;

        // inputPort and outputPort keep counting across all eight blocks. The interleaved arrays
        // therefore hold 64 frames per channel, at index (block*8+frame)*channels+channel. With 2
        // output channels, 128 values are written.
        for (int numberOfFrames = 8, block = 0; block < numberOfFrames; block++) {

            final p_2 inputPortRef = inputs;
            if (inputPortRef != null) {
                for (int frame = 0; frame < 8; frame++) {
                    for (int channel = 0; channel < ((PlaylistParser[]) inputPortRef.b).length; channel++) {
                        PlaylistParser inputBuffer = ((PlaylistParser[]) inputPortRef.b)[channel];

                        // Write the data from the port to a buffer.
                        ((double[]) inputBuffer.wrapped)[frame] = ((double[]) inputPortRef.a)[inputPort++];
                    }
                }
            }

            // Execute any commands scheduled for this tick.

            db.b_2 now = getCurrentTime();
            PlaylistParser sched = scheduler;

            // pollDue is called until it returns null. Each returned list is emptied front to
            // back, so actions run in the order they were added, and all of them run before units
            // are stepped.
            for (List actions = sched.pollDue(now); actions != null; actions = sched.pollDue(now)) {
                while (!actions.isEmpty()) {
                    db.a_2 action = (db.a_2) actions.remove(0);

                    String msg = "processing " + action + ", at time " + now.a;
                    logger.fine(msg);

                    action.run();

                }
            }

            final p_2 outputPortRef = outputs;
            // Requires outputs to be set, which start does. Each output buffer is zeroed over its
            // full length before units add to it.
            for (int channel = 0; channel < ((PlaylistParser[]) outputPortRef.b).length; channel++) {
                final PlaylistParser buffer = ((PlaylistParser[]) outputPortRef.b)[channel];
                for (int frame = 0; frame < ((double[]) buffer.wrapped).length; frame++) {
                    ((double[]) buffer.wrapped)[frame] = 0.0;
                }

            }

            // The lock is held while stepping and removing, so DeferredAction cannot add a unit
            // mid-iteration. Finished units are removed in a second loop so the ListIterator stays
            // valid.
            synchronized (activeUnits) {

                for (ListIterator iterator = activeUnits.listIterator(); iterator.hasNext(); ) {
                    final m_2 unit = (m_2) iterator.next();
                    if (timeDriven) {
                        unit.j(tickCount);
                    } else {
                        unit.h();
                    }
                }

                for (final m_2 unit : (ArrayList<m_2>) finishedUnits) {
                    activeUnits.remove(unit);
                    unit.g();
                }
            }

            finishedUnits.clear();

            final p_2 outputPortRef2 = this.outputs;

            if (outputPortRef2 != null) {
                for (int frame = 0; frame < 8; frame++) {
                    for (int channel = 0; channel < ((PlaylistParser[]) outputPortRef2.b).length; channel++) {
                        final PlaylistParser buffer = ((PlaylistParser[]) outputPortRef2.b)[channel];

                        ((double[]) outputPortRef2.a)[outputPort++] = ((double[]) buffer.wrapped)[frame];
                    }
                }
            }

            // One block advances time by 8 frames. At 44100 Hz a full runTick of 64 frames covers
            // about 1.45 ms.
            tickCount += 8L;
        }
    }

    public void schedule(db.b_2 timeStamp, db.a_2 action) {

        Thread current = Thread.currentThread();
        // Runs at once only on this engine's own SynthesisThread, and only when the time is
        // already due (timeStamp.a at or before the current seconds). A call from any other
        // thread, or for a later time, queues the action.
        if (current instanceof SynthesisThread && ((SynthesisThread) current).engine == this
                && timeStamp.a <= tickCount * samplePeriod) {
            action.run();
        } else {
            logger.fine("scheduling " + action + ", at time " + timeStamp.a);
            final PlaylistParser scheduler = this.scheduler;
            synchronized (scheduler) {
                // Actions with equal timestamps share one LinkedList and run in the order they
                // were added.
                List task = (List) ((SortedMap) scheduler.wrapped).get(timeStamp);
                if (task == null) {
                    task = new LinkedList();
                    ((SortedMap) scheduler.wrapped).put(timeStamp, task);
                }
                task.add(action);
            }
        }
    }

    /**
     * Does nothing once started is true. samplePeriod and period derive from 44100 Hz, for example
     * period = 2/44100 ≈ 45.35 µs.
     */
    public void start() {
        synchronized (this) {
            if (!started) {
                sampleRate = 44100;
                samplePeriod = 1.0 / (double) sampleRate;

                inputs = new p_2(this, 0);
                outputs = new p_2(this, 2);

                period = 2.0 / (double) sampleRate;

                if (useThread) {
                    new SynthesisThread(this);
                } else {
                    started = true;
                }
            }
        }
    }

    /**
     * Clears activeUnits under its lock, so no unit is stepped on later ticks. Scheduled actions
     * and callbacks are left in place.
     */
    public synchronized void stop() {
        if (!started) {
            logger.info("JSyn already stopped.");
            return;
        }
        synchronized (activeUnits) {
            activeUnits.clear();
        }
        started = false;

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("JSyn " + oa.a_2.a);
        return sb.toString();
    }

}

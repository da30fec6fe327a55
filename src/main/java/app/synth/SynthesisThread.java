/*
 * Drives a SynthEngine in a loop. Each pass runs every registered callback, then one runTick,
 * records System.nanoTime in engine.timing, and sleeps 2 ms while useThread is set. The loop
 * repeats until running is cleared or something throws.
 */
package app.synth;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SynthesisThread extends Thread {

    public final SynthEngine engine;
    /**
     * Declared volatile so a write from another thread is seen by the loop. It is checked once per
     * pass, so stopping waits for the current tick to finish.
     */
    public volatile boolean running;

    public SynthesisThread(SynthEngine realtime) {
        running = true;
        engine = realtime;
    }

    @Override
    public void run() {
        SynthEngine.logger.fine("JSyn synthesis thread starting.");
        try {
            final long targetSleepMsec = 2L;
            final TimeStamp timeStamp = new TimeStamp();
            timeStamp.nanos = System.nanoTime();
            engine.timing = timeStamp;
            while (running) {

                // Call any function that needs to be executed during the tick.
                for (final Runnable runnable : (CopyOnWriteArrayList<Runnable>) engine.callbacks) {
                    runnable.run();
                }

                engine.runTick();

                engine.timing.nanos = System.nanoTime();
                if (engine.useThread) {
                    Thread.sleep(targetSleepMsec);
                }

            }
        } catch (final Throwable e) {
            e.printStackTrace();
            // Any Throwable, including an InterruptedException from sleep, ends the loop after its
            // trace is printed.
            running = false;
        } finally {
            SynthEngine.logger.info("JSyn synthesis thread in finally code.");
        }
        SynthEngine.logger.fine("JSyn synthesis thread exiting.");
    }

}

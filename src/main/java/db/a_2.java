package db;

/** A command the synthesis engine runs at a scheduled time (JSyn's ScheduledCommand). */
public interface a_2 {
    void run();
}

/*
 * Holds one programme as a plain mutable record with a no-argument constructor and a getter and
 * setter for each field. The start and stop texts sit beside their numeric time stamps and are set
 * separately; nothing here keeps the two in step.
 */
package com.velbevel.devplayer.models;

/**
 * One XMLTV programme row of EpgDatabase (start/stop as XMLTV text, time stamps in millis).
 */
public class EPGModel {

    private String channel;
    private String title;
    private String desc;
    private String start;
    private String stop;
    /**
     * Both time stamps stay 0 until their setters are called.
     */
    private long startTimeStamp;
    private long endTimeStamp;

    public EPGModel() {
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }
}

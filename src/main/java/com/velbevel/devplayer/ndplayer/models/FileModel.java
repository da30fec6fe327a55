/*
 * Holds one media file's id, name, path, file, folder, type, duration, length and a watch time,
 * filled through setters and passed between components as a Parcelable. CREATOR hands each Parcel
 * to the protected constructor, which must read the ten values in the same order writeToParcel
 * writes them. Most values are Strings, duration and length included, while watchTime is a long.
 */
package com.velbevel.devplayer.ndplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One local media file of the local player (MediaStore row).
 */
public class FileModel implements Parcelable {
    public static final Parcelable.Creator<FileModel> CREATOR = new Parcelable.Creator<FileModel>() {
        @Override public FileModel createFromParcel(Parcel in) { return new FileModel(in); }
        @Override public FileModel[] newArray(int size) { return new FileModel[size]; }
    };

    private String id;
    private String name;
    private String path;
    /**
     * The File is parcelled with writeValue, which stores it through Java serialization since File
     * is Serializable.
     */
    private java.io.File file;
    private String duration;
    private String folderId;
    private String folderName;
    private String length;
    private String type;
    /**
     * A primitive long, so an instance whose watch time was never set holds 0.
     */
    private long watchTime;

    public FileModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }

    protected FileModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
        // readValue returns whatever writeValue stored at this position, null included; the cast
        // to File holds only while both methods keep file fourth.
        file = (java.io.File) in.readValue(java.io.File.class.getClassLoader());
        duration = in.readString();
        folderId = in.readString();
        folderName = in.readString();
        length = in.readString();
        type = in.readString();
        // watchTime is read last with readLong to match the final writeLong.
        watchTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(name);
        out.writeString(path);
        // writeValue tags the kind of value, so a null file is written and read back as null.
        out.writeValue(file);
        out.writeString(duration);
        out.writeString(folderId);
        out.writeString(folderName);
        out.writeString(length);
        out.writeString(type);
        out.writeLong(watchTime);
    }
}

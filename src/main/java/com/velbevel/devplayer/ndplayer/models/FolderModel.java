/*
 * Holds one folder's id, name, path, item count and type, filled through setters and carried
 * between components as a Parcelable. CREATOR hands each Parcel to the protected constructor,
 * which reads the five values in writeToParcel's order.
 */
package com.velbevel.devplayer.ndplayer.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One folder of local media files.
 */
public class FolderModel implements Parcelable {
    public static final Parcelable.Creator<FolderModel> CREATOR = new Parcelable.Creator<FolderModel>() {
        @Override public FolderModel createFromParcel(Parcel in) { return new FolderModel(in); }
        @Override public FolderModel[] newArray(int size) { return new FolderModel[size]; }
    };

    private String folderId;
    private String folderName;
    private String folderPath;
    /**
     * totalItem is a primitive int, so it reads 0 until setTotalItem sets it.
     */
    private int totalItem;
    private String type;

    public FolderModel() {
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

    public String getFolderPath() {
        return folderPath;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected FolderModel(Parcel in) {
        folderId = in.readString();
        folderName = in.readString();
        folderPath = in.readString();
        // The count is the only int in the record, read fourth to match writeInt; moving it out of
        // place would misread every later field.
        totalItem = in.readInt();
        type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeString writes null as well, so a folder with unset fields comes back with them
        // null.
        out.writeString(folderId);
        out.writeString(folderName);
        out.writeString(folderPath);
        out.writeInt(totalItem);
        out.writeString(type);
    }
}

/*
 * A Parcelable pair of a song id and a play time, both longs. The parcel constructor reads the
 * fields in the order writeToParcel writes them, songId then timePlayed; changing one order
 * without the other would swap the two values. The no-argument constructor leaves both at 0.
 */
package com.bralarel.music.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class History implements Parcelable {
    private long songId;
    private long timePlayed;

    protected History(Parcel in) {
        songId = in.readLong();
        timePlayed = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild History objects and arrays
     * from a Parcel.
     */
    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(songId);
        dest.writeLong(timePlayed);
    }

    public History(long songId, long timePlayed) {
        this.songId = songId;
        this.timePlayed = timePlayed;
    }

    public History() {
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public long getTimePlayed() {
        return timePlayed;
    }

    public void setTimePlayed(long timePlayed) {
        this.timePlayed = timePlayed;
    }
}

/*
 * Records, for one song id, the position it was played up to. The id stays null until
 * PlayedPositionDao inserts the row and sets the generated row id.
 */
package com.bralarel.music.data.models;

/**
 * The position a song was played up to. Stored in table "PLAYED_POSITION".
 */
public class PlayedPosition {

    private Long id;
    private long songId;
    /**
     * Stored as INTEGER NOT NULL; this class does not fix its unit.
     */
    private long position;

    public PlayedPosition(Long id, long songId, long position) {
        this.id = id;
        this.songId = songId;
        this.position = position;
    }

    public PlayedPosition() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSongId() {
        return songId;
    }

    public void setSongId(long songId) {
        this.songId = songId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}

/*
 * Links one song id to one playlist id. The id stays null until JoinSongWithPlayListDao inserts
 * the row and writes the new row id back.
 */
package com.bralarel.music.data.models;

/**
 * Puts a song in a playlist. Stored in table "JOIN_SONG_WITH_PLAY_LIST".
 */
public class JoinSongWithPlayList {

    /**
     * A null id means the row is not yet stored; the DAO's hasKey checks exactly this.
     */
    private Long id;
    private long songId;
    private long playlistId;

    public JoinSongWithPlayList(Long id, long songId, long playlistId) {
        this.id = id;
        this.songId = songId;
        this.playlistId = playlistId;
    }

    public JoinSongWithPlayList() {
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

    public long getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(long playlistId) {
        this.playlistId = playlistId;
    }
}

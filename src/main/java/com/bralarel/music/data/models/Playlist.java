/*
 * A playlist name with its row id. The id is null until PlaylistDao inserts the row, and the name
 * may be null.
 */
package com.bralarel.music.data.models;

/**
 * A named playlist. Stored in table "PLAYLIST".
 */
public class Playlist {

    private Long id;
    /**
     * Maps to a nullable TEXT column.
     */
    private String name;

    public Playlist(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Playlist() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

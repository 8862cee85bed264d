package com.bralarel.music.data.models;

/**
 * A song; data is the path of its file. Stored in table "SONG".
 */
public class Song {

    private Long id;
    public String data;

    public Song(Long id, String data) {
        this.id = id;
        this.data = data;
    }

    public Song() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

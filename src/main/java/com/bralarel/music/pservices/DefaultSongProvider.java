package com.bralarel.music.pservices;

import com.bralarel.music.data.models.Song;

public class DefaultSongProvider {

    /**
     * The song used when none is saved or the saved one's file is gone: an empty Song.
     */
    public static Song getDefaultSong() {
        return new Song();
    }
}

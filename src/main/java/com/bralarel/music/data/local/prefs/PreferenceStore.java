/*
 * Static getters and setters over SharedPreference for the app's user settings. Each pair shares
 * one prefixed key, and the getter returns a default when nothing is stored. Sort choices are
 * stored as enum names and read back with valueOf. Visible tabs are stored as an Arrays.toString
 * list and parsed back into sorted integers. The current song is stored as Gson JSON and checked
 * against the file system before it is returned.
 */
package com.bralarel.music.data.local.prefs;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.bralarel.music.data.models.Song;
import com.bralarel.music.data.models.sorts.AlbumSort;
import com.bralarel.music.data.models.sorts.ArtistSort;
import com.bralarel.music.data.models.sorts.PlaylistSort;
import com.bralarel.music.data.models.sorts.SongSort;
import com.bralarel.music.pservices.DefaultSongProvider;
import com.trends.musicplayermp3.R;
import com.utility.SharedPreference;

import java.io.File;
import java.util.Arrays;

public class PreferenceStore {

    public static void setTabsShowed(Context context, Integer[] tabs) {
        // Arrays.toString writes a form such as "[0, 2, 5]"; getTabsShowed strips the brackets and
        // trims each part to undo it.
        SharedPreference.setString(context, "com.trends.musicplayermp3TAB_SHOWED", Arrays.toString(tabs));
    }

    public static Integer[] getTabsShowed(Context context) {
        // The default lists six tabs, indices 0 through 5.
        String tabs = SharedPreference.getString(context, "com.trends.musicplayermp3TAB_SHOWED", "[0,1,2,3,4,5]");
        tabs = tabs.replace("[", "").replace("]", "");
        // An empty array is stored as "[]", which becomes "" here. split then yields one empty
        // part, and parseInt throws NumberFormatException on it.
        String[] parts = tabs.split(",");
        Integer[] value = new Integer[parts.length];
        for (int i = 0; i < value.length; i++) {
            value[i] = Integer.parseInt(parts[i].trim());
        }
        // Tabs come back in ascending order whatever order they were saved in; for example "[3, 0,
        // 1]" reads back as 0, 1, 3.
        Arrays.sort(value);
        return value;
    }

    public static void setFirstAppOpened(Context context, boolean opened) {
        SharedPreference.setBoolean(context, "com.trends.musicplayermp3FIRST_APP_OPENED", opened);
    }

    public static boolean isFirstAppOpened(Context context) {
        // Defaults to true, so a fresh install reports a first launch until false is stored.
        return SharedPreference.getBoolean(context, "com.trends.musicplayermp3FIRST_APP_OPENED", true);
    }

    public static void setSongSort(Context context, SongSort songSort) {
        // getSongSort reads this back with valueOf, so the stored string must name a SongSort
        // constant. A string that names none makes valueOf throw IllegalArgumentException.
        SharedPreference.setString(context, "com.trends.musicplayermp3SONG_SORT_BY", songSort.toString());
    }

    public static SongSort getSongSort(Context context) {
        // With nothing stored, NAME's string is the default and valueOf turns it back into NAME.
        return SongSort.valueOf(SharedPreference.getString(context, "com.trends.musicplayermp3SONG_SORT_BY", SongSort.NAME.toString()));
    }

    /**
     * Album, artist and playlist sorts use the same name round trip as song sort, and each
     * defaults to NAME.
     */
    public static void setAlbumSort(Context context, AlbumSort albumSort) {
        SharedPreference.setString(context, "com.trends.musicplayermp3ALBUM_SORT_BY", albumSort.toString());
    }

    public static AlbumSort getAlbumSort(Context context) {
        return AlbumSort.valueOf(SharedPreference.getString(context, "com.trends.musicplayermp3ALBUM_SORT_BY", AlbumSort.NAME.toString()));
    }

    public static void setArtistSort(Context context, ArtistSort artistSort) {
        SharedPreference.setString(context, "com.trends.musicplayermp3ARTIST_SORT_BY", artistSort.toString());
    }

    public static ArtistSort getArtistSort(Context context) {
        return ArtistSort.valueOf(SharedPreference.getString(context, "com.trends.musicplayermp3ARTIST_SORT_BY", ArtistSort.NAME.toString()));
    }

    public static void setPlaylistSort(Context context, PlaylistSort playlistSort) {
        SharedPreference.setString(context, "com.trends.musicplayermp3PLAYLIST_SORT_BY", playlistSort.toString());
    }

    public static PlaylistSort getPlaylistSort(Context context) {
        return PlaylistSort.valueOf(SharedPreference.getString(context, "com.trends.musicplayermp3PLAYLIST_SORT_BY", PlaylistSort.NAME.toString()));
    }

    public static void setSongSortAscending(Context context, boolean ascending) {
        SharedPreference.setBoolean(context, "com.trends.musicplayermp3SONG_SORT_ASCENDING", ascending);
    }

    public static boolean isSongSortAscending(Context context) {
        // All four ascending flags default to true, so each list sorts ascending until a flag is
        // changed.
        return SharedPreference.getBoolean(context, "com.trends.musicplayermp3SONG_SORT_ASCENDING", true);
    }

    public static void setAlbumSortAscending(Context context, boolean ascending) {
        SharedPreference.setBoolean(context, "com.trends.musicplayermp3ALBUM_SORT_ASCENDING", ascending);
    }

    public static boolean isAlbumSortAscending(Context context) {
        return SharedPreference.getBoolean(context, "com.trends.musicplayermp3ALBUM_SORT_ASCENDING", true);
    }

    public static void setArtistSortAscending(Context context, boolean ascending) {
        SharedPreference.setBoolean(context, "com.trends.musicplayermp3ARTIST_SORT_ASCENDING", ascending);
    }

    public static boolean isArtistSortAscending(Context context) {
        return SharedPreference.getBoolean(context, "com.trends.musicplayermp3ARTIST_SORT_ASCENDING", true);
    }

    public static void setPlaylistSortAscending(Context context, boolean ascending) {
        SharedPreference.setBoolean(context, "com.trends.musicplayermp3PLAYLIST_SORT_ASCENDING", ascending);
    }

    public static boolean isPlaylistSortAscending(Context context) {
        return SharedPreference.getBoolean(context, "com.trends.musicplayermp3PLAYLIST_SORT_ASCENDING", true);
    }

    public static int getDefaultBackgroundPlayingPlayer(Context context){
       // Stores a drawable resource id rather than an index; when none is set, R.drawable.bg5 is
       // returned.
       return SharedPreference.getInt(context, "com.trends.musicplayermp3DEFAULT_BACKGROUND_PLAYING_PLAYER", R.drawable.bg5);
    }

    public static void setDefaultBackgroundPlayingPlayer(Context context, int id){
        SharedPreference.setInt(context, "com.trends.musicplayermp3DEFAULT_BACKGROUND_PLAYING_PLAYER", id);
    }

    public static long getTimerSong(Context context) {
       // Returns 0 when no timer value has been stored.
       return SharedPreference.getLong(context, "com.trends.musicplayermp3TIMER_SONG", 0);
    }

    public static void setTimerSong(Context context, long timer) {
        SharedPreference.setLong(context,"com.trends.musicplayermp3TIMER_SONG", timer);
    }

    public static boolean isGridAlbum(Context context){
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3GRID_ALBUM", false);
    }

    public static void setGridAlbum(Context context, boolean isGridAlbum){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3GRID_ALBUM", isGridAlbum);
    }

    /**
     * This toggle and the fade-volume, shake and lock-screen toggles below all default to false
     * when unset.
     */
    public static void setOnOffHideSong(Context context, boolean open){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3ON_OFF_HIDE_SONG", open);
    }

    public static boolean isOnOffHideSong(Context context){
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3ON_OFF_HIDE_SONG", false);
    }

    public static void setDurationHideSong(Context context, long duration){
        SharedPreference.setLong(context, "com.trends.musicplayermp3DURATION_HIDE_SONG", duration);
    }

    public static long getDurationHideSong(Context context){
        // Returns 3000 when no duration has been stored.
        return SharedPreference.getLong(context, "com.trends.musicplayermp3DURATION_HIDE_SONG", 3000);
    }

    public static void setOnOffFadeVolume(Context context, boolean open){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3ON_OFF_FADE_VOLUME", open);
    }

    public static boolean isOnOffFadeVolume(Context context){
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3ON_OFF_FADE_VOLUME", false);
    }

    public static void setOnOffShakeHand(Context context, boolean open){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3ON_OFF_SHAKE_HAND", open);
    }

    public static boolean isOnOffShakeHand(Context context){
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3ON_OFF_SHAKE_HAND", false);
    }

    public static void setOnOffPlayLockscreen(Context context, boolean open){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3ON_OFF_PLAY_LOCKSCREEN", open);
    }

    public static boolean isOnOffPlayLockscreen(Context context){
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3ON_OFF_PLAY_LOCKSCREEN", false);
    }

    public static boolean isSmartPlaylistShow(Context context) {
        // Shown and hidden share one key; hideSmartPlaylist writes the same false the getter
        // returns when the key is unset.
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3SMART_PLAYLIST_SHOW", false);
    }
    public static void hideSmartPlaylist(Context context) {
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3SMART_PLAYLIST_SHOW", false);
    }
    public static void showSmartPlaylist(Context context) {
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3SMART_PLAYLIST_SHOW", true);
    }

    public static boolean isSavePlayedSong(Context context){
        // Defaults to false, so played songs are not saved until this is turned on.
        return SharedPreference.getBoolean(context,"com.trends.musicplayermp3SAVE_PLAYED_SONG", false);
    }

    public static void setSavePlayedSong(Context context, boolean open){
        SharedPreference.setBoolean(context,"com.trends.musicplayermp3SAVE_PLAYED_SONG", open);
    }

    public static void setCurrentSong(Context context, Song song) {
        // Serialises the whole Song with a new Gson each call. Passing null stores the JSON
        // literal "null", which getCurrentSong parses back to a null Song.
        SharedPreference.setString(context,"com.trends.musicplayermp3CURRENT_SONG", new GsonBuilder().create().toJson(song));
    }

    public static Song getCurrentSong(Context context) {
        // A null default tells a never-saved song apart from a stored one.
        String json = SharedPreference.getString(context,"com.trends.musicplayermp3CURRENT_SONG", null);
        if (json != null) {
            Song song = new GsonBuilder().create().fromJson(json, Song.class);
            // Only returns the saved song when it parsed to non-null and its data path still names
            // an existing file. A song whose file has gone falls back to the default.
            if (song != null && new File(song.data).exists()) {
                return song;
            }
            // The stale case and the never-saved case both end at
            // DefaultSongProvider.getDefaultSong().
            return DefaultSongProvider.getDefaultSong();
        }
        return DefaultSongProvider.getDefaultSong();
    }
}

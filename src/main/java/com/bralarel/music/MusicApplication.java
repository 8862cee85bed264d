package com.bralarel.music;

import android.app.Application;

import com.bralarel.music.data.DatabaseManager;

/**
 * The application class named in the manifest: opens the process-wide database at start.
 */
public class MusicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DatabaseManager.getInstance().init(this);
    }
}

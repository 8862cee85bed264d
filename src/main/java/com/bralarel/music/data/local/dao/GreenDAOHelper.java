package com.bralarel.music.data.local.dao;

import android.content.Context;

import com.bralarel.music.data.models.DaoSession;

/**
 * Holds the application context and the DAO session that DatabaseManager opened.
 */
public class GreenDAOHelper {

    private final Context context;
    private final DaoSession daoSession;

    public GreenDAOHelper(Context context, DaoSession daoSession) {
        this.context = context;
        this.daoSession = daoSession;
    }
}

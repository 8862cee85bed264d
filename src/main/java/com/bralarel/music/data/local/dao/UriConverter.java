/*
 * Maps a Uri to its string form for a database column, and back again through Uri.parse.
 */
package com.bralarel.music.data.local.dao;

import android.net.Uri;

public class UriConverter {

    public Uri convertToEntityProperty(String databaseValue) {
        return Uri.parse(databaseValue);
    }

    public String convertToDatabaseValue(Uri entityProperty) {
        return entityProperty.toString();
    }
}

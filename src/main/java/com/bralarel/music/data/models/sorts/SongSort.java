/*
 * Lists the ways songs can be sorted; NAME is the only one.
 */
package com.bralarel.music.data.models.sorts;

public enum SongSort {
    NAME
}

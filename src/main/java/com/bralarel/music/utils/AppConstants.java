/*
 * Two constant tables that any code can read through this interface: a list of characters and the
 * resource IDs of background images.
 */
package com.bralarel.music.utils;

import com.trends.musicplayermp3.R;

public interface AppConstants {
    /**
     * Ordered table of ASCII punctuation, then digits, then letters, with each Latin base letter
     * followed by its Vietnamese accented forms and the lowercase set before the uppercase set. As
     * an interface field it is implicitly public static final, but its elements can still be
     * reassigned. The comma occurs twice, so an index search finds the first one.
     */
    String[] vietnameseChars = new String[]{
            "!", "#", "$", "%", "&", "(", ")", "*", "~", "+", ",", "-", ",", ".", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "/", ":", ";", "<", "=",
            ">", "?", "@", "[", "\\", "]", "^", "_", "`", "a", "á", "à", "ả", "ạ", "ã", "A", "Á", "À", "Ả", "Ạ", "Ã", "â",
            "ấ", "ầ", "ẩ", "ậ", "ẫ", "Â", "Ấ", "Ầ", "Ẩ", "Ậ", "Ẫ", "ă", "ắ", "ằ", "ẳ", "ặ", "ẵ", "Ă", "Ắ", "Ằ", "Ẳ", "Ặ", "Ẵ",
            "b", "B", "c", "C", "d", "D", "đ", "Đ", "e", "é", "è", "ẻ", "ẹ", "ẽ", "E",
            "É", "È", "Ẻ", "Ẹ", "Ẽ", "ê", "ế", "ề", "ể", "ệ", "ễ", "Ê", "Ế", "Ề", "Ể", "Ệ", "Ễ", "f", "F", "g", "G", "h", "H", "i",
            "í", "ì", "ỉ", "ị", "ĩ", "I", "Í", "Ì", "Ỉ", "Ị", "Ĩ", "j", "J", "k", "K", "l", "L", "m", "M", "n", "N",
            "o", "ó", "ò", "ỏ", "ọ", "õ", "O", "Ó", "Ò", "Ỏ", "Ọ", "Õ", "ô", "ố", "ồ", "ổ", "ộ", "ỗ", "Ô", "Ố", "Ồ", "Ổ", "Ộ", "Ỗ",
            "ơ", "ớ", "ờ", "ở", "ợ", "ỡ", "Ơ", "Ớ", "Ờ", "Ở", "Ợ", "Ỡ", "p", "P", "q", "Q", "r", "R",
            "s", "S", "t", "T", "u", "ú", "ù", "ủ", "ụ", "ũ", "U", "Ú", "Ù", "Ủ", "Ụ", "Ũ", "ư", "ứ", "ừ", "ử", "ự", "ữ", "Ư", "Ứ", "Ừ", "Ử", "Ự", "Ữ",
            "v", "V", "w", "W", "x", "X", "y", "ý", "ỳ", "ỷ", "ỵ", "ỹ", "Y", "Ý", "Ỷ", "Ỵ", "Ỹ", "z", "Z"};

    /**
     * Thirteen drawable resource IDs in order, bg1 to bg13, so valid indexes run 0 to 12 and index
     * i holds bg(i+1).
     */
    Integer[] backgroundDrawables = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5,
            R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13};

}

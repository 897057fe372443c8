package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import com.brilatra.Happy.New.Year.photo.editor.R;

/**
 * The sticker sets of the sticker dialog and the colours of the text dialog's colour grids.
 */
public class Newyear_acts_sticekr12 {
    public static int[] sticerk_emoji = {R.drawable.stk_emoji1, R.drawable.stk_emoji2, R.drawable.stk_emoji3};
    public static int[] sticerk_love = {R.drawable.stk_love1, R.drawable.stk_love2, R.drawable.stk_love3};
    public static int[] sticerk_comic = {R.drawable.stk_comic1, R.drawable.stk_comic2, R.drawable.stk_comic3};
    /**
     * [0] #123123 and [1] #f2f1f0 are the grids' first two cells (clear and free picker in the
     * background and shadow grids, free picker and a light colour in the text colour grid).
     */
    public static int[] pickerColors = {0xff123123, 0xfff2f1f0, 0xff000000, 0xffffffff, 0xffe53935,
            0xffff9800, 0xffffeb3b, 0xff43a047, 0xff00bcd4, 0xff1e88e5, 0xff8e24aa, 0xffec407a,
            0xff795548, 0xff9e9e9e};
}

/*
 * Supplies the sticker thumbnails. It keeps six tables, one per category, and image() picks the
 * one named by MainActivity.StickerSelection and returns the drawable at the row's position for
 * the base getView to show. StickerSelection is read each time a row is drawn, so it has to be set
 * before the list appears, and a later change only affects rows drawn after it.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Sticker list: the table of the category in MainActivity.StickerSelection (1-6).
 */
public class CustomArrayAdapterCollage2 extends CustomArrayAdapterCollage {

    /**
     * Category 1, 7 entries, position i showing stick_corner_(i+1).
     */
    static int[] corner_stick = {
            R.drawable.stick_corner_1, R.drawable.stick_corner_2, R.drawable.stick_corner_3,
            R.drawable.stick_corner_4, R.drawable.stick_corner_5, R.drawable.stick_corner_6,
            R.drawable.stick_corner_7};

    /**
     * Category 2, 20 entries, position i showing stick_flower_(i+1).
     */
    static int[] Flower_stick = {
            R.drawable.stick_flower_1, R.drawable.stick_flower_2, R.drawable.stick_flower_3,
            R.drawable.stick_flower_4, R.drawable.stick_flower_5, R.drawable.stick_flower_6,
            R.drawable.stick_flower_7, R.drawable.stick_flower_8, R.drawable.stick_flower_9,
            R.drawable.stick_flower_10, R.drawable.stick_flower_11, R.drawable.stick_flower_12,
            R.drawable.stick_flower_13, R.drawable.stick_flower_14, R.drawable.stick_flower_15,
            R.drawable.stick_flower_16, R.drawable.stick_flower_17, R.drawable.stick_flower_18,
            R.drawable.stick_flower_19, R.drawable.stick_flower_20};

    /**
     * Category 3, 34 entries, position i showing stick_general_(i+1).
     */
    static int[] general_stick = {
            R.drawable.stick_general_1, R.drawable.stick_general_2, R.drawable.stick_general_3,
            R.drawable.stick_general_4, R.drawable.stick_general_5, R.drawable.stick_general_6,
            R.drawable.stick_general_7, R.drawable.stick_general_8, R.drawable.stick_general_9,
            R.drawable.stick_general_10, R.drawable.stick_general_11, R.drawable.stick_general_12,
            R.drawable.stick_general_13, R.drawable.stick_general_14, R.drawable.stick_general_15,
            R.drawable.stick_general_16, R.drawable.stick_general_17, R.drawable.stick_general_18,
            R.drawable.stick_general_19, R.drawable.stick_general_20, R.drawable.stick_general_21,
            R.drawable.stick_general_22, R.drawable.stick_general_23, R.drawable.stick_general_24,
            R.drawable.stick_general_25, R.drawable.stick_general_26, R.drawable.stick_general_27,
            R.drawable.stick_general_28, R.drawable.stick_general_29, R.drawable.stick_general_30,
            R.drawable.stick_general_31, R.drawable.stick_general_32, R.drawable.stick_general_33,
            R.drawable.stick_general_34};

    /**
     * Category 4, 18 entries, position i showing stick_love_(i+1).
     */
    static int[] Love_stick = {
            R.drawable.stick_love_1, R.drawable.stick_love_2, R.drawable.stick_love_3,
            R.drawable.stick_love_4, R.drawable.stick_love_5, R.drawable.stick_love_6,
            R.drawable.stick_love_7, R.drawable.stick_love_8, R.drawable.stick_love_9,
            R.drawable.stick_love_10, R.drawable.stick_love_11, R.drawable.stick_love_12,
            R.drawable.stick_love_13, R.drawable.stick_love_14, R.drawable.stick_love_15,
            R.drawable.stick_love_16, R.drawable.stick_love_17, R.drawable.stick_love_18};

    /**
     * Category 5, 25 entries, position i showing stick_islam_(i+1).
     */
    static int[] Islam_stick = {
            R.drawable.stick_islam_1, R.drawable.stick_islam_2, R.drawable.stick_islam_3,
            R.drawable.stick_islam_4, R.drawable.stick_islam_5, R.drawable.stick_islam_6,
            R.drawable.stick_islam_7, R.drawable.stick_islam_8, R.drawable.stick_islam_9,
            R.drawable.stick_islam_10, R.drawable.stick_islam_11, R.drawable.stick_islam_12,
            R.drawable.stick_islam_13, R.drawable.stick_islam_14, R.drawable.stick_islam_15,
            R.drawable.stick_islam_16, R.drawable.stick_islam_17, R.drawable.stick_islam_18,
            R.drawable.stick_islam_19, R.drawable.stick_islam_20, R.drawable.stick_islam_21,
            R.drawable.stick_islam_22, R.drawable.stick_islam_23, R.drawable.stick_islam_24,
            R.drawable.stick_islam_25};

    /**
     * Category 6, 27 entries, position i showing stick_heading_(i+1).
     */
    static int[] heading_stick = {
            R.drawable.stick_heading_1, R.drawable.stick_heading_2, R.drawable.stick_heading_3,
            R.drawable.stick_heading_4, R.drawable.stick_heading_5, R.drawable.stick_heading_6,
            R.drawable.stick_heading_7, R.drawable.stick_heading_8, R.drawable.stick_heading_9,
            R.drawable.stick_heading_10, R.drawable.stick_heading_11, R.drawable.stick_heading_12,
            R.drawable.stick_heading_13, R.drawable.stick_heading_14, R.drawable.stick_heading_15,
            R.drawable.stick_heading_16, R.drawable.stick_heading_17, R.drawable.stick_heading_18,
            R.drawable.stick_heading_19, R.drawable.stick_heading_20, R.drawable.stick_heading_21,
            R.drawable.stick_heading_22, R.drawable.stick_heading_23, R.drawable.stick_heading_24,
            R.drawable.stick_heading_25, R.drawable.stick_heading_26, R.drawable.stick_heading_27};

    /**
     * names only sets the row count; for the chosen category it must not be longer than that
     * category's table.
     */
    public CustomArrayAdapterCollage2(Context context, String[] names) {
        super(context, names);
    }

    @Override
    int image(int position) {
        // The order of this array is the mapping from StickerSelection: 1 corner_stick, 2
        // Flower_stick, 3 general_stick, 4 Love_stick, 5 Islam_stick, 6 heading_stick.
        int[][] tables = {corner_stick, Flower_stick, general_stick, Love_stick, Islam_stick,
                heading_stick};
        // Example: StickerSelection 4 and position 17 give Love_stick[17], stick_love_18, the last
        // love sticker; position 18 in that category, or a selection outside 1-6, throws
        // ArrayIndexOutOfBoundsException.
        return tables[MainActivity.StickerSelection - 1][position];
    }
}

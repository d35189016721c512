/*
 * Supplies the images for the background list. It keeps five drawable tables, and for each row
 * image() picks the table named by MainActivity.backSelection and returns the entry at the row's
 * position, which the base adapter's getView then shows. backSelection is read each time a row is
 * drawn, so it has to be set before the list appears, and a later change only affects rows drawn
 * after it.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Background list: the table of the category in MainActivity.backSelection (1-5).
 */
public class CustomArrayAdapterCollage1 extends CustomArrayAdapterCollage {

    /**
     * Category 1, 63 entries, position i showing back_color_(i+1); for this category the names
     * array given to the adapter must have at most 63 items, or image() throws
     * ArrayIndexOutOfBoundsException for the extra rows.
     */
    static int[] colors = {
            R.drawable.back_color_1, R.drawable.back_color_2, R.drawable.back_color_3,
            R.drawable.back_color_4, R.drawable.back_color_5, R.drawable.back_color_6,
            R.drawable.back_color_7, R.drawable.back_color_8, R.drawable.back_color_9,
            R.drawable.back_color_10, R.drawable.back_color_11, R.drawable.back_color_12,
            R.drawable.back_color_13, R.drawable.back_color_14, R.drawable.back_color_15,
            R.drawable.back_color_16, R.drawable.back_color_17, R.drawable.back_color_18,
            R.drawable.back_color_19, R.drawable.back_color_20, R.drawable.back_color_21,
            R.drawable.back_color_22, R.drawable.back_color_23, R.drawable.back_color_24,
            R.drawable.back_color_25, R.drawable.back_color_26, R.drawable.back_color_27,
            R.drawable.back_color_28, R.drawable.back_color_29, R.drawable.back_color_30,
            R.drawable.back_color_31, R.drawable.back_color_32, R.drawable.back_color_33,
            R.drawable.back_color_34, R.drawable.back_color_35, R.drawable.back_color_36,
            R.drawable.back_color_37, R.drawable.back_color_38, R.drawable.back_color_39,
            R.drawable.back_color_40, R.drawable.back_color_41, R.drawable.back_color_42,
            R.drawable.back_color_43, R.drawable.back_color_44, R.drawable.back_color_45,
            R.drawable.back_color_46, R.drawable.back_color_47, R.drawable.back_color_48,
            R.drawable.back_color_49, R.drawable.back_color_50, R.drawable.back_color_51,
            R.drawable.back_color_52, R.drawable.back_color_53, R.drawable.back_color_54,
            R.drawable.back_color_55, R.drawable.back_color_56, R.drawable.back_color_57,
            R.drawable.back_color_58, R.drawable.back_color_59, R.drawable.back_color_60,
            R.drawable.back_color_61, R.drawable.back_color_62, R.drawable.back_color_63};

    /**
     * Category 2, 28 entries, position i showing back_romantic_(i+1).
     */
    static int[] romantic = {
            R.drawable.back_romantic_1, R.drawable.back_romantic_2, R.drawable.back_romantic_3,
            R.drawable.back_romantic_4, R.drawable.back_romantic_5, R.drawable.back_romantic_6,
            R.drawable.back_romantic_7, R.drawable.back_romantic_8, R.drawable.back_romantic_9,
            R.drawable.back_romantic_10, R.drawable.back_romantic_11, R.drawable.back_romantic_12,
            R.drawable.back_romantic_13, R.drawable.back_romantic_14, R.drawable.back_romantic_15,
            R.drawable.back_romantic_16, R.drawable.back_romantic_17, R.drawable.back_romantic_18,
            R.drawable.back_romantic_19, R.drawable.back_romantic_20, R.drawable.back_romantic_21,
            R.drawable.back_romantic_22, R.drawable.back_romantic_23, R.drawable.back_romantic_24,
            R.drawable.back_romantic_25, R.drawable.back_romantic_26, R.drawable.back_romantic_27,
            R.drawable.back_romantic_28};

    /**
     * Category 3, 9 entries, position i showing back_islamic_(i+1).
     */
    static int[] Islamic = {
            R.drawable.back_islamic_1, R.drawable.back_islamic_2, R.drawable.back_islamic_3,
            R.drawable.back_islamic_4, R.drawable.back_islamic_5, R.drawable.back_islamic_6,
            R.drawable.back_islamic_7, R.drawable.back_islamic_8, R.drawable.back_islamic_9};

    /**
     * Category 4, 27 entries, position i showing back_others_(i+1).
     */
    static int[] Others = {
            R.drawable.back_others_1, R.drawable.back_others_2, R.drawable.back_others_3,
            R.drawable.back_others_4, R.drawable.back_others_5, R.drawable.back_others_6,
            R.drawable.back_others_7, R.drawable.back_others_8, R.drawable.back_others_9,
            R.drawable.back_others_10, R.drawable.back_others_11, R.drawable.back_others_12,
            R.drawable.back_others_13, R.drawable.back_others_14, R.drawable.back_others_15,
            R.drawable.back_others_16, R.drawable.back_others_17, R.drawable.back_others_18,
            R.drawable.back_others_19, R.drawable.back_others_20, R.drawable.back_others_21,
            R.drawable.back_others_22, R.drawable.back_others_23, R.drawable.back_others_24,
            R.drawable.back_others_25, R.drawable.back_others_26, R.drawable.back_others_27};

    /**
     * Category 5, 24 entries, position i showing back_new_(i+1).
     */
    static int[] NewTemplates = {
            R.drawable.back_new_1, R.drawable.back_new_2, R.drawable.back_new_3,
            R.drawable.back_new_4, R.drawable.back_new_5, R.drawable.back_new_6,
            R.drawable.back_new_7, R.drawable.back_new_8, R.drawable.back_new_9,
            R.drawable.back_new_10, R.drawable.back_new_11, R.drawable.back_new_12,
            R.drawable.back_new_13, R.drawable.back_new_14, R.drawable.back_new_15,
            R.drawable.back_new_16, R.drawable.back_new_17, R.drawable.back_new_18,
            R.drawable.back_new_19, R.drawable.back_new_20, R.drawable.back_new_21,
            R.drawable.back_new_22, R.drawable.back_new_23, R.drawable.back_new_24};

    /**
     * names only sets the row count; getView ignores the strings and shows the drawable returned
     * by image().
     */
    public CustomArrayAdapterCollage1(Context context, String[] names) {
        super(context, names);
    }

    @Override
    int image(int position) {
        // The order of this array is the mapping: backSelection 1 is colors, 2 romantic, 3
        // Islamic, 4 Others, 5 NewTemplates. It is rebuilt on every call but only holds references
        // to the static tables.
        int[][] tables = {colors, romantic, Islamic, Others, NewTemplates};
        // Subtracts 1 because the categories are numbered from 1. Example: backSelection 3 and
        // position 4 give Islamic[4], back_islamic_5. A backSelection of 0 or above 5, or a
        // position past the end of the chosen table, throws ArrayIndexOutOfBoundsException.
        return tables[MainActivity.backSelection - 1][position];
    }
}

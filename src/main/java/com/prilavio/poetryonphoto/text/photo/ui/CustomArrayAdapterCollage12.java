/*
 * Serves the image quotes: every row shows the drawable at its position in a single table of 67
 * quote images, whatever MainActivity's list and category fields hold.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Image-quote list of the quotes dialog.
 */
public class CustomArrayAdapterCollage12 extends CustomArrayAdapterCollage {

    /**
     * Hides the base class's template table of the same name; the base getView reaches this one
     * only through the overridden image(), since the base image() still reads its own idss.
     */
    static int[] idss = {
            R.drawable.quote_1, R.drawable.quote_2, R.drawable.quote_3, R.drawable.quote_4,
            R.drawable.quote_5, R.drawable.quote_6, R.drawable.quote_7, R.drawable.quote_8,
            R.drawable.quote_9, R.drawable.quote_10, R.drawable.quote_11, R.drawable.quote_12,
            R.drawable.quote_13, R.drawable.quote_14, R.drawable.quote_15, R.drawable.quote_16,
            R.drawable.quote_17, R.drawable.quote_18, R.drawable.quote_19, R.drawable.quote_20,
            R.drawable.quote_21, R.drawable.quote_22, R.drawable.quote_23, R.drawable.quote_24,
            R.drawable.quote_25, R.drawable.quote_26, R.drawable.quote_27, R.drawable.quote_28,
            R.drawable.quote_29, R.drawable.quote_30, R.drawable.quote_31, R.drawable.quote_32,
            R.drawable.quote_33, R.drawable.quote_34, R.drawable.quote_35, R.drawable.quote_36,
            R.drawable.quote_37, R.drawable.quote_38, R.drawable.quote_39, R.drawable.quote_40,
            R.drawable.quote_41, R.drawable.quote_42, R.drawable.quote_43, R.drawable.quote_44,
            R.drawable.quote_45, R.drawable.quote_46, R.drawable.quote_47, R.drawable.quote_48,
            R.drawable.quote_49, R.drawable.quote_50, R.drawable.quote_51, R.drawable.quote_52,
            R.drawable.quote_53, R.drawable.quote_54, R.drawable.quote_55, R.drawable.quote_56,
            R.drawable.quote_57, R.drawable.quote_58, R.drawable.quote_59, R.drawable.quote_60,
            R.drawable.quote_61, R.drawable.quote_62, R.drawable.quote_63, R.drawable.quote_64,
            R.drawable.quote_65, R.drawable.quote_66, R.drawable.quote_67};

    /**
     * The names array sets the row count, so it may hold at most 67 items; a row at position 67 or
     * beyond would throw ArrayIndexOutOfBoundsException.
     */
    public CustomArrayAdapterCollage12(Context context, String[] names) {
        super(context, names);
    }

    @Override
    int image(int position) {
        // Position 0 gives quote_1 and position 66 gives quote_67, the last entry.
        return idss[position];
    }
}

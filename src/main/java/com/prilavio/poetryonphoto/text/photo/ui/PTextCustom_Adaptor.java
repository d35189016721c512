package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Text list of the quotes dialog: one TextView per quote.
 */
public class PTextCustom_Adaptor extends ArrayAdapter<String> {

    public PTextCustom_Adaptor(Context context, String[] quotes) {
        // The platform row layout is a single TextView, so each quote shows as plain text.
        super(context, android.R.layout.simple_list_item_1, quotes);
    }
}

/*
 * Supplies font names to one-line list rows and draws each row's text in the typeface that
 * FontProvider loads for that name, so the list previews every font.
 */
package com.prilavio.poetryonphoto.text.photo.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prilavio.poetryonphoto.text.photo.utils.FontProvider;

import java.util.List;

/**
 * List of font names, each row showing the name in its own typeface.
 */
public class FontsAdapter extends ArrayAdapter<String> {

    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        // The platform's single-TextView row layout lets the base adapter fill in the text, so
        // getView only has to change the typeface.
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontProvider = fontProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // The cast above holds because simple_list_item_1 is a bare TextView. FontProvider caches
        // typefaces, so rows that are recycled or scrolled back into view reuse the same Typeface.
        textView.setTypeface(fontProvider.getTypeface(getItem(position)));
        return textView;
    }
}

package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Image list of the add-image dialog: the templates (MainActivity.listViewValue 1) or the frames
 * (2). The other image lists extend it and pick their own table in image(). Each item shows the
 * entry at its position, so a table is as long as the names array the adapter is built with.
 */
public class CustomArrayAdapterCollage extends ArrayAdapter<String> {

    /**
     * Used when listViewValue is 1; 18 entries, so a names array for templates holds at most 18.
     */
    static int[] idss = {
            R.drawable.template_1, R.drawable.template_2, R.drawable.template_3,
            R.drawable.template_4, R.drawable.template_5, R.drawable.template_6,
            R.drawable.template_7, R.drawable.template_8, R.drawable.template_9,
            R.drawable.template_10, R.drawable.template_11, R.drawable.template_12,
            R.drawable.template_13, R.drawable.template_14, R.drawable.template_15,
            R.drawable.template_16, R.drawable.template_17, R.drawable.template_18};

    /**
     * Used for any other listViewValue; 22 entries.
     */
    static int[] frames = {
            R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3, R.drawable.frame_4,
            R.drawable.frame_5, R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8,
            R.drawable.frame_9, R.drawable.frame_10, R.drawable.frame_11, R.drawable.frame_12,
            R.drawable.frame_13, R.drawable.frame_14, R.drawable.frame_15, R.drawable.frame_16,
            R.drawable.frame_17, R.drawable.frame_18, R.drawable.frame_19, R.drawable.frame_20,
            R.drawable.frame_21, R.drawable.frame_22};

    public CustomArrayAdapterCollage(Context context, String[] names) {
        // Resource 0: getView below makes its own ImageView, so no layout is inflated.
        super(context, 0, names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled ImageView; any other kind of view is replaced by a new one.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
        imageView.setImageResource(image(position));
        return imageView;
    }

    /**
     * Drawable id for a list position; subclasses override it to read their own tables. A position
     * past the table's end throws ArrayIndexOutOfBoundsException. Example: listViewValue 1 and
     * position 0 give template_1.
     */
    int image(int position) {
        return MainActivity.listViewValue == 1 ? idss[position] : frames[position];
    }
}

/*
 * Opens a screen whose only content is one ImageView filled from a file under external storage,
 * chosen by the name MainActivity left in its str field.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Shows the picture that MainActivity saved last (file MainActivity.str in the app's folder).
 */
public class Frames_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frames);
        ImageView savedImage = (ImageView) findViewById(R.id.savedImage);
        // decodeFile returns null when the file is missing or cannot be decoded, and the view then
        // shows nothing.
        savedImage.setImageBitmap(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                + "/Urdu Poetry On Photo/" + MainActivity.str));
    }
}

package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * The start: gets the photo to write on from the gallery through Camera_Gallary_collage, keeps it
 * in mBitmap and opens the editor, which shows it as its background.
 */
public class CroperClassExampleCollage extends Activity {

    static Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before Camera_Gallary_collage starts; any value but 2 makes it open the
        // gallery.
        MainActivity.imageChoser = 1;
        startActivityForResult(new Intent(this, Camera_Gallary_collage.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the bitmap only on success and is null after a cancel or a failure. The editor
        // opens either way, and this screen finishes.
        mBitmap = Camera_Gallary_collage.ValueChoser == 0 ? Camera_Gallary_collage.mBitmap : null;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

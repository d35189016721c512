/*
 * Runs one picker round trip and hands the outcome back through static fields rather than the
 * result Intent: onCreate launches the camera or the gallery according to
 * MainActivity.imageChoser, and onActivityResult decodes the returned picture, sets the flags and
 * finishes.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Gets a picture from the gallery (MainActivity.imageChoser 1) or the camera (2). The picture is
 * left in mBitmap with ValueChoser 0; when nothing is picked ValueChoser is 1.
 */
public class Camera_Gallary_collage extends Activity {

    static int ValueChoser;
    static Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MainActivity.imageChoser == 2) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset to the failure value first, so a cancelled pick, an empty result or a thrown
        // exception all leave 1; mBitmap itself is not cleared, so a caller must go by ValueChoser
        // rather than by mBitmap.
        ValueChoser = 1;
        if (resultCode == RESULT_OK && data != null) {
            try {
                if (requestCode == 2) {
                    // With no output file in the request, the camera returns only a small preview
                    // bitmap in the "data" extra.
                    mBitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                }
                if (mBitmap != null) {
                    ValueChoser = 0;
                    setResult(RESULT_OK);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached on every path, so the caller always gets control back; the result code stays
        // RESULT_CANCELED unless a bitmap was decoded.
        finish();
    }
}

/*
 * Holds the shared start-up path for editor tests and checks its outcome. A launcher activity
 * starts the picture picker, the picker starts a gallery pick, a fake gallery answer is fed back,
 * and the editor the launcher then opens is built and returned. galleryPick registers an in-memory
 * PNG under a content URI on the shadow content resolver, so the picker reads real image data.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.prilavio.urdu.poetry.on.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the launcher gets a photo from the gallery and opens the editor with it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Runs the launcher; the gallery answers with resultCode and data. Returns the editor. */
    static MainActivity start(int resultCode, Intent data) {
        Activity launcher = Robolectric.buildActivity(CroperClassExampleCollage.class).setup().get();
        Intent toPicker = shadowOf(launcher).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Camera_Gallary_collage.class, toPicker).setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        // On start the picker must ask the gallery, not the camera.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(picker).receiveResult(pick, resultCode, data);
        // Only the picker's result code goes back to the launcher, with null data.
        shadowOf(launcher).receiveResult(toPicker, shadowOf(picker).getResultCode(), null);
        Intent toEditor = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, toEditor).setup().get();
    }

    static Intent galleryPick(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI ends with the width, so picks of different widths get different URIs; for
        // example, width 40 gives .../media/40.
        Uri uri = Uri.parse("content://media/external/images/media/" + width);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return new Intent().setData(uri);
    }

    @Test
    public void pickedPhotoBecomesTheEditorsBackground() {
        MainActivity editor = start(Activity.RESULT_OK, galleryPick(40, 30));
        ImageView backgrounds = (ImageView) editor.findViewById(R.id.backgrounds);
        Bitmap shown = ((BitmapDrawable) backgrounds.getDrawable()).getBitmap();
        // The editor shows the decoded picture at its own 40 by 30 size.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        assertNotNull(editor.findViewById(R.id.maincontainer));
        assertNotNull(editor.findViewById(R.id.main_motion_view));
    }

    @Test
    public void cancelledPickOpensTheEditorWithoutPhoto() {
        MainActivity editor = start(Activity.RESULT_CANCELED, null);
        ImageView backgrounds = (ImageView) editor.findViewById(R.id.backgrounds);
        // A cancelled pick still opens the editor, with a BitmapDrawable that holds no bitmap.
        assertNull(((BitmapDrawable) backgrounds.getDrawable()).getBitmap());
    }
}

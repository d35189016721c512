/*
 * Drives the editor end to end under Robolectric. Each test starts from the launcher flow with a
 * 40 by 30 gallery picture, clicks the real buttons, picks from dialog lists, and checks the views
 * the editor changed. The helpers share the editor and its two containers: typed text lands in
 * maincontainer as TextViews, and stickers and pictures land in saver. Activities the editor
 * starts are read from its shadow, built directly, and their result codes passed back by hand with
 * receiveResult. So each step depends on the one before having started the expected activity.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavio.urdu.poetry.on.photo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The editor's jobs, each run from the start through the real buttons and dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {

    private MainActivity editor;
    private ViewGroup maincontainer, saver;

    @Before
    public void openEditor() {
        // Each test begins from the same successful 40 by 30 gallery pick, so the editor already
        // has a photo.
        editor = StartTest.start(Activity.RESULT_OK, StartTest.galleryPick(40, 30));
        maincontainer = (ViewGroup) editor.findViewById(R.id.maincontainer);
        saver = (ViewGroup) editor.findViewById(R.id.saver);
    }

    private Dialog open(int button) {
        editor.findViewById(button).performClick();
        // Assumes the button opens a dialog and that this is the most recently shown one.
        return ShadowDialog.getLatestDialog();
    }

    private void pick(Dialog dialog, int buttonId, int position) {
        // An id of 0 means the list is already showing when the dialog opens, so no category
        // button is pressed first.
        if (buttonId != 0) {
            dialog.findViewById(buttonId).performClick();
        }
        AdapterView<?> list = (AdapterView<?>) dialog.findViewById(R.id.hlvCustomList);
        // There is no row view; position is passed as both the position and the id.
        list.performItemClick(null, position, position);
    }

    private static int resId(android.graphics.drawable.Drawable drawable) {
        // Robolectric records the resource id a drawable was created from, so the assertions
        // compare drawable ids rather than pixels.
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Opens KeyboardActivity from what the editor started, types text (unless null) and presses Done. */
    private KeyboardActivity typeAndDone(String text) {
        // Robolectric's getNextStartedActivity consumes the queued intent, so each started
        // activity can be read only once.
        Intent toKeyboard = shadowOf(editor).getNextStartedActivity();
        assertEquals(KeyboardActivity.class.getName(), toKeyboard.getComponent().getClassName());
        KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class, toKeyboard).setup().get();
        if (text != null) {
            ((EditText) keyboard.findViewById(R.id.mEt)).setText(text);
        }
        keyboard.findViewById(R.id.done).performClick();
        // The editor gets only the keyboard's result code with null data; the assertions then
        // check the new view against KeyboardActivity's static fields.
        shadowOf(editor).receiveResult(toKeyboard, shadowOf(keyboard).getResultCode(), null);
        return keyboard;
    }

    private TextView lastChildText() {
        // The text view added most recently is the last child of maincontainer.
        return (TextView) maincontainer.getChildAt(maincontainer.getChildCount() - 1);
    }

    private void touch(View view, int action, float x, float y) {
        // Down time 0 and meta state 0; the coordinates are in the target view's own frame.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void addTextAddsStyledViewsAndTappingOneEditsAgain() {
        int before = maincontainer.getChildCount();
        editor.findViewById(R.id.main_add_text).performClick();
        typeAndDone("\u063a\u0632\u0644");
        TextView added = lastChildText();
        assertEquals("\u063a\u0632\u0644", added.getText().toString());
        // The added view must carry the style kept in KeyboardActivity's static fields: colour,
        // the very Typeface object, and gravity.
        assertEquals(KeyboardActivity.textColor, added.getCurrentTextColor());
        assertSame(KeyboardActivity.tfG, added.getTypeface());
        assertEquals(KeyboardActivity.align, added.getGravity());
        // The size is in sp, scaled to pixels: for example, txtSize 20 at scaledDensity 1.5 must
        // give 30 px, within 0.01 for float rounding.
        assertEquals(KeyboardActivity.txtSize * editor.getResources().getDisplayMetrics().scaledDensity,
                added.getTextSize(), 0.01f);

        editor.findViewById(R.id.main_edit_text).performClick();
        typeAndDone("second");
        // The edit-text button also adds a view rather than changing one, so two views were added.
        assertEquals(before + 2, maincontainer.getChildCount());

        // A down and an up at 1,1 inside the first added view count as a tap on it, which must
        // start the keyboard again.
        touch(added, MotionEvent.ACTION_DOWN, 1, 1);
        touch(added, MotionEvent.ACTION_UP, 1, 1);
        Intent again = shadowOf(editor).getNextStartedActivity();
        assertEquals(KeyboardActivity.class.getName(), again.getComponent().getClassName());
        // Back on the keyboard screen adds nothing.
        KeyboardActivity keyboard = Robolectric.buildActivity(KeyboardActivity.class, again).setup().get();
        // Leaving the keyboard with Back returns a result that adds no view.
        keyboard.onBackPressed();
        shadowOf(editor).receiveResult(again, shadowOf(keyboard).getResultCode(), null);
        assertEquals(before + 2, maincontainer.getChildCount());

        // With text and no sticker, the editing bar's Back brings the buttons back.
        editor.imageEditing();
        // imageEditing shows a confirmation dialog, and it must be accepted before the editing
        // bar's Back button can be pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        editor.findViewById(R.id.back).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.add_Image).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.back).getVisibility());
    }

    @Test
    public void quotesAddTextOrImageAndDeleteTvGoesBack() {
        Dialog dialog = open(R.id.add_Qoutes);
        // The ptxt tab shows the pText list. The quote at position 2 is read from its adapter, so
        // the test does not depend on the quote's wording.
        dialog.findViewById(R.id.ptxt).performClick();
        AdapterView<?> texts = (AdapterView<?>) dialog.findViewById(R.id.pText);
        String quote = (String) texts.getAdapter().getItem(2);
        texts.performItemClick(null, 2, 2);
        // Typing nothing keeps the chosen quote as the text, which the keyboard stores and the
        // editor adds.
        KeyboardActivity keyboard = typeAndDone(null);
        assertEquals(quote, KeyboardActivity.str);
        assertEquals(quote, lastChildText().getText().toString());

        dialog = open(R.id.add_Qoutes);
        dialog.findViewById(R.id.pimages).performClick();
        View images = dialog.findViewById(R.id.hlvCustomList);
        assertEquals(View.VISIBLE, images.getVisibility());
        // delete_tv hides the image list and shows the button bar again, so pimages must be
        // pressed again before picking.
        dialog.findViewById(R.id.delete_tv).performClick();
        assertEquals(View.GONE, images.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttonBar).getVisibility());
        pick(dialog, R.id.pimages, 66);
        assertEquals(1, saver.getChildCount());
        // List positions are zero-based while drawable names count from 1, so position 66 is
        // quote_67; the same shift holds for templates, frames, backgrounds and stickers below.
        assertEquals(R.drawable.quote_67, CustomArrayAdapterCollage12.idss[66]);
    }

    @Test
    public void addImageSetsTemplateOrAddsGalleryAndCameraPicturesAsStickers() {
        // The add-image dialog opens with the template list showing, and position 17 sets
        // template_18 as maincontainer's background.
        pick(open(R.id.add_Image), 0, 17);
        assertEquals(R.drawable.template_18, resId(maincontainer.getBackground()));

        open(R.id.add_Image).findViewById(R.id.from_Gall).performClick();
        // The gallery answers with a 20 by 20 picture, which is added to saver as a sticker.
        pickPicture(0, Activity.RESULT_OK, StartTest.galleryPick(20, 20));
        assertEquals(1, saver.getChildCount());

        open(R.id.add_Image).findViewById(R.id.PlainImage).performClick();
        Bitmap photo = Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888);
        // A camera result carries the bitmap in the "data" extra, and the picker must keep that
        // exact Bitmap object in its static mBitmap.
        pickPicture(1, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals(2, saver.getChildCount());
        assertSame(photo, Camera_Gallary_collage.mBitmap);

        open(R.id.add_Image).findViewById(R.id.PlainImage).performClick();
        // A cancelled camera result adds nothing, so the count stays at 2.
        pickPicture(1, Activity.RESULT_CANCELED, null);
        assertEquals(2, saver.getChildCount());
    }

    /** Runs Camera_Gallary_collage from the editor; camera is 1 for a camera picture, 0 for the gallery. */
    private void pickPicture(int camera, int resultCode, Intent data) {
        Intent toPicker = shadowOf(editor).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Camera_Gallary_collage.class, toPicker).setup().get();
        Intent request = shadowOf(picker).getNextStartedActivity();
        // A camera value of 1 expects an image-capture request; any other value expects a gallery
        // pick.
        assertEquals(camera == 1 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, request.getAction());
        shadowOf(picker).receiveResult(request, resultCode, data);
        // The picker must finish after any result, including a cancel.
        assertTrue(picker.isFinishing());
        // The editor receives only the picker's result code with null data.
        shadowOf(editor).receiveResult(toPicker, shadowOf(picker).getResultCode(), null);
    }

    @Test
    public void framePickIsSetOnTheFramesOverlay() {
        pick(open(R.id.add_frames), 0, 21);
        assertEquals(R.drawable.frame_22, resId(editor.findViewById(R.id.frames).getBackground()));
    }

    @Test
    public void everyBackgroundCategoryListsItsTableAndSetsThePick() {
        int[] buttons = {R.id.color_back, R.id.Romantic, R.id.islamic, R.id.others, R.id.newTemplates};
        int[][] tables = {CustomArrayAdapterCollage1.colors, CustomArrayAdapterCollage1.romantic,
                CustomArrayAdapterCollage1.Islamic, CustomArrayAdapterCollage1.Others,
                CustomArrayAdapterCollage1.NewTemplates};
        View backgrounds = editor.findViewById(R.id.backgrounds);
        for (int i = 0; i < buttons.length; i++) {
            Dialog dialog = open(R.id.add_back_image);
            // newAdded shows on the first opening only, so hiding it must persist across later
            // dialogs.
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, dialog.findViewById(R.id.newAdded).getVisibility());
            dialog.findViewById(buttons[i]).performClick();
            AdapterView<?> list = (AdapterView<?>) dialog.findViewById(R.id.hlvCustomList);
            // Checking the last entry proves the list covers the whole table: the counts match,
            // and the last row shows the table's last drawable.
            int last = tables[i].length - 1;
            assertEquals(tables[i].length, list.getAdapter().getCount());
            ImageView item = (ImageView) list.getAdapter().getView(last, null, list);
            assertEquals(tables[i][last], resId(item.getDrawable()));
            list.performItemClick(null, last, last);
            // Picking a row sets that same drawable as the background of the backgrounds view.
            assertEquals(tables[i][last], resId(backgrounds.getBackground()));
        }
        // NewTemplates has at least 24 entries, and index 23 is back_new_24.
        assertEquals(R.drawable.back_new_24, CustomArrayAdapterCollage1.NewTemplates[23]);
    }

    @Test
    public void everyStickerCategoryListsItsTableAndAddsThePick() {
        int[] buttons = {R.id.corner_stick, R.id.Flower_stick, R.id.general_stick, R.id.Love_stick,
                R.id.Islam_stick, R.id.heading_stick};
        int[][] tables = {CustomArrayAdapterCollage2.corner_stick, CustomArrayAdapterCollage2.Flower_stick,
                CustomArrayAdapterCollage2.general_stick, CustomArrayAdapterCollage2.Love_stick,
                CustomArrayAdapterCollage2.Islam_stick, CustomArrayAdapterCollage2.heading_stick};
        for (int i = 0; i < buttons.length; i++) {
            Dialog dialog = open(R.id.add_stickers);
            dialog.findViewById(buttons[i]).performClick();
            AdapterView<?> list = (AdapterView<?>) dialog.findViewById(R.id.hlvCustomList);
            int last = tables[i].length - 1;
            assertEquals(tables[i].length, list.getAdapter().getCount());
            assertEquals(tables[i][last], resId(((ImageView) list.getAdapter().getView(last, null, list)).getDrawable()));
            list.performItemClick(null, last, last);
            // Each pick adds one child to saver: 1 after the first category and 6 after the last.
            assertEquals(i + 1, saver.getChildCount());
        }
        assertEquals(R.drawable.stick_heading_27, CustomArrayAdapterCollage2.heading_stick[26]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stickerTouchesSelectDragDeleteAndPassThrough() throws Exception {
        pick(open(R.id.add_stickers), R.id.corner_stick, 0);
        pick(open(R.id.add_stickers), R.id.Love_stick, 0);
        // Runs the tasks queued on the main looper before saver's size and children are read.
        shadowOf(Looper.getMainLooper()).idle();
        View below = saver.getChildAt(0), top = saver.getChildAt(1);
        // Both stickers are expected to start centred in saver.
        float cx = saver.getWidth() / 2f, cy = saver.getHeight() / 2f;
        // a point on the delete handle just outside the image's top-left corner
        int half = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stick_love_1).getWidth() / 2 + 5;

        // The drag starts at the centre, where the top (last added) sticker is hit first, and
        // moves it 100 px right.
        touch(saver, MotionEvent.ACTION_DOWN, cx, cy);
        touch(saver, MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(saver, MotionEvent.ACTION_UP, cx + 100, cy);

        // the image of the top sticker has left the centre, so a touch there reaches the one below
        touch(saver, MotionEvent.ACTION_DOWN, cx, cy);
        // The tap at the centre now hits the lower sticker, which must end up last in the editor's
        // private mViews list, read here by reflection.
        touch(saver, MotionEvent.ACTION_UP, cx, cy);
        java.lang.reflect.Field views = MainActivity.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> mViews = (List<View>) views.get(editor);
        assertSame(below, mViews.get(mViews.size() - 1));

        // only the selected sticker is in edit mode: its handle deletes it, the other's does not
        touch(saver, MotionEvent.ACTION_DOWN, cx + 100 - half, cy - half);
        // half is half the love sticker's width plus 5, reaching the delete handle above and left
        // of an image. The moved, unselected sticker's handle deletes nothing.
        assertEquals(2, saver.getChildCount());
        touch(saver, MotionEvent.ACTION_DOWN, cx - half, cy - half);
        // The selected lower sticker's handle removes it.
        assertEquals(1, saver.getChildCount());
        // The remaining top sticker moves to index 0.
        assertSame(top, saver.getChildAt(0));
    }

    @Test
    public void saveWritesANewPngEachTimeAndOpensFramesActivity() throws Exception {
        pick(open(R.id.add_stickers), R.id.corner_stick, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Saving writes a PNG to the app's folder on external storage and stores its file name in
        // MainActivity.str.
        editor.findViewById(R.id.save_Image).performClick();
        File folder = new File(Environment.getExternalStorageDirectory(), "Urdu Poetry On Photo");
        File first = new File(folder, MainActivity.str);
        assertTrue(first.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(first.getPath());
        // The saved picture has maincontainer's width, so it is a capture of that container.
        assertEquals(maincontainer.getWidth(), saved.getWidth());
        assertTrue(editor.isFinishing());

        // the handle no longer deletes: edit mode was turned off for the picture
        int half = BitmapFactory.decodeResource(editor.getResources(), R.drawable.stick_corner_1).getWidth() / 2 + 5;
        // After saving, a touch on the sticker's handle no longer deletes it, so the child count
        // stays 1.
        touch(saver, MotionEvent.ACTION_DOWN, saver.getWidth() / 2f - half, saver.getHeight() / 2f - half);
        assertEquals(1, saver.getChildCount());

        Intent toFrames = shadowOf(editor).getNextStartedActivity();
        Activity frames = Robolectric.buildActivity(Frames_Activity.class, toFrames).setup().get();
        ImageView shown = (ImageView) frames.findViewById(R.id.savedImage);
        // Frames_Activity shows the saved picture at the same width.
        assertEquals(saved.getWidth(), ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());

        // A short pause before saving again; the assertions then expect a new name, with both
        // files kept.
        Thread.sleep(2);
        editor.findViewById(R.id.save_Image).performClick();
        assertNotEquals(first.getName(), MainActivity.str);
        assertTrue(first.exists() && new File(folder, MainActivity.str).exists());
    }

    @Test
    public void interstitialCloseOpensFramesActivityAndBackClosesTheEditor() {
        // Calls the ad listener's close callback directly, which must start Frames_Activity and
        // finish the editor.
        editor.mInterstitialAd.getAdListener().onAdClosed();
        assertEquals(Frames_Activity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());

        // An editor opened after a cancelled pick finishes on Back.
        MainActivity other = StartTest.start(Activity.RESULT_CANCELED, null);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}

/*
 * Robolectric tests that take a picked photo through the editor's Add Text, the keyboard screen
 * and the style screen, check that style choices reach the text view added to the editor, and
 * drive the editor's text-entity panel. openStyle and addTextEntity build each screen in turn and
 * leave the activities, captured intents and views in shared fields that the tests and helpers
 * read. Robolectric only records started activities, so each next screen is built from the
 * captured intent and results are handed back with receiveResult. Colour dialogs come from the
 * stubbed picker, and pickSwatch clicks one of that picker's tagged swatches.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.os.*;
import android.util.TypedValue;
import android.view.*;
import android.widget.*;

import com.prilavio.poetryonphoto.text.photo.viewmodel.Font;
import com.prilavio.poetryonphoto.text.photo.widget.MotionView;
import com.prilavio.poetryonphoto.text.photo.widget.entity.TextEntity;
import com.prilavio.urdu.poetry.on.photo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.reflector.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** The text style screen reached from the editor's Add Text, and the editor's text-entity panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextStyleTest.AndroidShowDialog.class)
public class TextStyleTest {

    /** Robolectric's showDialog prepares a new dialog before its onCreate; Android creates it first. */
    @Implements(Activity.class)
    public static class AndroidShowDialog extends ShadowActivity {
        @Implementation
        protected boolean showDialog(int id, Bundle args) {
            return reflector(Real.class, realActivity).showDialog(id, args);
        }

        @ForType(Activity.class)
        interface Real {
            @Direct
            boolean showDialog(int id, Bundle args);
        }
    }

    /**
     * Index i is the colour of buttons col(i+1) and scol(i+1), as the colour loops assert; col5 is
     * index 4, #0d44fa, the colour later checked on the added text.
     */
    static final String[] HEX = {"#000000", "#ff5733", "#fff133", "#56ff33", "#0d44fa", "#fa0de9"};
    /**
     * Tag under which the editor dialog fragment is looked up in the fragment manager.
     */
    static final String EDITOR = TextEditorDialogFragment.class.getName();

    /**
     * Each call to openStyle or addTextEntity sets these fields; tests and helpers read them
     * afterwards, so a helper that uses text or motion needs one of those calls to have run first.
     */
    MainActivity main;
    KeyboardActivity keyboard;
    Intent toKeyboard, toStyle;
    TextView text;
    MotionView motion;

    /** Launcher, gallery pick, editor, Add Text, typed text, Style: the style screen. */
    Text_Activity openStyle(String typed) {
        // Editor activity after a 40 by 30 gallery pick, reached through the launcher with
        // RESULT_OK.
        main = StartTest.start(Activity.RESULT_OK, StartTest.galleryPick(40, 30));
        click(main, R.id.main_add_text);
        // Robolectric records the started activity but does not launch it; the intent is kept so
        // the keyboard's result can later be delivered against it.
        toKeyboard = shadowOf(main).getNextStartedActivity();
        keyboard = Robolectric.buildActivity(KeyboardActivity.class, toKeyboard).setup().get();
        ((EditText) keyboard.findViewById(R.id.mEt)).setText(typed);
        click(keyboard, R.id.textStyle);
        toStyle = shadowOf(keyboard).getNextStartedActivity();
        // setup runs create, start and resume, so the style screen's views exist before text is
        // looked up.
        Text_Activity style = Robolectric.buildActivity(Text_Activity.class, toStyle).setup().get();
        text = style.findViewById(R.id.text);
        return style;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void seek(Activity a, int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
    }

    static void idle() {
        // Runs tasks posted to the main looper, which dialog clicks and layout leave pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets any posted dismissal or listener work finish before the caller asserts.
        idle();
    }

    /** Clicks the swatch at index in the showing colour dialog, then OK; returns its colour. */
    static int pickSwatch(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view is the stub picker's HorizontalScrollView; its child 0 is the swatch
        // row, where index 0 is the initial colour and later indices are hues.
        View swatch = ((ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).getChildAt(index);
        swatch.performClick();
        ok(dialog);
        // The tag holds the swatch colour, the same value the click stored as the selection handed
        // to the OK listener.
        return (Integer) swatch.getTag();
    }

    static void enterText(Activity style, String value) {
        click(style, R.id.alertBox);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(0)).setText(value);
        ok(dialog);
    }

    static float sp(int value) {
        // Converts sp to pixels with the app's display metrics, because TextView.getTextSize
        // reports pixels and the size seek bar is expected to act in sp.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    @Test
    public void styleChoicesReachTheTextAddedToTheEditor() {
        Text_Activity style = openStyle("Ghazal");
        assertEquals("Ghazal", text.getText().toString());
        enterText(style, "Nazm");
        click(style, R.id.col5);
        click(style, R.id.font4);
        seek(style, R.id.seek4, 30);
        Typeface chosen = text.getTypeface();
        click(style, R.id.dismiss);
        // Results are not routed between separately built activities, so the style screen's result
        // code is delivered to the keyboard by hand, with no data.
        shadowOf(keyboard).receiveResult(toStyle, shadowOf(style).getResultCode(), null);
        click(keyboard, R.id.done);
        shadowOf(main).receiveResult(toKeyboard, shadowOf(keyboard).getResultCode(), null);
        ViewGroup container = main.findViewById(R.id.maincontainer);
        // The newly added text is expected to be the container's last child.
        TextView added = (TextView) container.getChildAt(container.getChildCount() - 1);
        assertEquals("Nazm", added.getText().toString());
        assertEquals(Color.parseColor("#0d44fa"), added.getCurrentTextColor());
        // The same Typeface instance, not merely an equal font.
        assertSame(chosen, added.getTypeface());
        assertEquals(sp(30), added.getTextSize(), 0.01f);
    }

    /**
     * The arguments after style are pairs of view id and drawable id, checked against the resource
     * each button's background was inflated from; an odd count throws on the missing partner.
     */
    void assertStyle(int style, int... idAndBackground) {
        Typeface typeface = text.getTypeface();
        // A TextView with no typeface set returns null, which counts as NORMAL.
        assertEquals(style, typeface == null ? Typeface.NORMAL : typeface.getStyle());
        for (int i = 0; i < idAndBackground.length; i += 2) {
            View button = ((Activity) text.getContext()).findViewById(idAndBackground[i]);
            assertEquals(idAndBackground[i + 1], shadowOf(button.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void styleAndFontButtons() {
        Text_Activity style = openStyle("Ghazal");
        click(style, R.id.bold);
        // Selecting bold shows its hover drawable and puts normal back on its plain one.
        assertStyle(Typeface.BOLD, R.id.bold, R.drawable.btn_bold_hover, R.id.normal, R.drawable.btn_normal);
        click(style, R.id.italic);
        assertStyle(Typeface.ITALIC, R.id.italic, R.drawable.btn_italics_hover);
        click(style, R.id.boldItalic);
        assertStyle(Typeface.BOLD_ITALIC, R.id.boldItalic, R.drawable.btn_bold_italics_hover);
        click(style, R.id.normal);
        assertStyle(Typeface.NORMAL, R.id.normal, R.drawable.btn_normal_hover, R.id.bold, R.drawable.btn_bold,
                R.id.italic, R.drawable.btn_italics, R.id.boldItalic, R.drawable.btn_bold_italics);

        int[] ids = {R.id.font1, R.id.font2, R.id.font3, R.id.font4, R.id.font5, R.id.font6,
                R.id.font7, R.id.font8, R.id.font9};
        String[] files = {"jameel", "Qoncrete", "CoventryGarden", "RaceFlow", "Relief_BD", "LABRIT__",
                "quaderno_bianco_regular", "Thirdly", "FutureStyle"};
        // ids[i] must stay aligned with files[i]; ShadowTypeface records the asset path as the
        // family name, so font4 gives fonts/RaceFlow.ttf.
        for (int i = 0; i < ids.length; i++) {
            click(style, ids[i]);
            assertEquals("fonts/" + files[i] + ".ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void textColours() {
        Text_Activity style = openStyle("Ghazal");
        int[] ids = {R.id.col1, R.id.col2, R.id.col3, R.id.col4, R.id.col5, R.id.col6};
        // Clicking from col6 down to col1 makes each click differ from the colour before it, since
        // all HEX entries are distinct.
        for (int i = ids.length - 1; i >= 0; i--) {
            click(style, ids[i]);
            assertEquals(Color.parseColor(HEX[i]), text.getCurrentTextColor());
        }
        click(style, R.id.col7);
        int picked = pickSwatch(3);
        assertEquals(picked, text.getCurrentTextColor());
        // The pick is also kept in the activity's static field.
        assertEquals(picked, Text_Activity.dilogColorFont);
    }

    @Test
    public void shadowAndSize() {
        Text_Activity style = openStyle("Ghazal");
        int[] ids = {R.id.scol1, R.id.scol2, R.id.scol3, R.id.scol4, R.id.scol5, R.id.scol6};
        for (int i = ids.length - 1; i >= 0; i--) {
            click(style, ids[i]);
            assertEquals(Color.parseColor(HEX[i]), text.getShadowColor());
        }
        click(style, R.id.scol7);
        int picked = pickSwatch(5);
        assertEquals(picked, text.getShadowColor());
        // The expected values fit an offset of progress minus 50 on both axes, 80 giving 30 and 20
        // giving -30, and a radius equal to the progress.
        seek(style, R.id.seek1, 80);
        seek(style, R.id.seek2, 20);
        seek(style, R.id.seek3, 10);
        assertEquals(30f, text.getShadowDx(), 0f);
        assertEquals(-30f, text.getShadowDy(), 0f);
        assertEquals(10f, text.getShadowRadius(), 0f);
        // Changing offset and radius must keep the picked shadow colour.
        assertEquals(picked, text.getShadowColor());
        seek(style, R.id.seek4, 30);
        assertEquals(sp(30), text.getTextSize(), 0.01f);
        // The static field stores the progress itself, 30, not the pixel size.
        assertEquals(30, Text_Activity.sizeofText);
    }

    @Test
    public void textDialog() {
        Text_Activity style = openStyle("Ghazal");
        click(style, R.id.col2);
        // Exactly 20 letters is accepted; the next call with 21 is refused with a toast and leaves
        // the text unchanged.
        enterText(style, "abcdefghijklmnopqrst");
        assertEquals("abcdefghijklmnopqrst", text.getText().toString());
        // Although col2 was chosen earlier, accepted text is expected to come back in black.
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        enterText(style, "abcdefghijklmnopqrstu");
        assertEquals("Maximum 20 letters", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdefghijklmnopqrst", text.getText().toString());
        // An empty entry is accepted and clears the text.
        enterText(style, "");
        assertEquals("", text.getText().toString());
    }

    @Test
    public void dismissBackAndSaveCloseTheScreen() {
        Text_Activity style = openStyle("Ghazal");
        click(style, R.id.dismiss);
        assertTrue(style.isFinishing());
        style = openStyle("Ghazal");
        style.onBackPressed();
        assertTrue(style.isFinishing());
        style = openStyle("Ghazal");
        File image = new File(Environment.getExternalStorageDirectory() + "/SquarePhotoEditor/image.png");
        // Deleting first means exists() can only pass if save_image wrote the file.
        image.delete();
        style.save_image();
        assertTrue(image.exists());
        Bitmap saved = BitmapFactory.decodeFile(image.getPath());
        // The saved bitmap has the size of TextContainer, and saving also finishes the screen.
        assertEquals(style.TextContainer.getWidth(), saved.getWidth());
        assertEquals(style.TextContainer.getHeight(), saved.getHeight());
        assertTrue(style.isFinishing());
    }

    /** The editor with its motion view shown and laid out, and a text entity added. */
    TextEntity addTextEntity() {
        main = StartTest.start(Activity.RESULT_OK, StartTest.galleryPick(40, 30));
        motion = main.findViewById(R.id.main_motion_view);
        // The motion view is made visible and the looper idled so it is laid out with a nonzero
        // width before an entity is added.
        motion.setVisibility(View.VISIBLE);
        idle();
        assertTrue(motion.getWidth() > 0);
        main.addTextSticker();
        // Idle lets the editor dialog that addTextSticker opens be committed.
        idle();
        return (TextEntity) motion.getSelectedEntity();
    }

    /**
     * Down and up at the same point 10 ms apart; the caller's time lets taps be spaced so that
     * they do or do not count as a double tap.
     */
    static void tap(View v, PointF at, long time) {
        v.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void tapsSelectAndDoubleTapEditsTheTextEntity() {
        TextEntity entity = addTextEntity();
        View panel = main.findViewById(R.id.main_motion_text_entity_edit_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Adding the sticker opened an editor fragment; dismissing it lets the later double tap be
        // shown to open a new one.
        DialogFragment first = (DialogFragment) main.getFragmentManager().findFragmentByTag(EDITOR);
        first.dismiss();
        idle();
        assertNull(main.getFragmentManager().findFragmentByTag(EDITOR));

        long t = SystemClock.uptimeMillis();
        // A tap at (1, 1) hits no entity and clears the selection, hiding the panel.
        tap(motion, new PointF(1, 1), t);
        assertEquals(View.GONE, panel.getVisibility());
        PointF center = entity.absoluteCenter();
        // 1000 ms after the first tap, well past the framework's double-tap timeout, this tap only
        // selects the entity.
        tap(motion, center, t + 1000);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // 100 ms later at the same point counts as a double tap and opens a fresh editor.
        tap(motion, center, t + 1100);
        idle();
        DialogFragment editor = (DialogFragment) main.getFragmentManager().findFragmentByTag(EDITOR);
        assertNotNull(editor);
        assertNotSame(first, editor);
        int emptyWidth = entity.getWidth();
        ((EditText) editor.getView()).setText("Ghazal");
        assertEquals("Ghazal", entity.getLayer().getText());
        assertTrue(entity.getWidth() > emptyWidth);

        final List<Bitmap> drawn = new ArrayList<>();
        // The canvas subclass records every bitmap drawn; the first one is expected to be the
        // entity's, sized to its width.
        motion.draw(new Canvas(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn.add(bitmap);
            }
        });
        assertEquals(entity.getWidth(), drawn.get(0).getWidth());
    }

    @Test
    public void panelControlsChangeTheSelectedText() {
        Font font = addTextEntity().getLayer().getFont();
        click(main, R.id.text_entity_font_size_increase);
        assertEquals(0.083f, font.getSize(), 1e-6f);
        // Decrease brings the size back from 0.083 to 0.075, undoing the increase.
        click(main, R.id.text_entity_font_size_decrease);
        assertEquals(0.075f, font.getSize(), 1e-6f);

        click(main, R.id.text_entity_color_change);
        // Arguments evaluate left to right, so pickSwatch clicks OK before font.getColor is read.
        assertEquals(pickSwatch(4), font.getColor());

        click(main, R.id.text_entity_font_change);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Item 3 must differ from the current typeface, so the click is shown to change it.
        String name = (String) list.getAdapter().getItem(3);
        assertNotEquals(name, font.getTypeface());
        list.performItemClick(null, 3, 3);
        assertEquals(name, font.getTypeface());

        seek(main, R.id.opacity, 70);
        assertEquals(0.083f, font.getSize(), 1e-6f);
        seek(main, R.id.opacity, 30);
        assertEquals(0.075f, font.getSize(), 1e-6f);
    }
}

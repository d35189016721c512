/*
 * Builds the editing screen where a picture is composed from a base photo, a background resource,
 * a frame, stickers and text, then captured to a PNG. onCreate wires the toolbar to picker dialogs
 * and to KeyboardActivity and Camera_Gallary_collage, which are started for result.
 * onActivityResult turns their returned static values into SDK text or into sticker views in the
 * saver layout. Picker choices travel through static int fields from a category button to the
 * later item click, so a category must be chosen before an item. save_image snapshots
 * maincontainer, writes it to external storage and moves on to Frames_Activity.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ahmedadeltito.photoeditorsdk.OnPhotoEditorSDKListener;
import com.ahmedadeltito.photoeditorsdk.PhotoEditorSDK;
import com.ahmedadeltito.photoeditorsdk.ViewType;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.prilavio.poetryonphoto.text.photo.ui.adapter.FontsAdapter;
import com.prilavio.poetryonphoto.text.photo.utils.FontProvider;
import com.prilavio.poetryonphoto.text.photo.viewmodel.Font;
import com.prilavio.poetryonphoto.text.photo.viewmodel.Layer;
import com.prilavio.poetryonphoto.text.photo.viewmodel.TextLayer;
import com.prilavio.poetryonphoto.text.photo.widget.MotionView;
import com.prilavio.poetryonphoto.text.photo.widget.entity.ImageEntity;
import com.prilavio.poetryonphoto.text.photo.widget.entity.MotionEntity;
import com.prilavio.poetryonphoto.text.photo.widget.entity.TextEntity;
import com.prilavio.urdu.poetry.on.photo.R;
import com.meetme.android.horizontallistview.HorizontalListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the listener for both TextEditorDialogFragment text changes (textChanged) and
 * PhotoEditorSDK view events (the on...Listener methods), so those components call straight back
 * into this activity.
 */
public class MainActivity extends AppCompatActivity implements TextEditorDialogFragment.OnTextLayerCallback, OnPhotoEditorSDKListener {

    Button newTemplates, newAdded, from_Gall;
    /**
     * Request code checked in onActivityResult for a returned sticker; the result must also be
     * RESULT_OK and carry a nonzero "extra_sticker_id" int before anything is added.
     */
    public static final int SELECT_STICKER_REQUEST_CODE = 123;
    /**
     * Request code for a gallery pick. When it comes back with RESULT_OK and data,
     * onActivityResult reads the picked image's file path from MediaStore; being static and
     * non-final, it is shared by every instance.
     */
    private static int IMG_RESULT = 1;
    /**
     * Layer of movable text entities. It is hidden at start and shown by imageEditing, and its
     * selected entity is what every edit panel action works on.
     */
    protected MotionView motionView;
    /**
     * Panel with text size, color, font and edit controls; motionViewCallback shows it only while
     * a TextEntity is selected.
     */
    protected View textEntityEditPanel;
    CustomArrayAdapterCollage2 adapter2;
    CustomArrayAdapterCollage1 adapter1;
    CustomArrayAdapterCollage adapter;
    CustomArrayAdapterCollage12 adapter12;
    private FontProvider fontProvider;
    /**
     * These live on the class, so a value set by one dialog carries into later dialogs and into
     * new instances of this activity in the same process. listViewValue records which picker the
     * toolbar opened, 1 for images and 2 for frames.
     */
    static int listViewValue;
    static int imageChoser;
    /**
     * Picks the resource table addResourceSticker reads: a category button sets 1 to 6, or the
     * quote image grid sets 7, before any item click.
     */
    static int StickerSelection;
    /**
     * Picks the background table read by the grid click in showBackgroundsDialog: 1 colors, 2
     * romantic, 3 Islamic, 4 others, 5 new templates.
     */
    static int backSelection;
    static int forText;
    static String newStr;
    /**
     * Written in several places: the editor text on a 1250 result, the tapped quote in
     * showQuotesDialog, and the saved file name in save_image. Whichever ran last holds.
     */
    static String str;
    /**
     * Sticker currently in edit mode. setCurrentEdit and the sticker operation listeners move it,
     * and save_image and the back button act on it.
     */
    private StickerViewStickers mCurrentView;
    private BubbleTextView mCurrentEditTextView;
    /**
     * Draws added text over backgrounds12 inside maincontainer; built in onCreate and fed only
     * through addText.
     */
    private PhotoEditorSDK photoEditorSDK;
    HorizontalListView mHlvCustomList;
    Button RateUs, PlainImage;
    LinearLayout buttons;
    RelativeLayout tex;
    Button addtext, add_Image,save_Image, rotate, add_Qoutes, add_stickers, others, corner_stick, add_back_image, Love_stick,add_frames, Flower_stick, islamic, main_edit_text, back, Romantic, Islam_stick, heading_stick,color_back,general_stick;
    /**
     * savedBitmap holds the drawing cache captured by save_image, and bitmap is the image
     * addSticker puts into a new image entity.
     */
    Bitmap bitmap, newImage, savedBitmap;
    RelativeLayout maincontainer, saver;
    /**
     * framesL carries the chosen frame as its background. backgrounds12 shows the base photo as
     * its bitmap with a chosen background resource behind it. img shows a gallery image that the
     * rotate button turns.
     */
    ImageView framesL, backgrounds12, img;
    GridView mHlvCustomLista, mHlvCustomList2, pText, mHlvCustomList12;
    TextView txt;
    /**
     * File path of the last gallery pick, read from the MediaStore DATA column in onActivityResult
     * and then decoded into img.
     */
    String ImageDecode;
    Typeface tf;
    /**
     * Color used when the popup's Done button is tapped; each picker tap in openAddTextPopupWindow
     * overwrites it.
     */
    int colorCodeTextView;
    /**
     * Colors offered in the popup's horizontal picker strip, handed to ColorPickerAdapter in
     * openAddTextPopupWindow.
     */
    private ArrayList<Integer> colorPickerColors;
    /**
     * Stickers in the order they were added or raised. onTop and onEdit move a sticker to the end
     * and delete removes it. Only this list is reordered here; the code does not reorder the
     * children of saver.
     */
    private ArrayList<View> mViews;
    /**
     * Item array for the horizontal list in showImageDialog. The click handler indexes
     * CustomArrayAdapterCollage.idss with the clicked position, so that table needs at least as
     * many entries as this array.
     */
    private String[] mCustomData = {"", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "", ""};
    /**
     * Quote strings written as Unicode escapes, many holding two or more lines split by "\n". The
     * same array backs both grids in showQuotesDialog: the text grid copies the tapped entry into
     * str, and the image grid uses the tapped position to index CustomArrayAdapterCollage12.idss.
     */
    private String[] Qoutes = {"\u0627\u0633 \u0645\u06cc\u06ba \u06a9\u0648\u0626\u06cc \u0634\u06a9\u0648\u06c1 \u0646\u06c1 \u0634\u06a9\u0627\u06cc\u062a \u0646\u06c1 \u06af\u0644\u06c1 \u06be\u06d2\n\u06cc\u06c1 \u0628\u06be\u06cc \u06a9\u0648\u0626\u06cc \u062e\u0637 \u06be\u06d2 \u06a9\u06c1 \u0645\u062d\u0628\u062a \u0633\u06d2 \u0628\u06be\u0631\u0627 \u06be\u06d2\n",
            "\u06cc\u06c1\u0627\u06ba \u067e\u06c1 \u062f\u06cc\u06a9\u06be\u0648 \u0630\u0631\u0627 \u0627\u0650\u062d\u062a\u06cc\u0627\u0637 \u0633\u06d2 \u0631\u06c1\u0646\u0627\n\u0645\u0650\u0644\u06d2 \u06c1\u06cc\u06ba \u067e\u06c1\u0644\u06d2 \u0628\u06be\u06cc \u0627\u0633 \u062e\u0627\u06a9 \u0645\u06cc\u06ba \u06af\u064f\u0644\u0627\u0628 \u0628\u06c1\u062a\n",
            "\u0627\u0648\u0691\u06be\u06d2 \u06c1\u0648\u0626\u06d2 \u06c1\u06cc\u06ba \u06a9\u0628 \u0633\u06d2 \u0631\u062f\u0627\u0626\u06d2 \u0633\u0631\u0627\u0628 \u06c1\u0645\n\u0630\u0631\u0648\u06ba \u0645\u06cc\u06ba \u062f\u06cc\u06a9\u06be\u062a\u06d2 \u06c1\u06cc\u06ba \u0633\u062a\u0627\u0631\u0648\u06ba \u06a9\u06d2 \u062e\u0648\u0627\u0628 \u06c1\u0645\n",
            "\u062c\u0633\u06d2 \u0645\u06cc\u06ba \u0686\u06be\u0648\u0691 \u062f\u06cc\u062a\u0627 \u06c1\u0648\u06ba \u067e\u06be\u0631 \u0627\u0633 \u06a9\u0648 \u0628\u06be\u0648\u0644 \u062c\u0627\u062a\u0627 \u06c1\u0648\u06ba\n\u067e\u06be\u0631 \u0627\u0633 \u06a9\u06cc \u06af\u0644\u06cc \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0645\u0691 \u06a9\u06d2 \u0645\u06cc\u06ba \u062f\u06cc\u06a9\u06be\u0627\u0646\u06c1\u06cc\u06ba \u06a9\u0631\u062a\u0627\n",
            "\u0627\u06a9 \u0639\u0631\u0635\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u0645\u0644\u0627 \u062a\u0648 \u0646\u0627\u0645 \u0628\u06be\u06cc \u0645\u06cc\u0631\u0627 \u0628\u06be\u0648\u0644 \u06af\u06cc\u0627\n\u062c\u0627\u062a\u06d2 \u062c\u0627\u062a\u06d2 \u062c\u0633\u0646\u06d2 \u06a9\u06c1\u0627 \u062a\u06be\u0627 \u06cc\u0627\u062f \u0628\u06c1\u062a \u062a\u0645 \u0622\u0626\u0648 \u06af\u06d2\n",
            "\u06be\u0648\u0644\u06cc \u0628\u06be\u0627\u0644\u06cc \u06a9\u0633\u06cc \u0635\u064f\u0648\u0631\u062a \u067e\u06c1 \u0646\u06c1 \u062c\u0627\u0646\u0627 \u0635\u0627\u062d\u0628!\n\u06af\u064f\u0644 \u06a9\u06d2 \u067e\u0631\u062f\u06d2 \u0645\u06cc\u06ba \u06cc\u06c1\u0627\u06ba \u062e\u0627\u0631 \u0628\u06c1\u062a \u0645\u0644\u062a\u06d2 \u06c1\u06cc\u06ba\n",
            "\u0633\u064f\u0646\u0648\u060c \u067e\u06cc\u062a\u0645 \u0646\u06d2 \u06c1\u0648\u0644\u06d2 \u0633\u06d2 \u06a9\u06c1\u0627 \u062a\u06be\u0627 \u06a9\u06cc\u0627\u060c \u0628\u062a\u0627\u0624 \u06af\u06d2\u061f\n\u062c\u0648\u0627\u0628 \u0622\u06cc\u0627\u060c \u06a9\u06c1\u0627 \u062a\u0648 \u062a\u06be\u0627 \u0645\u06af\u0631 \u0648\u06c1 \u0628\u0627\u062a \u06af\u06c1\u0631\u06cc \u062a\u06be\u06cc\n",
            "\u067e\u0648\u0686\u06be\u0627\u060c \u0628\u062a\u0627\u0624 \u062f\u0631\u062f \u06a9\u0648 \u0686\u06be\u064f\u0648 \u06a9\u0631 \u0644\u06af\u0627 \u06c1\u06d2 \u06a9\u06cc\u0627 \u061f\n\u0622\u06cc\u0627 \u062c\u0648\u0627\u0628 \u060c \u067e\u0648\u0631\u0648\u06ba \u0633\u06d2 \u0631\u0633\u0646\u06d2 \u0644\u06af\u0627 \u0644\u06c1\u0648\n",
            "\u062c\u0648 \u0628\u06be\u06cc \u0622\u062a\u0627 \u06c1\u06d2 \u0628\u062a\u0627\u062a\u0627 \u06c1\u06d2 \u0646\u06cc\u0627 \u06a9\u0648\u0626\u06cc \u0639\u0644\u0627\u062c\n\u0628\u0679 \u0646\u06c1 \u062c\u0627\u0626\u06d2 \u062a\u0631\u0627 \u0628\u06cc\u0645\u0627\u0631 _ \u0645\u0633\u06cc\u062d\u0627\u0624\u06ba \u0645\u06cc\u06ba\n",
            "\u062c\u0648 \u0633\u0648\u062f \u062e\u0648\u0631 \u06c1\u06cc\u06ba\u060c\u060c\u060c\u060c \u0628\u06c1\u062a\u0631 \u06c1\u06d2 \u0648\u06c1 \u06a9\u0646\u0627\u0631\u06c1 \u06a9\u0631\u06cc\u06ba\n\u06cc\u06c1 \u06a9\u0627\u0631 \u0650 \u0639\u0634\u0642 \u06c1\u06d2 \u060c \u0627\u0650\u0633 \u0645\u06cc\u06ba \u062e\u0633\u0627\u0631\u06c1 \u06a9\u0627\u0641\u06cc \u06c1\u06d2\n",
            "\u0627\u0645\u06cc\u062f \u0648\u0635\u0644 \u0646\u06d2 \u062f\u06be\u0648\u06a9\u06d2 \u062f\u0626\u06cc\u06d2 \u06c1\u06cc\u06ba \u0627\u0633 \u0642\u062f\u0631 \u062d\u0633\u0631\u062a\n\u06a9\u06c1 \u0627\u0633 \u06a9\u0627\u0641\u0631 \u06a9\u06cc '\u06c1\u0627\u06ba' \u0628\u06be\u06cc \u0627\u0628 '\u0646\u06c1\u06cc\u06ba' \u0645\u0639\u0644\u0648\u0645 \u06c1\u0648\u062a\u06cc \u06c1\u06d2\n",
            "\u0645\u0650\u0644\u06d2 \u062a\u0648 \u0679\u064f\u0648\u0679 \u06a9\u06d2 \u0631\u0648\u0626\u06d2 \u0646\u06c1 \u06a9\u064f\u06be\u0644 \u06a9\u06d2 \u0628\u0627\u062a\u06cc\u06ba \u06a9\u06cc\u06ba\n\u06a9\u06c1 \u062c\u06cc\u0633\u06d2 \u0627\u0628 \u06a9\u06c1 \u062f\u0644\u0648\u06ba \u0645\u06cc\u06ba \u06a9\u062f\u064f\u0648\u0631\u062a\u06cc\u06ba \u062a\u06be\u06cc\u06ba \u0628\u06c1\u062a\n",
            "\u062d\u0627\u0644 \u062f\u0644 \u06c1\u0645\u0627\u0631\u0627 \u06c1\u0645 \u0633\u06d2 \u06a9\u06c1\u0627 \u0646\u06c1 \u062c\u0627\u0626\u06d2\n\u0627\u0648\u0631 \u0628\u0646 \u06a9\u06c1\u06d2 \u0628\u06be\u06cc \u06c1\u0645 \u0633\u06d2 \u0631\u06c1\u0627 \u0646\u06c1 \u062c\u0627\u0626\u06d2",
            "\u0627\u0634\u06a9\u0648\u06ba \u06a9\u06cc \u062f\u0644 \u0644\u06af\u06cc \u0633\u06d2 \u062f\u0644 \u06a9\u0648 \u0628\u06c1\u062a \u0628\u06c1\u0644\u0627 \u0686\u06a9\u06d2\n\u0637\u0648\u0641\u0627\u0646 \u0627\u0634\u06a9 \u0645\u06cc\u06ba \u0627\u0628 \u06c1\u0645 \u0633\u06d2 \u0628\u06c1\u0627 \u0646\u06c1 \u062c\u0627\u0626\u06d2\n",
            "\u0633\u06cc\u0646\u06c1 \u0633\u067e\u0631 \u0631\u06c1\u06d2 \u06c1\u06cc\u06ba \u06c1\u0631 \u0627\u06a9 \u063a\u0645 \u06a9\u06d2 \u0633\u0627\u0645\u0646\u06d2\n\u062f\u0631\u062f \u062c\u062f\u0627\u0626\u06cc \u0644\u06cc\u06a9\u0646 \u06c1\u0645 \u0633\u06d2 \u0633\u06c1\u0627 \u0646\u06c1 \u062c\u0627\u0626\u06d2",
            "\u06cc\u06c1 \u067e\u06cc\u0631\u06c1\u0646 \u062c\u0648 \u0645\u06cc\u0631\u06cc \u0631\u0648\u062d \u06a9\u0627 \u0627\u062a\u0631 \u0646\u06c1 \u0633\u06a9\u0627\n\u062a\u0648 \u0646\u062e \u0628\u062e \u06a9\u06c1\u06cc\u06ba \u067e\u06cc\u0648\u0633\u062a \u0631\u06cc\u0634\u06c1 \u062f\u0644 \u062a\u06be\u0627",
            "\u0645\u062c\u06be\u06d2 \u0645\u0627\u0644 \u0633\u0641\u0631 \u06a9\u0627 \u0645\u0644\u0627\u0644 \u06a9\u06cc\u0648\u06ba \u06a9\u0631 \u06c1\u0648\n\u06a9\u06c1 \u062c\u0628 \u0633\u0641\u0631 \u06c1\u06cc \u0645\u06cc\u0631\u0627 \u0642\u0627\u0641\u0644\u0648\u06ba \u06a9\u0627 \u062f\u06be\u0648\u06a9\u06c1 \u062a\u06be\u0627",
            "\u0645\u06cc\u06ba \u062c\u0628 \u0641\u0631\u0627\u0642 \u06a9\u06cc \u0631\u0627\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0627\u0633 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0631\u06c1\u06cc\n\u0648\u06c1 \u067e\u06be\u0631 \u0648\u0635\u0627\u0644 \u06a9\u06d2 \u0644\u0645\u062d\u0648\u06ba \u0645\u06cc\u06ba \u06a9\u06cc\u0648\u06ba \u0627\u06a9\u06cc\u0644\u0627 \u062a\u06be\u0627",
            "\u0648\u06c1 \u0648\u0627\u0633\u0637\u06d2 \u06a9\u06cc \u0637\u0631\u062d \u062f\u0631\u0645\u06cc\u0627\u0646 \u0628\u06be\u06cc \u06a9\u06cc\u0648\u06ba \u0622\u0626\u06d2\n\u062e\u062f\u0627 \u06a9\u06d2 \u0633\u0627\u0645\u0646\u06d2 \u0645\u06cc\u06ba \u06a9\u06cc\u0648\u06ba \u0646\u06c1 \u06c1\u0648\u06ba \u062a\u0646\u06c1\u0627",
            "\u0633\u0631\u0627\u0628 \u06c1\u0648\u06ba \u0645\u06cc\u06ba \u062a\u06cc\u0631\u06cc \u067e\u06cc\u0627\u0633 \u06a9\u06cc\u0627 \u0628\u062c\u06be\u0627\u0624\u06ba \u06af\u06cc\n\u0627\u0633 \u0627\u0634\u062a\u06cc\u0627\u0642 \u0633\u06d2 \u062a\u0634\u0646\u06c1 \u0632\u0628\u0627\u06ba \u0642\u0631\u06cc\u0628 \u0646\u06c1 \u0644\u0627",
            "\u0633\u0631\u0627\u0628 \u06c1\u0648\u06ba \u06a9\u06c1 \u0628\u062f\u0646 \u06a9\u06cc \u06cc\u06c1\u06cc \u0634\u06c1\u0627\u062f\u062a \u06c1\u06d2\n\u06c1\u0631 \u0627\u06cc\u06a9 \u0639\u0636\u0648 \u0645\u06cc\u06ba \u0628\u06c1\u062a\u0627 \u06c1\u06d2 \u0631\u06cc\u062a \u06a9\u0627 \u062f\u0631\u06cc\u0627",
            "\u062c\u0648 \u0645\u06cc\u0631\u06d2 \u0644\u0628 \u067e\u06c1 \u06c1\u06d2 \u0634\u0627\u06cc\u062f \u0648\u06c1\u06cc \u0635\u062f\u0627\u0642\u062a \u06c1\u06d2\n\u062c\u0648 \u0645\u06cc\u0631\u06d2 \u062f\u0644 \u0645\u06cc\u06ba \u06c1\u06d2 \u0627\u0633 \u062d\u0631\u0641 \u0631\u0627\u06cc\u0626\u06af\u0627\u06ba \u067e\u06c1 \u0646\u06c1 \u062c\u0627",
            "\u062c\u0633\u06d2 \u0645\u06cc\u06ba \u062a\u0648\u0691 \u0686\u06a9\u06cc \u06c1\u0648\u06ba \u0648\u06c1 \u0631\u0648\u0634\u0646\u06cc \u06a9\u0627 \u0637\u0644\u0633\u0645\n\u0634\u0639\u0627\u0639 \u0646\u0648\u0631 \u0627\u0632\u0644 \u06a9\u06d2 \u0633\u0648\u0627 \u06a9\u0686\u06be \u0627\u0648\u0631 \u0646\u06c1 \u062a\u06be\u0627",
            "\u062c\u0630\u0628\u06c1 \u06c1\u0648 \u062a\u0648 \u0628\u0646\u062f \u0628\u0646\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2\n\u0688\u0648\u0628\u062a\u0627 \u06c1\u0648\u0627 \u0634\u06c1\u0631 \u0628\u0686\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0628\u06c1\u062a\u06cc \u06c1\u0648\u0626\u06cc \u0646\u062f\u06cc \u06a9\u06d2 \u062f\u0648 \u06a9\u0646\u0627\u0631\u0648\u06ba \u06a9\u06cc \u0637\u0631\u062d\n\u0622\u062e\u0631 \u06a9\u0628 \u062a\u06a9 \u0633\u0627\u062a\u06be \u0646\u0628\u06be\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0633\u0627\u0645\u0646\u06d2 \u0633\u06d2 \u062c\u0628 \u06a9\u0648\u0626\u06cc \u0628\u06be\u06cc \u0622\u0648\u0627\u0632 \u0646\u06c1 \u062f\u06d2\n\u06a9\u0628 \u062a\u06a9 \u062a\u0646\u06c1\u0627 \u0634\u0648\u0631 \u0645\u0686\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0637\u0648\u06cc\u0644 \u0645\u0633\u0627\u0641\u062a \u067e\u06c1 \u0645\u062d\u0628\u062a \u06a9\u06d2 \u0631\u06c1\u06cc \u06a9\u0648\n\u06c1\u0627\u062a\u06be \u067e\u06a9\u0691 \u06a9\u06d2 \u0631\u0627\u06c1 \u062f\u06a9\u06be\u0644\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0645\u0633\u062a\u0642\u0628\u0644 \u06a9\u06cc \u0645\u0646\u0635\u0648\u0628\u06c1 \u0628\u0646\u062f\u06cc \u0636\u0631\u0648\u0631\u06cc \u06c1\u06d2\n\u06af\u0632\u0631\u06d2 \u062f\u0646\u0648\u06ba \u067e\u06c1 \u0628\u0633 \u067e\u0686\u06be\u062a\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0627\u067e\u0646\u06cc \u0627\u067e\u0646\u06cc \u0627\u0648\u0642\u0627\u062a \u06a9\u06d2 \u0645\u0637\u0627\u0628\u0642 \u0627\u06d2 \u0627\u06c1\u0644 \u0633\u062a\u0645\n\u0688\u06be\u0627 \u0644\u0648 \u062c\u062a\u0646\u0627 \u0633\u062a\u0645 \u0688\u06be\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u062c\u0633 \u06a9\u0627 \u062d\u0642 \u06c1\u06d2 \u0627\u0633 \u06a9\u0648 \u0645\u0644 \u06c1\u06cc \u062c\u0627\u0646\u0627 \u06c1\u06d2\n\u0646\u0627 \u062d\u0642 \u06a9\u0628 \u062a\u06a9 \u062e\u0648\u0646 \u0628\u06c1\u0627\u06cc\u0627 \u062c\u0627 \u0633\u06a9\u062a\u0627 \u06c1\u06d2",
            "\u0646\u06c1 \u062a\u062c\u06be\u06d2 \u0686\u06be\u0648\u0691 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\n\u062a\u06cc\u0631\u06d2 \u06c1\u0648 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u06cc\u06c1 \u06a9\u06cc\u0633\u06cc \u0628\u06d2 \u0628\u0633\u06cc \u06c1\u06d2\n\u0622\u062c \u06c1\u0645 \u0631\u0648 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u06cc\u06c1 \u06a9\u06cc\u0633\u0627 \u062f\u0631\u062f \u06c1\u06d2 \u067e\u0644 \u067e\u0644\n\u062c\u0648 \u06c1\u0645\u06cc\u06ba \u062a\u0691\u067e\u0627\u0626\u06d2 \u0631\u06a9\u06be\u062a\u0627 \u06c1\u06d2",
            "\u062a\u0645\u06c1\u0627\u0631\u06cc \u06cc\u0627\u062f \u0622\u062a\u06cc \u06c1\u06d2 \n\u062a\u0648 \u067e\u06be\u0631 \u0633\u0648 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u0686\u06be\u067e\u0627 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba \u0627\u0648\u0631 \u0646\u06c1\n\u062f\u06a9\u06be\u0627 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba \u0644\u0648\u06af\u0648\u06ba \u06a9\u0648",
            "\u06a9\u0686\u06be \u0627\u06cc\u0633\u06d2 \u062f\u0627\u063a \u06c1\u06cc\u06ba \u062f\u0644 \u067e\u0631\n\u062c\u0648 \u06c1\u0645 \u062f\u06be\u0648 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u06a9\u06c1\u0627 \u062a\u0648 \u062a\u06be\u0627 \u0686\u06be\u0648\u0691 \u062f\u06cc\u06ba \u06af\u06d2 \u062a\u0645 \u06a9\u0648\n\u067e\u06be\u0631 \u0631\u06a9 \u06af\u0626\u06d2 \u0644\u06cc\u06a9\u0646",
            "\u062a\u0645\u06c1\u06cc\u06ba \u067e\u0627 \u062a\u0648 \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2\n\u0645\u06af\u0631 \u0686\u06be\u0648\u0691 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u06c1\u0645\u0627\u0631\u0627 \u0627\u06cc\u06a9 \u06c1\u0648\u0646\u0627 \u0628\u06be\u06cc\n\u0646\u0627 \u0645\u0645\u06a9\u0646 \u06c1\u06d2 \u0627\u0628 \u062a\u0648",
            "\u06a9\u06c1\u06cc\u06ba \u06a9\u06cc\u0633\u06d2 \u06a9\u06c1 \u062a\u0645 \u0633\u06d2\n\u062f\u0648 \u0631\u06c1\u0648 \u06a9\u06c1 \u0631\u06c1 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba \u0633\u06a9\u062a\u06d2",
            "\u062a\u06cc\u0631\u06cc \u0645\u0634\u06a9\u0644 \u0646\u06c1 \u0628\u0691\u06be\u0627\u0624\u06ba \u06af\u0627 \u0686\u0644\u0627 \u062c\u0627\u0624\u06ba \u06af\u0627\n\u0627\u0634\u06a9 \u0622\u0646\u06a9\u06be\u0648\u06ba \u0645\u06cc\u06ba \u0686\u06be\u067e\u0627\u0624\u06ba \u06af\u0627 \u0686\u0644\u0627 \u062c\u0627\u0624\u06ba \u06af\u0627",
            "\u0627\u067e\u0646\u06cc \u062f \u06c1\u0644\u06cc\u0632 \u067e\u06c1 \u06a9\u0686\u06be \u062f\u06cc\u0631 \u067e\u0691\u0627 \u0631\u06c1\u0646\u06d2 \u062f\u06d2 \n\u062c\u06cc\u0633\u06d2 \u06c1\u06cc \u06c1\u0648\u0634 \u0645\u06cc\u06ba \u0622\u0624\u06ba \u06af\u0627 \u0686\u0644\u0627 \u062c\u0627\u0624\u06ba \u06af\u0627",
            "\u062f\u06a9\u06be\u0627\u0626\u06cc \u062f\u06cc\u0626\u06d2 \u06cc\u0648\u06ba \u06a9\u06c1 \u0628\u06cc\u062e\u0648\u062f \u06a9\u06cc\u0627 \n\u06c1\u0645\u06cc\u06ba \u0622\u067e \u0633\u06d2 \u0628\u06be\u06cc \u062c\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u067e\u0631\u0633\u062a\u0634 \u06a9\u06cc \u0639\u0627\u062f\u062a \u06a9\u06c1 \u0627\u06d2 \u0628\u062a \u062a\u062c\u06be\u06d2\n\u0646\u0638\u0631 \u0645\u06cc\u06ba \u0633\u0628\u06be\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2\n",
            "\u062f\u06a9\u06be\u0627\u0626\u06cc \u062f\u06cc\u0626\u06d2 \u06cc\u0648\u06ba \u06a9\u06c1 \u0628\u06cc\u062e\u0648\u062f \u06a9\u06cc\u0627 \n\u06c1\u0645\u06cc\u06ba \u0622\u067e \u0633\u06d2 \u0628\u06be\u06cc \u062c\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u062c\u0628\u06cc\u06ba \u0633\u062c\u062f\u06c1 \u06a9\u0631\u062a\u06d2 \u06c1\u06cc \u06a9\u0631\u062a\u06d2 \u06af\u0626\u06cc\n\u062d\u0642 \u0628\u0646\u062f\u06af\u06cc \u06c1\u0645 \u0627\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u062f\u06a9\u06be\u0627\u0626\u06cc \u062f\u06cc\u0626\u06d2 \u06cc\u0648\u06ba \u06a9\u06c1 \u0628\u06cc\u062e\u0648\u062f \u06a9\u06cc\u0627 \n\u06c1\u0645\u06cc\u06ba \u0622\u067e \u0633\u06d2 \u0628\u06be\u06cc \u062c\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u0628\u06c1\u062a \u0622\u0631\u0632\u0648 \u062a\u06be\u06cc \u06af\u0644\u06cc \u06a9\u06cc \u062a\u06cc\u0631\u06cc \n\u0633\u0648 \u06cc\u0627\u06ba \u0633\u06d2 \u0644\u06c1\u0648 \u0645\u06cc\u06ba \u0646\u06c1\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u062f\u06a9\u06be\u0627\u0626\u06cc \u062f\u06cc\u0626\u06d2 \u06cc\u0648\u06ba \u06a9\u06c1 \u0628\u06cc\u062e\u0648\u062f \u06a9\u06cc\u0627 \n\u06c1\u0645\u06cc\u06ba \u0622\u067e \u0633\u06d2 \u0628\u06be\u06cc \u062c\u062f\u0627 \u06a9\u0631 \u0686\u0644\u06d2",
            "\u062a\u0648 \u0631\u0648\u0679\u06be\u06cc \u0645\u062c\u06be \u0633\u06d2 \u062a\u0648 \u062f\u0646\u06cc\u0627 \u06c1\u06cc \u0631\u0648\u0679\u06be \u06af\u0626\u06cc\n\u062f\u0646\u06cc\u0627 \u06a9\u06cc \u0628\u06be\u06cc\u0691 \u0645\u06cc\u06ba \u062c\u0627\u0646\u06d2 \u062a\u0648 \u06a9\u06c1\u0627\u06ba \u06a9\u06be\u0648 \u06af\u0626\u06cc ",
            "\u0622\u062c\u0627 \u06a9\u06c1 \u062f\u0644 \u062a\u062c\u06be\u06d2 \u067e\u06a9\u0627\u0631\u06d2\u060c \u0627\u0628 \u0644\u0648\u0679 \u06c1\u06cc \u0622\n\u0627\u0641\u0642 \u06a9\u06d2 \u067e\u0627\u0631 \u062f\u06cc\u0627 \u062c\u0644\u0627 \u0627\u0648\u0631 \u06a9\u0686\u06be \u0634\u0627\u0645 \u06c1\u0648 \u06af\u0626\u06cc",
            "\u062a\u0642\u062f\u06cc\u0631 \u0628\u0646\u0627\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u062a\u0648 \u0646\u06d2 \u06a9\u0645\u06cc \u0646\u06c1 \u06a9\u06cc\n\u06a9\u0633 \u06a9\u0648 \u06a9\u06cc\u0627 \u0645\u0644\u0627 \u06cc\u06c1 \u062a\u0648 \u0645\u0642\u062f\u0631 \u06a9\u06cc \u0628\u0627\u062a \u06c1\u06d2",
            "\u0628\u06be\u0631\u06cc \u0628\u06c1\u0627\u0631 \u0645\u06cc\u06ba \u0628\u06be\u06cc \u062e\u0634\u06a9 \u0633\u0628 \u062f\u0631\u062e\u062a \u0631\u06c1\u06d2\n\u0686\u0645\u0646 \u06a9\u06d2 \u067e\u06be\u0648\u0644 \u0628\u06be\u06cc \u06a9\u0627\u0646\u0679\u0648\u06ba \u06a9\u06cc \u0637\u0631\u062d \u0633\u062e\u062a \u0631\u06c1\u06d2",
            "\u0648\u06c1 \u0633\u0646\u06af \u06c1\u06d2 \u062a\u0648 \u067e\u06be\u0631 \u0627\u0633 \u0633\u06d2 \u0645\u062d\u0628\u062a\u06cc\u06ba \u06a9\u06cc\u0633\u06cc\u061f\n\u062f\u0644 \u0648 \u0646\u0638\u0631 \u0645\u06cc\u06ba \u0628\u06be\u06cc \u0633\u0645\u0627 \u06a9\u06d2 \u0628\u06be\u06cc \u062c\u0648 \u06a9\u0631\u062e\u062a \u0631\u06c1\u06d2\n",
            "\u06cc\u06c1 \u0633\u0648\u0686\u062a\u06d2 \u062a\u06be\u06d2 \u06a9\u06c1 \u062a\u0645 \u062a\u0648 \u06c1\u0645\u06cc\u06ba \u0633\u0645\u06cc\u0679\u0648 \u06af\u06d2\n\u062a\u0645\u06c1\u0627\u0631\u06d2 \u0634\u06c1\u0631 \u0645\u06cc\u06ba \u0622 \u06a9\u0631 \u0628\u06be\u06cc \u0644\u062e\u062a \u0644\u062e\u062a \u0631\u06c1\u06d2\n",
            "\u06c1\u0645\u0627\u0631\u06d2 \u062d\u0635\u06d2 \u06a9\u06cc \u062e\u0648\u0634\u06cc\u0627\u06ba \u0628\u06be\u06cc \u06a9\u0627\u0634 \u062a\u0645 \u06a9\u0648 \u0645\u0644\u06cc\u06ba\n\u062a\u0645\u06c1\u0627\u0631\u06d2 \u0628\u062e\u062a \u0645\u06cc\u06ba \u0634\u0627\u0645\u0644 \u06c1\u0645\u0627\u0631\u0627 \u0628\u062e\u062a \u0631\u06c1\u06d2\n",
            "\u06c1\u0645 \u0627\u067e\u0646\u06cc \u0645\u0645\u0644\u06a9\u062a \u062f\u0644 \u06a9\u06d2 \u0628\u0627\u062f\u0634\u0627\u06c1 \u06c1\u06cc\u06ba\n\u06c1\u0645\u06cc\u0634\u06c1 \u0642\u062f\u0645\u0648\u06ba \u06a9\u06d2 \u0646\u06cc\u0686\u06d2 \u06cc\u06c1 \u0634\u0627\u06c1\u06cc \u062a\u062e\u062a \u0631\u06c1\u06d2",
            "\u06a9\u0628\u06be\u06cc \u06a9\u0628\u06be\u06cc \u0633\u0641\u0631 \u0632\u0646\u062f\u06af\u06cc \u0633\u06d2 \u062a\u06be\u06a9 \u06a9\u0631 \u06c1\u0645\n\u062a\u06cc\u0631\u06d2 \u062e\u06cc\u0627\u0644 \u06a9\u0648 \u0633\u0627\u0626\u06d2 \u0645\u06cc\u06ba \u0628\u06cc\u0679\u06be \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba",
            "\u0679\u067e\u06a9 \u067e\u0691\u062a\u06d2 \u06c1\u06cc\u06ba \u0622\u0646\u0633\u0648 \u062c\u0628 \u06a9\u0633\u06cc \u06a9\u06cc \u06cc\u0627\u062f \u0622\u062a\u06cc \u06c1\u06d2\n\u06cc\u06c1 \u0648\u06c1 \u0628\u0631\u0633\u0627\u062a \u06c1\u06d2 \u062c\u0633 \u06a9\u0627 \u06a9\u0648\u0626\u06cc \u0645\u0648\u0633\u0645 \u0646\u06c1\u06cc\u06ba \u06c1\u0648\u062a\u0627",
            "\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631\u0634 \u0645\u062c\u06be\u06d2 \u0627\u0641\u0633\u0631\u062f\u06c1 \u06a9\u0631 \u06af\u0626\u06cc\n\u0627\u0633 \u06a9\u06cc \u06c1\u0648\u0627 \u0633\u0627\u0631\u06cc \u062e\u0648\u0634\u06cc \u0627\u0691\u0627 \u0644\u06d2 \u06af\u0626\u06cc",
            "\u06a9\u06cc\u0648\u06ba \u067e\u062a\u0627 \u0646\u06c1\u06cc\u06ba \u0645\u06cc\u0631\u0627 \u062f\u0644 \u062f\u06a9\u06be\u0627 \u06af\u0626\u06cc\n\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631 \u0634 \u0645\u062c\u06be\u06d2 \u0627\u0641\u0633\u0631\u062f \u06c1 \u06a9\u0631 \u06af\u0626\u06cc",
            "\u0644\u06af\u0627 \u0627\u06cc\u0633\u06d2 \u062c\u06cc\u0633\u06d2 \u0631\u0648\u06cc\u0627 \u06c1\u0648 \u0622\u0633\u0645\u0627\u0646 \u0645\u06cc\u0631 \u06cc \u0637\u0631 \u062d\n\u0646\u06c1\u06cc\u06ba \u0633\u0645\u062c\u06be \u0622\u06cc\u0627 \u06c1\u0648\u0627 \u06a9\u06cc\u0627",
            "\u0645\u06cc\u0631\u06cc \u0622\u0646\u06a9\u06be \u0646\u0645 \u06a9\u0631 \u06af\u0626\u06cc \u0645\u06cc\u0631\u0627 \u062f\u0644 \u062a\u0691\u067e\u0627 \u06af\u0626\u06cc\n\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631\u0634 \u0645\u062c\u06be\u06d2 \u0627\u0641\u0633\u0631\u062f\u06c1 \u06a9\u0631 \u06af\u0626\u06cc\n",
            "\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631\u0634 \u0646\u06d2 \u0645\u062c\u06be\u06d2 \u0686\u06be\u0648\u0627 \u0628\u06be\u06cc \u0646\u06c1\u06cc\u06ba\n\u0628\u06be\u0631 \u0628\u06be\u06cc \u0645\u062c\u06be\u06d2 \u06cc\u0627\u062f\u0648\u06ba \u0633\u06d2 \u0628\u06be\u06af\u0648 \u06af\u0626\u06cc\n\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631\u0634 \u0645\u062c\u06be\u06d2 \u0627\u0641\u0633\u0631\u062f\u06c1 \u06a9\u0631 \u06af\u0626\u06cc\n",
            "\u06a9\u0631 \u06af\u0626\u06cc \u0645\u062c\u06be\u06d2 \u06af\u0645 \u0633\u0645 \u06a9\u06cc\u0648\u06ba \u06c1\u0648\u0627 \u0627\u06cc\u0633\u0627\n\u067e\u062a\u0627 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc\u0648 \u06ba \u06c1\u0631 \u0622\u06c1\u0679 \u067e\u0631 \u0686\u0648\u0646\u06a9\u06cc \u06c1\u0648 \u06ba\n",
            "\u062c\u06cc\u0633\u06d2 \u06a9\u06c1\u06cc\u06ba \u0646\u06c1 \u06a9\u06c1\u06cc\u06ba \u06c1\u0648 \u062a\u0645\n\u067e\u0631 \u06cc\u06c1\u06cc\u06ba \u0646\u06c1\u06cc\u06ba \u06c1\u0648 \u062a\u0645 \n",
            "\u06cc\u06c1 \u0628\u0627\u062a \u0645\u062c\u06be\u06d2 \u0631\u0644\u0627 \u06af\u0626\u06cc\n\u0622\u062c \u06a9\u06cc \u0628\u0627\u0631\u0634 \u0645\u062c\u06be\u06d2 \u0627\u0641\u0633\u0631\u062f\u06c1 \u06a9\u0631 \u06af\u0626\u06cc"};
    /**
     * Item array for the frame grid. A clicked position indexes CustomArrayAdapterCollage.frames,
     * a different static table despite the shared name, which needs at least this many entries.
     */
    private String[] frames = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    /**
     * This array and the four that follow (romantic, Islamic, Others, newTemplatese) back the
     * category grids of showBackgroundsDialog. By position they pair with
     * CustomArrayAdapterCollage1.colors, romantic, Islamic, Others and NewTemplates, so each table
     * needs at least as many entries as its array here.
     */
    private String[] colors = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] romantic = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", ""};
    private String[] Islamic = {"", "", "", "", "", "", "", "", ""};
    private String[] Others = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", ""};
    private String[] newTemplatese = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", ""};
    /**
     * This and the five arrays that follow (flower, general, love, Islamic, heading) back the list
     * in showStickersDialog. A clicked position indexes the CustomArrayAdapterCollage2 table of
     * the same category, chosen through StickerSelection 1 to 6.
     */
    private String[] corner_sticks = {"", "", "", "", "", "", ""};
    private String[] Flower_sticks = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] general_sticks = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Love_sticks = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    private String[] Islam_sticks = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", ""};
    private String[] heading_sticks = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", ""};


    /**
     * Order matters here. setContentView must come before every findViewById, photoEditorSDK must
     * exist before any text is added, and the interstitial starts loading before the user can
     * leave. The SharedPreferences editor is kept in the editor field because
     * showBackgroundsDialog later writes through it without creating its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen below API 28
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_main);
        fontProvider = new FontProvider(getResources());
        motionView = (MotionView) findViewById(R.id.main_motion_view);
        addtext = (Button) findViewById(R.id.main_add_text);
        add_Image = (Button) findViewById(R.id.add_Image);
        save_Image = (Button) findViewById(R.id.save_Image);
        main_edit_text = (Button) findViewById(R.id.main_edit_text);
        back = (Button) findViewById(R.id.back);
        add_Qoutes = (Button) findViewById(R.id.add_Qoutes);
        add_frames = (Button) findViewById(R.id.add_frames);
        add_stickers = (Button) findViewById(R.id.add_stickers);
        rotate = (Button) findViewById(R.id.rotate);
        add_back_image = (Button) findViewById(R.id.add_back_image);
        img = (ImageView) findViewById(R.id.img);
        framesL = (ImageView) findViewById(R.id.frames);
        backgrounds12 = (ImageView) findViewById(R.id.backgrounds);
        opacity = (SeekBar) findViewById(R.id.opacity);
        textEntityEditPanel = findViewById(R.id.main_motion_text_entity_edit_panel);
        // Registered before any entity can be selected, so the edit panel follows selection from
        // the first tap.
        motionView.setMotionViewCallback(motionViewCallback);
        maincontainer = (RelativeLayout) findViewById(R.id.maincontainer);
        saver = (RelativeLayout) findViewById(R.id.saver);
        RelativeLayout delete_rl = (RelativeLayout) findViewById(R.id.delete_rl);
        photoEditorSDK = new PhotoEditorSDK.PhotoEditorSDKBuilder(MainActivity.this)
                .parentView(maincontainer) // add parent view
                .childView(backgrounds12) // add the desired image view
                .deleteView(delete_rl) // add the deleted view that will appear during the movement of the views
                .buildPhotoEditorSDK(); // build photo editor sdk
        // Registering this activity routes the SDK's text edit taps to onEditTextChangeListener
        // and its add, drag start and drag stop events to the logging callbacks.
        photoEditorSDK.setOnPhotoEditorSDKListener(this);

        // getRealSize includes the areas taken by system bars. On platforms that lack the method
        // the call throws NoSuchMethodError, and getSize, which leaves out window decorations, is
        // used instead.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        try {
            display.getRealSize(point);
        } catch (NoSuchMethodError ignore) {
            display.getSize(point);
        }
        int width = point.x;
        int height = point.y;
        // The canvas gets the full screen width and five sixths of the height, pinned to the top.
        // A 1080×1920 screen gives 1920 / 1.2 = 1600, so the container is 1080×1600.
        double i = height / 1.2;

        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(width, (int) i);
        lps.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        maincontainer.setLayoutParams(lps);

        // Chooses the base photo. When ImageBlender.ValueChoser is 1 the file named by
        // ImageBlender.str is decoded from the fixed temporary folder; otherwise
        // CroperClassExampleCollage.mBitmap is used as is. If decoding fails, decodeFile returns
        // null and the view shows no bitmap.
        if (ImageBlender.ValueChoser == 1) {
            File f1 = new File("/mnt/sdcard/Temporary/" + ImageBlender.str);
            Bitmap bitmap = BitmapFactory.decodeFile(f1.getAbsolutePath());
            backgrounds12.setImageBitmap(bitmap);
        } else {
            backgrounds12.setImageBitmap(CroperClassExampleCollage.mBitmap);
        }
        txt = (TextView) findViewById(R.id.ExampleText);
        // The text layer and its panel start hidden; imageEditing's yes button is what makes
        // motionView visible again.
        motionView.setVisibility(View.GONE);
        textEntityEditPanel.setVisibility(View.GONE);
        // The Nastaleeq asset face is applied to the toolbar buttons and reused as the typeface
        // for popup text in openAddTextPopupWindow.
        tf = Typeface.createFromAsset(getAssets(), "Nastaleeq.ttf");
        add_Image.setTypeface(tf);
        main_edit_text.setTypeface(tf);
        addtext.setTypeface(tf);
        add_Qoutes.setTypeface(tf);
        add_back_image.setTypeface(tf);
        add_frames.setTypeface(tf);
        add_stickers.setTypeface(tf);
        save_Image.setTypeface(tf);
        // Closing the interstitial requests the next one, then opens Frames_Activity and finishes
        // this screen, the same destination save_image reaches after saving. The first ad is
        // requested right after the listener is attached.
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.add_Interstial));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                Intent intent = new Intent(MainActivity.this, Frames_Activity.class);
                startActivity(intent);
                finish();
                super.onAdClosed();
            }
        });
        requestNewInterstitial();


        // Must exist before any sticker is added, because addBitmapSticker and addResourceSticker
        // append to it.
        mViews = new ArrayList<>();
        // Both text buttons raise choser to 1 and open KeyboardActivity with request 1250. The
        // typed text comes back in onActivityResult through KeyboardActivity's static fields, not
        // through the result Intent.
        addtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                choser = 1;
                Intent st = new Intent(MainActivity.this, KeyboardActivity.class);
                startActivityForResult(st, 1250);
            }
        });
        main_edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                choser = 1;
                Intent st = new Intent(MainActivity.this, KeyboardActivity.class);
                startActivityForResult(st, 1250);
            }
        });
        add_Qoutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuotesDialog();
            }
        });
        save_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save_image();
            }
        });
        // Each tap adds 90 degrees to the gallery image. The value keeps growing (90, 180, 270,
        // 360, ...) instead of wrapping, and 360 draws the same as 0.
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img.setRotation(img.getRotation() + 90);
            }
        });
        // Leaves text mode. If any text or sticker action has run, the current sticker goes back
        // into edit mode. The text layer, its panel, rotate, add text and back are hidden, and the
        // main toolbar is shown again.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (choser == 1 && mCurrentView != null) {
                    mCurrentView.setInEdit(true);
                }
                addtext.setVisibility(View.GONE);
                save_Image.setVisibility(View.VISIBLE);
                add_Image.setVisibility(View.VISIBLE);
                motionView.setVisibility(View.GONE);
                rotate.setVisibility(View.GONE);
                back.setVisibility(View.GONE);
                add_back_image.setVisibility(View.VISIBLE);
                add_frames.setVisibility(View.VISIBLE);
                add_stickers.setVisibility(View.VISIBLE);
                textEntityEditPanel.setVisibility(View.GONE);
                add_Qoutes.setVisibility(View.VISIBLE);

            }
        });
        add_Image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listViewValue = 1;

                showImageDialog();

            }
        });
        add_frames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listViewValue = 2;
                showFramesDialog();
            }
        });
        // The "SNOW_DENSITY" preference is reset to 1 on every creation. showBackgroundsDialog then
        // shows newAdded only the first time it opens in this activity instance, and moves the
        // value to 2.
        settings = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt("SNOW_DENSITY", 1);
        editor.commit();


        add_back_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackgroundsDialog();
            }
        });
        add_stickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showStickersDialog();

            }
        });
        // Despite the field name, this bar changes the selected text size. Every progress event
        // above 50 applies one increase step and every event below 50 one decrease step; 50 itself
        // does nothing. Dragging from 50 to 55 in single steps gives five calls, each passing
        // 0.008 to the font, so the result depends on how many events arrive, not on where the
        // thumb stops.
        opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {


                if (i > 50) {
                    increaseTextEntitySize();
                }
                if (i < 50) {

                    decreaseTextEntitySize();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Needs the content view set above, since it finds the edit panel buttons by id.
        initTextEntitiesListeners();
    }

    /**
     * Found in onCreate; its listener resizes the selected text entity.
     */
    SeekBar opacity;
    /**
     * Adds an image entity built from the bitmap field to motionView. Posting the work onto the
     * view's queue means the entity is sized from motionView's width and height as they are when
     * the runnable runs. Reached from onActivityResult for SELECT_STICKER_REQUEST_CODE.
     */
    private void addSticker(final int stickerId) {
        motionView.post(new Runnable() {

            @Override
            public void run() {
                Layer layer = new Layer();
                ImageEntity entity = new ImageEntity(layer, bitmap, motionView.getWidth(), motionView.getHeight());
                motionView.addEntityAndPosition(entity);
            }
        });
    }

    /**
     * Shows the text edit panel while a TextEntity is selected and hides it for any other entity
     * or for none (entity null). A double tap on any entity calls startTextEntityEditing, which
     * opens the editor only when the selection is a TextEntity.
     */
    @NonNull
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            if (entity instanceof TextEntity) {
                textEntityEditPanel.setVisibility(View.VISIBLE);
            } else {
                textEntityEditPanel.setVisibility(View.GONE);
            }
        }

        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
            startTextEntityEditing();
        }
    };

    /**
     * Binds the five edit panel buttons. Each action looks up the selected TextEntity itself and
     * does nothing when there is none.
     */
    private void initTextEntitiesListeners() {
        findViewById(R.id.text_entity_font_size_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseTextEntitySize();
            }
        });

        findViewById(R.id.text_entity_font_size_decrease)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        decreaseTextEntitySize();
                    }
                });

        findViewById(R.id.text_entity_color_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityColor();
            }
        });

        findViewById(R.id.text_entity_font_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTextEntityFont();
            }
        });


        findViewById(R.id.text_entity_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTextEntityEditing();
            }
        });
    }

    /**
     * Passes a step of 0.008 to the selected entity's font, then calls updateEntity so the entity
     * takes up the layer change, and invalidate so motionView redraws.
     */
    private void increaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Mirror of increaseTextEntitySize with the same 0.008 step. Both the size bar below 50 and
     * the panel's decrease button land here.
     */
    private void decreaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Opens a circular color wheel that starts at the entity's current font color. The OK handler
     * looks up the selection again at click time, so the color goes to whichever TextEntity is
     * selected then, and nothing happens if the selection was cleared. Cancel leaves the color
     * unchanged.
     */
    private void changeTextEntityColor() {
        final TextEntity textEntity = currentTextEntity();
        if (textEntity == null) {
            return;
        }

        int initialColor = textEntity.getLayer().getFont().getColor();
        ColorPickerDialogBuilder
                .with(this)
                .setTitle(R.string.select_color)
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(8)
                .setPositiveButton(R.string.ok, new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        TextEntity textEntity = currentTextEntity();
                        if (textEntity != null) {
                            textEntity.getLayer().getFont().setColor(selectedColor);
                            textEntity.updateEntity();
                            motionView.invalidate();
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).build().show();
    }


    /**
     * The same fontNames list feeds both the adapter and the click handler, so the clicked row
     * index maps straight to a font name, which is stored on the selected entity's font before it
     * is rebuilt and redrawn.
     */
    private void changeTextEntityFont() {
        final List<String> fontNames = fontProvider.getFontNames();
        FontsAdapter fontsAdapter = new FontsAdapter(this, fontNames, fontProvider);

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_font)
                .setAdapter(fontsAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TextEntity textEntity = currentTextEntity();
                        if (textEntity != null) {
                            textEntity.getLayer().getFont().setTypeface(fontNames.get(which));
                            textEntity.updateEntity();
                            motionView.invalidate();
                        }
                    }
                }).show();
    }


    /**
     * Opens TextEditorDialogFragment seeded with KeyboardActivity.str, not with the entity's own
     * text; edits come back through textChanged. It uses the platform fragment manager and does
     * nothing without a selected TextEntity.
     */
    private void startTextEntityEditing() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(KeyboardActivity.str);
            fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
        }
    }


    /**
     * Returns the selection only when it is a TextEntity. An image entity, no selection or a null
     * motionView all give null, and every text action checks for that.
     */
    @Nullable
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    /**
     * Builds a default text layer, adds it sized to motionView, then halves its center's y value,
     * so text centered at y = 800 moves up to y = 400. Editing starts at once, and
     * startTextEntityEditing opens the editor only if the new entity is the selected one.
     */
    protected void addTextSticker() {


        TextLayer textLayer = createTextLayer();
        TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
        motionView.addEntityAndPosition(textEntity);

        // move text sticker up so that its not hidden under keyboard
        PointF center = textEntity.absoluteCenter();
        center.y = center.y * 0.5F;
        textEntity.moveCenterTo(center);

        // redraw
        motionView.invalidate();

        // enter editing mode immediately
        startTextEntityEditing();

    }

    /**
     * New text starts black, at size 0.075, with the provider's default font name. That size is
     * the value the size buttons later step by 0.008.
     */
    private TextLayer createTextLayer() {
        TextLayer textLayer = new TextLayer();
        Font font = new Font();

        font.setColor(Color.BLACK);
        font.setSize(0.075F);
        font.setTypeface(fontProvider.getDefaultFontName());

        textLayer.setFont(font);

        return textLayer;
    }

    /**
     * The yes and no buttons of showExitDialog.
     */
    Button bt1, bt2;

    /**
     * Each request code is tested in its own if, not in an else chain, so every result passes
     * every check. Only the 1234 branch runs without RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_STICKER_REQUEST_CODE && data != null) {
                int stickerId = data.getIntExtra("extra_sticker_id", 0);
                if (stickerId != 0) {
                    addSticker(stickerId);
                }
            }

        }
        // A return from Camera_Gallary_collage hides the text layer and its panel, then adds that
        // class's static mBitmap as a sticker unless its ValueChoser is 1. This runs even when the
        // result was cancelled.
        if (requestCode == 1234) {
            motionView.setVisibility(View.GONE);
            textEntityEditPanel.setVisibility(View.GONE);
            if (Camera_Gallary_collage.ValueChoser != 1) {
                addBitmapSticker(Camera_Gallary_collage.mBitmap);
            }
        }

        // The editor's values are read from KeyboardActivity's static fields rather than from
        // data. mEt's text becomes str, and that text with the static color, typeface, alignment
        // and size goes to photoEditorSDK.addText. main_edit_text is shown so the text screen can
        // be opened again.
        if (requestCode == 1250 && resultCode == RESULT_OK) {
            main_edit_text.setVisibility(View.VISIBLE);
            BitmapFactory.decodeResource(getResources(), R.drawable.empty).getConfig();

            if (KeyboardActivity.str.toString() == null) {
                Toast.makeText(this, "You Write Nothing", Toast.LENGTH_SHORT).show();
            } else {

                String newStr = KeyboardActivity.str.toString().trim();

                String lines[] = newStr.split("\\n");
                if (lines.length == 1) {
                    for (String line : lines) {
                        newStr = line;
                    }
                }
                if (lines.length == 2) {
                    if (lines[0].length() > lines[1].length()) {
                        newStr = lines[0];
                    } else {
                        newStr = lines[1];
                    }
                }
                if (lines.length == 3) {
                    Toast.makeText(this, "3", Toast.LENGTH_SHORT).show();
                    if (lines[0].length() > lines[1].length() && lines[0].length() > lines[2].length()) {
                        newStr = lines[0];
                    } else if (lines[1].length() > lines[0].length() && lines[1].length() > lines[2].length()) {
                        newStr = lines[1];
                    } else if (lines[2].length() > lines[0].length() && lines[2].length() > lines[1].length()) {
                        newStr = lines[2];
                    }
                }
                if (lines.length == 4) {
                    Toast.makeText(this, "4", Toast.LENGTH_SHORT).show();
                    if (lines[0].length() > lines[1].length() && lines[0].length() > lines[2].length() && lines[0].length() > lines[3].length()) {
                        newStr = lines[0];
                    } else if (lines[1].length() > lines[0].length() && lines[1].length() > lines[2].length() && lines[1].length() > lines[3].length()) {
                        newStr = lines[1];
                    } else if (lines[2].length() > lines[0].length() && lines[2].length() > lines[1].length() && lines[2].length() > lines[3].length()) {
                        newStr = lines[2];
                    } else if (lines[3].length() > lines[0].length() && lines[3].length() > lines[1].length() && lines[3].length() > lines[2].length()) {
                        newStr = lines[3];
                    }
                }
                if (lines.length == 5) {

                    Toast.makeText(this, "5", Toast.LENGTH_SHORT).show();
                    if (lines[0].length() > lines[1].length() && lines[0].length() > lines[2].length() && lines[0].length() > lines[3].length() && lines[0].length() > lines[4].length()) {
                        newStr = lines[0];
                    } else if (lines[1].length() > lines[0].length() && lines[1].length() > lines[2].length() && lines[1].length() > lines[3].length() && lines[1].length() > lines[4].length()) {
                        newStr = lines[1];
                    } else if (lines[2].length() > lines[0].length() && lines[2].length() > lines[1].length() && lines[2].length() > lines[3].length() && lines[2].length() > lines[4].length()) {
                        newStr = lines[2];
                    } else if (lines[3].length() > lines[0].length() && lines[3].length() > lines[1].length() && lines[3].length() > lines[2].length() && lines[3].length() > lines[4].length()) {
                        newStr = lines[3];
                    } else if (lines[4].length() > lines[0].length() && lines[4].length() > lines[1].length() && lines[4].length() > lines[2].length() && lines[4].length() > lines[3].length()) {
                        newStr = lines[4];
                    }
                }
                str = KeyboardActivity.mEt.getText().toString();
                addText(str, KeyboardActivity.textColor, KeyboardActivity.tfG, KeyboardActivity.align, KeyboardActivity.txtSize);
            }

        }
        // Any exception in the gallery branch ends in a "Please try again" toast instead of a
        // crash. This includes a null cursor from the query, where moveToFirst throws.
        try {
            // When an Image is picked
            if (requestCode == IMG_RESULT && resultCode == RESULT_OK && null != data) {
                // Get the Image from data

                Uri selectedImage = data.getData();
                // The DATA column gives the picked image's file path, which decodeFile then reads.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // The cursor is closed in finally, so it is released even if reading the column
                // throws. ImageDecode keeps the path after the cursor is gone.
                try {
                    // Move to first row
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    ImageDecode = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // Once the image is set, the add text, save and rotate controls appear along with
                // the image view.
                img.setImageBitmap(BitmapFactory.decodeFile(ImageDecode));
                addtext.setVisibility(View.VISIBLE);
                save_Image.setVisibility(View.VISIBLE);
                rotate.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);


            }
        } catch (Exception e) {
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a full screen popup for typing text, with a color strip. colorCodeTextView starts at
     * the given color and each picker tap overwrites it, so Done uses the last picked color, or
     * the starting one if none was tapped. When text is given, a colorCode of -1 is replaced by
     * the white color resource before it is applied.
     */
    private void openAddTextPopupWindow(String text, int colorCode) {

        colorCodeTextView = colorCode;

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View addTextPopupWindowRootView = inflater.inflate(R.layout.add_text_popup_window, null);
        final TextView addTextEditText = (TextView) addTextPopupWindowRootView.findViewById(R.id.add_text_edit_text);
        TextView addTextDoneTextView = (TextView) addTextPopupWindowRootView.findViewById(R.id.add_text_done_tv);

        // Setup the color picker for text color
        RecyclerView addTextColorPickerRecyclerView = (RecyclerView) addTextPopupWindowRootView.findViewById(R.id.add_text_color_picker_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        addTextColorPickerRecyclerView.setLayoutManager(layoutManager);
        addTextColorPickerRecyclerView.setHasFixedSize(true);
        ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter(this, colorPickerColors);
        colorPickerAdapter.setOnColorPickerClickListener(new ColorPickerAdapter.OnColorPickerClickListener() {
            @Override
            public void onColorPickerClickListener(int colorCode) {
                addTextEditText.setTextColor(colorCode);
                colorCodeTextView = colorCode;
            }
        });
        addTextColorPickerRecyclerView.setAdapter(colorPickerAdapter);

        if (stringIsNotEmpty(text)) {
            addTextEditText.setText(text);
            if (colorCode == -1)
                colorCode = getResources().getColor(R.color.white);
            addTextEditText.setTextColor(colorCode);
        }

        // Focusable, so the popup's text field takes keyboard input. It uses a null background,
        // matches the parent in both sizes and is anchored at the top of the window.
        final PopupWindow pop = new PopupWindow(MainActivity.this);
        pop.setContentView(addTextPopupWindowRootView);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(null);
        pop.showAtLocation(addTextPopupWindowRootView, Gravity.TOP, 0, 0);

        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Forces the soft keyboard up as the popup opens; Done hides it again with the tapped
        // view's window token.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Done adds the text through addText with the Nastaleeq face tf and KeyboardActivity's
        // alignment and size, then hides the keyboard and closes the popup.
        addTextDoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText(addTextEditText.getText().toString(), colorCodeTextView, tf, KeyboardActivity.align, KeyboardActivity.txtSize);
                // Hide the keyboard and close pop up window
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                pop.dismiss();
            }
        });
    }

    /**
     * Pass-through to photoEditorSDK. It is the single route by which text reaches the SDK, used
     * by the popup and by the 1250 result.
     */
    private void addText(String text, int colorCodeTextView, Typeface txtfonts, int align, int txtSize) {
        photoEditorSDK.addText(text, colorCodeTextView, txtfonts, align, txtSize);
    }

    /**
     * @param value the string to be checked
     * @return true if the string is not null, not "null" and not blank
     */
    private boolean stringIsNotEmpty(String value) {
        return value != null && !value.equals("null") && !value.trim().equals("");
    }

    /**
     * Called by the SDK when one of its text views is tapped for editing. text and colorCode are
     * not read here. The editor screen opens again with request 1250, and its result adds text
     * through the normal 1250 branch.
     */
    @Override
    public void onEditTextChangeListener(String text, int colorCode) {
        choser = 1;

        Intent st = new Intent(MainActivity.this, KeyboardActivity.class);
        startActivityForResult(st, 1250);
    }

    /**
     * Only logs the type of view the SDK added. The switch has no default, so any other ViewType
     * value passes silently.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
        switch (viewType) {
            case BRUSH_DRAWING:
                Log.i("BRUSH_DRAWING", "onAddViewListener");
                break;
            case EMOJI:
                Log.i("EMOJI", "onAddViewListener");
                break;
            case IMAGE:
                Log.i("IMAGE", "onAddViewListener");
                break;
            case TEXT:
                Log.i("TEXT", "onAddViewListener");
                break;
        }
    }

    /**
     * Nothing is tracked when the SDK removes a view.
     */
    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {

    }

    /**
     * Logging only, with the same four cases as onAddViewListener.
     */
    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        switch (viewType) {
            case BRUSH_DRAWING:
                Log.i("BRUSH_DRAWING", "onStartViewChangeListener");
                break;
            case EMOJI:
                Log.i("EMOJI", "onStartViewChangeListener");
                break;
            case IMAGE:
                Log.i("IMAGE", "onStartViewChangeListener");
                break;
            case TEXT:
                Log.i("TEXT", "onStartViewChangeListener");
                break;
        }
    }

    /**
     * Logging only; nothing changes when a drag ends.
     */
    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        switch (viewType) {
            case BRUSH_DRAWING:
                Log.i("BRUSH_DRAWING", "onStopViewChangeListener");
                break;
            case EMOJI:
                Log.i("EMOJI", "onStopViewChangeListener");
                break;
            case IMAGE:
                Log.i("IMAGE", "onStopViewChangeListener");
                break;
            case TEXT:
                Log.i("TEXT", "onStopViewChangeListener");
                break;
        }
    }


    /**
     * Wraps bitmap1 in a sticker view that fills saver, appends it to mViews and makes it current.
     * Setting choserSticker and choser to 1 tells save_image to take the sticker out of edit mode
     * before capture, and tells the back button to put it back.
     */
    private void addBitmapSticker(final Bitmap bitmap1) {
        final StickerViewStickers stickerView = new StickerViewStickers(MainActivity.this);
        stickerView.setImageBit(bitmap1);
        choserSticker = 1;
        choser = 1;
        stickerView.setOperationListener(new StickerViewStickers.OperationListener() {
            @Override
            public void onDeleteClick() {
                // The order list and the layout are kept separately, so removal has to touch both.
                mViews.remove(stickerView);
                saver.removeView(stickerView);
            }

            // Tapping a sticker makes it current. When mCurrentEditTextView is set, that view
            // leaves edit mode first and the tapped sticker moves to the end of mViews. If it is
            // already last, the method returns there and mCurrentView is not switched.
            @Override
            public void onEdit(StickerViewStickers stickerView) {
                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                    int idx = mViews.indexOf(stickerView);
                    if (idx == mViews.size() - 1) {

                        return;
                    }
                    StickerViewStickers view = (StickerViewStickers) mViews.remove(idx);
                    mViews.add(mViews.size(), view);

                }
                // mCurrentView is non-null here because setCurrentEdit ran when this sticker was
                // added.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);


            }

            // Moves the sticker to the end of mViews. With [A, B, C] and A raised, index 0 is not
            // the last index 2, so A is removed to give [B, C] and then appended to give [B, C,
            // A]. Raising C returns at once.
            @Override
            public void onTop(StickerViewStickers stickerView) {
                int idx = mViews.indexOf(stickerView);
                if (idx == mViews.size() - 1) {
                    return;
                }
                StickerViewStickers view = (StickerViewStickers) mViews.remove(idx);
                mViews.add(mViews.size(), view);
            }
        });
        // MATCH_PARENT in both directions makes each sticker view cover the whole saver layout, so
        // sticker views overlap one another.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        saver.addView(stickerView, lp);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Same flow as addBitmapSticker, except the image is a drawable resource taken from a static
     * table chosen by StickerSelection and indexed by position.
     */
    private void addResourceSticker(int position) {
        final StickerViewStickers stickerView = new StickerViewStickers(MainActivity.this);

        // StickerSelection chooses the resource table: 1–6 select the categories set in
        // showStickersDialog, and 7 selects the image-quote table. position must be a valid index
        // in that table, and no image is set for other values.
        if (StickerSelection == 1) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.corner_stick[position]);
        }
        if (StickerSelection == 2) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.Flower_stick[position]);
        }
        if (StickerSelection == 3) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.general_stick[position]);
        }
        if (StickerSelection == 4) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.Love_stick[position]);
        }
        if (StickerSelection == 5) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.Islam_stick[position]);
        }
        if (StickerSelection == 6) {
            stickerView.setImageResource(CustomArrayAdapterCollage2.heading_stick[position]);
        }
        if (StickerSelection == 7) {
            stickerView.setImageResource(CustomArrayAdapterCollage12.idss[position]);
        }
        choserSticker = 1;
        choser = 1;
        // Same listener as in addBitmapSticker. Delete removes the sticker from the list and the
        // layout, and edit and top move it to the end of mViews.
        stickerView.setOperationListener(new StickerViewStickers.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                saver.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerViewStickers stickerView) {
                if (mCurrentEditTextView != null) {
                    mCurrentEditTextView.setInEdit(false);
                    int idx = mViews.indexOf(stickerView);
                    if (idx == mViews.size() - 1) {

                        return;
                    }
                    StickerViewStickers view = (StickerViewStickers) mViews.remove(idx);
                    mViews.add(mViews.size(), view);

                }
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);


            }

            @Override
            public void onTop(StickerViewStickers stickerView) {
                int idx = mViews.indexOf(stickerView);
                if (idx == mViews.size() - 1) {
                    return;
                }
                StickerViewStickers view = (StickerViewStickers) mViews.remove(idx);
                mViews.add(mViews.size(), view);
            }
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        saver.addView(stickerView, lp);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Leaves at most one tracked view in edit mode. The previous sticker and any text view are
     * taken out of edit mode before the new sticker becomes current and enters it.
     */
    private void setCurrentEdit(StickerViewStickers stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentEditTextView != null) {
            mCurrentEditTextView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }

    /**
     * Captures maincontainer's drawing cache as a PNG in an "Urdu Poetry On Photo" folder on
     * external storage and asks the media scanner to index it. It then opens Frames_Activity and
     * finishes. The text panel is hidden and the current sticker leaves edit mode first, so the
     * capture is taken in that state.
     */
    public void save_image() {

        if (choser == 1) {
            textEntityEditPanel.setVisibility(View.GONE);
        }
        if (choserSticker == 1) {
            // choserSticker is set only after a sticker was added and made current, so
            // mCurrentView is non-null here.
            mCurrentView.setInEdit(false);
        }
        maincontainer.setDrawingCacheEnabled(true);
        Calendar c = Calendar.getInstance();
        savedBitmap = maincontainer.getDrawingCache();
        try {
            File folder = new File(Environment.getExternalStorageDirectory() + "/Urdu Poetry On Photo");
            if (!folder.exists()) {

                folder.mkdirs();
            }
            // The name uses the current time in milliseconds: a time of 123456 gives
            // "image3d123456.png". Saves made at different milliseconds get distinct files, and
            // the name is also kept in the static str.
            str = "image3d" + c.getTimeInMillis() + ".png";
            File imagefile = new File(folder.getAbsolutePath() + "/" + str);
            Log.e("path...", "" + imagefile.getAbsolutePath());
            // The stream is closed in finally even if compress throws. PNG is lossless, so the
            // quality argument 100 does not change the output.
            FileOutputStream fos = new FileOutputStream(imagefile);
            try {
                savedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } finally {
                fos.close();
            }
            // Registers the new file with the media store so gallery apps can list it; the
            // callback only logs the path and the resulting Uri.
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{imagefile.toString()},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);
                        }
                    });
            Toast.makeText(this, "Next Step Loaded ..", Toast.LENGTH_LONG).show();
            maincontainer.setDrawingCacheEnabled(false);
            Intent tfe = new Intent(MainActivity.this, Frames_Activity.class);
            startActivity(tfe);

            finish();

        } catch (Exception e) {
            // Any failure while creating the folder, writing the file or starting the scan leaves
            // the user on this screen with a toast.
            e.printStackTrace();
            Toast.makeText(this, "Image not saved, please try again", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Created in onCreate. Its listener ties closing an ad to leaving this screen.
     */
    InterstitialAd mInterstitialAd;

    /**
     * Loads a fresh ad with a default request. It is called once in onCreate and again each time
     * an ad closes.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Called by TextEditorDialogFragment as the user types. The layer is updated and redrawn only
     * when the text differs, so repeated identical callbacks cause no redraw.
     */
    @Override
    public void textChanged(@NonNull String text) {
        TextEntity textEntity = currentTextEntity();

        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    /**
     * Flags raised to 1 by text and sticker actions and not lowered anywhere in this class. choser
     * gates hiding the text panel in save_image and restoring sticker edit mode on back.
     * choserSticker gates taking the sticker out of edit mode in save_image.
     */
    int choser;
    int choserSticker;

    /**
     * Dialog for the canvas background or a picture. A list item sets maincontainer's background
     * to CustomArrayAdapterCollage.idss at the clicked position. The two buttons set imageChoser
     * to 1 for from_Gall or 2 for PlainImage and open Camera_Gallary_collage with request 1234,
     * whose result adds a bitmap sticker.
     */
    public void showImageDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_selection);
        // Outside taps do not close this dialog; a choice below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        from_Gall = (Button) dialog.findViewById(R.id.from_Gall);
        PlainImage = (Button) dialog.findViewById(R.id.PlainImage);
        buttons = (LinearLayout) dialog.findViewById(R.id.buttons);
        tex = (RelativeLayout) dialog.findViewById(R.id.tex);
        mHlvCustomList = (HorizontalListView) dialog.findViewById(R.id.hlvCustomList);
        adapter = new CustomArrayAdapterCollage(this, mCustomData);
        mHlvCustomList.setAdapter(adapter);

        // Assign event handler
        mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                maincontainer.setBackgroundResource(CustomArrayAdapterCollage.idss[position]);
                dialog.dismiss();
            }
        });
        from_Gall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageChoser = 1;
                Intent tfe = new Intent(MainActivity.this, Camera_Gallary_collage.class);
                startActivityForResult(tfe, 1234);
                dialog.dismiss();

            }
        });
        PlainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageChoser = 2;
                Intent tfe = new Intent(MainActivity.this, Camera_Gallary_collage.class);
                startActivityForResult(tfe, 1234);
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Adapter of the quote text grid, rebuilt each time text mode is opened.
     */
    PTextCustom_Adaptor aaptrPtext;

    /**
     * Dialog with two views over the Qoutes array, an image grid and a text grid, each reached
     * from a button on a bar. Opening either one hides the bar and shows delete_tv, which hides
     * both grids and brings the bar back.
     */
    public void showQuotesDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qoutes);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mHlvCustomList12 = (GridView) dialog.findViewById(R.id.hlvCustomList);
        pText = (GridView) dialog.findViewById(R.id.pText);
        Button pimages = (Button) dialog.findViewById(R.id.pimages);
        Button ptext = (Button) dialog.findViewById(R.id.ptxt);
        final TextView delete_tv = (TextView) dialog.findViewById(R.id.delete_tv);
        final LinearLayout ButtnsBar = (LinearLayout) dialog.findViewById(R.id.buttonBar);

        pimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adapter12 = new CustomArrayAdapterCollage12(MainActivity.this, Qoutes);
                mHlvCustomList12.setAdapter(adapter12);
                mHlvCustomList12.setVisibility(View.VISIBLE);
                pText.setVisibility(View.GONE);
                ButtnsBar.setVisibility(View.GONE);
                delete_tv.setVisibility(View.VISIBLE);
            }
        });
        ptext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aaptrPtext = new PTextCustom_Adaptor(MainActivity.this, Qoutes);

                pText.setAdapter(aaptrPtext);
                mHlvCustomList12.setVisibility(View.GONE);
                pText.setVisibility(View.VISIBLE);
                ButtnsBar.setVisibility(View.GONE);
                delete_tv.setVisibility(View.VISIBLE);
            }
        });
        delete_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHlvCustomList12.setVisibility(View.GONE);
                pText.setVisibility(View.GONE);
                ButtnsBar.setVisibility(View.VISIBLE);
                delete_tv.setVisibility(View.GONE);
            }
        });

        // Assign event handler
        mHlvCustomList12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                StickerSelection = 7;
                addResourceSticker(position);
                dialog.dismiss();
            }
        });

        // A text quote is stored in str, then KeyboardActivity opens with request 1250. The text
        // finally placed is whatever that screen returns through mEt.
        pText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                str = Qoutes[position];

                Intent st = new Intent(MainActivity.this, KeyboardActivity.class);
                startActivityForResult(st, 1250);

                Toast.makeText(MainActivity.this, "Please Wait For a While", Toast.LENGTH_SHORT).show();


                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Frame picker. It hides the dialog's button row and text area, shows the grid at once, and
     * sets the clicked frame drawable as framesL's background.
     */
    public void showFramesDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.image_selection1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mHlvCustomLista = (GridView) dialog.findViewById(R.id.hlvCustomList);
        buttons = (LinearLayout) dialog.findViewById(R.id.buttons);
        tex = (RelativeLayout) dialog.findViewById(R.id.tex);
        mHlvCustomLista.setVisibility(View.VISIBLE);
        buttons.setVisibility(View.GONE);
        tex.setVisibility(View.GONE);

        adapter = new CustomArrayAdapterCollage(this, frames);
        mHlvCustomLista.setAdapter(adapter);

        // Assign event handler
        mHlvCustomLista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                framesL.setBackgroundResource(CustomArrayAdapterCollage.frames[position]);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Yes switches the toolbar into text mode: the text layer and the background, frames, save,
     * add text and back buttons show, while add image, stickers and quotes hide. No only closes
     * the dialog.
     */
    public void imageEditing() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_add_tex);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        buttons = (LinearLayout) dialog.findViewById(R.id.buttons);
        tex = (RelativeLayout) dialog.findViewById(R.id.tex);
        Button yes = (Button) dialog.findViewById(R.id.yes);
        Button no = (Button) dialog.findViewById(R.id.no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_Image.setVisibility(View.GONE);

                add_stickers.setVisibility(View.GONE);
                motionView.setVisibility(View.VISIBLE);
                add_back_image.setVisibility(View.VISIBLE);
                add_frames.setVisibility(View.VISIBLE);

                save_Image.setVisibility(View.VISIBLE);
                addtext.setVisibility(View.VISIBLE);
                back.setVisibility(View.VISIBLE);
                add_Qoutes.setVisibility(View.GONE);
                dialog.dismiss();
            }


        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both are first set in onCreate, where "SNOW_DENSITY" is reset. showBackgroundsDialog reads
     * settings again but writes through this same editor.
     */
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    /**
     * Background picker. A category button sets backSelection, hides the button row and fills the
     * grid from the matching array. A grid click then uses backSelection to pick the static table
     * in CustomArrayAdapterCollage1 and sets that drawable as backgrounds12's background, drawn
     * behind its photo bitmap.
     */
    public void showBackgroundsDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_selection);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mHlvCustomList2 = (GridView) dialog.findViewById(R.id.hlvCustomList);
        color_back = (Button) dialog.findViewById(R.id.color_back);
        Romantic = (Button) dialog.findViewById(R.id.Romantic);
        islamic = (Button) dialog.findViewById(R.id.islamic);
        others = (Button) dialog.findViewById(R.id.others);
        newAdded = (Button) dialog.findViewById(R.id.newAdded);
        newTemplates = (Button) dialog.findViewById(R.id.newTemplates);
        buttons = (LinearLayout) dialog.findViewById(R.id.buttons);

        settings = getSharedPreferences("YOUR_PREF_NAME", MODE_PRIVATE);

        if (settings.getInt("SNOW_DENSITY", 0) == 1) {
            editor.putInt("SNOW_DENSITY", 2);
            editor.commit();
            newAdded.setVisibility(View.VISIBLE);
        } else {
            newAdded.setVisibility(View.GONE);
        }
        color_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSelection = 1;
                mHlvCustomList2.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter1 = new CustomArrayAdapterCollage1(MainActivity.this, colors);
                mHlvCustomList2.setAdapter(adapter1);

            }
        });

        Romantic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSelection = 2;
                mHlvCustomList2.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter1 = new CustomArrayAdapterCollage1(MainActivity.this, romantic);
                mHlvCustomList2.setAdapter(adapter1);
            }
        });
        islamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSelection = 3;
                mHlvCustomList2.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter1 = new CustomArrayAdapterCollage1(MainActivity.this, Islamic);
                mHlvCustomList2.setAdapter(adapter1);

            }
        });
        others.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSelection = 4;
                mHlvCustomList2.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter1 = new CustomArrayAdapterCollage1(MainActivity.this, Others);
                mHlvCustomList2.setAdapter(adapter1);

            }
        });
        newTemplates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backSelection = 5;
                mHlvCustomList2.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter1 = new CustomArrayAdapterCollage1(MainActivity.this, newTemplatese);
                mHlvCustomList2.setAdapter(adapter1);
            }
        });

        mHlvCustomList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Only the table for the current backSelection is read, so the position must fall
                // within that category's table. backSelection is static and keeps its last value
                // between dialogs.
                if (backSelection == 1) {

                    backgrounds12.setBackgroundResource(CustomArrayAdapterCollage1.colors[position]);
                }
                if (backSelection == 2) {

                    backgrounds12.setBackgroundResource(CustomArrayAdapterCollage1.romantic[position]);
                }
                if (backSelection == 3) {

                    backgrounds12.setBackgroundResource(CustomArrayAdapterCollage1.Islamic[position]);
                }
                if (backSelection == 4) {

                    backgrounds12.setBackgroundResource(CustomArrayAdapterCollage1.Others[position]);
                }
                if (backSelection == 5) {

                    backgrounds12.setBackgroundResource(CustomArrayAdapterCollage1.NewTemplates[position]);
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sticker picker with the same flow as the background picker. A category button sets
     * StickerSelection to 1 through 6 and loads that category's array into a horizontal list. An
     * item click builds the sticker through addResourceSticker and then dismisses.
     */
    public void showStickersDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sticker_selection);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mHlvCustomList = (HorizontalListView) dialog.findViewById(R.id.hlvCustomList);
        corner_stick = (Button) dialog.findViewById(R.id.corner_stick);
        Flower_stick = (Button) dialog.findViewById(R.id.Flower_stick);
        general_stick = (Button) dialog.findViewById(R.id.general_stick);
        Love_stick = (Button) dialog.findViewById(R.id.Love_stick);
        Islam_stick = (Button) dialog.findViewById(R.id.Islam_stick);
        heading_stick = (Button) dialog.findViewById(R.id.heading_stick);
        buttons = (LinearLayout) dialog.findViewById(R.id.buttons);
        corner_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 1;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, corner_sticks);
                mHlvCustomList.setAdapter(adapter2);
            }
        });
        Flower_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 2;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, Flower_sticks);
                mHlvCustomList.setAdapter(adapter2);

            }
        });
        general_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 3;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, general_sticks);
                mHlvCustomList.setAdapter(adapter2);

            }
        });
        Love_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 4;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, Love_sticks);
                mHlvCustomList.setAdapter(adapter2);
            }
        });
        Islam_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 5;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, Islam_sticks);
                mHlvCustomList.setAdapter(adapter2);

            }
        });
        heading_stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StickerSelection = 6;
                mHlvCustomList.setVisibility(View.VISIBLE);
                buttons.setVisibility(View.GONE);
                adapter2 = new CustomArrayAdapterCollage2(MainActivity.this, heading_sticks);
                mHlvCustomList.setAdapter(adapter2);
            }
        });

        // Assign event handler
        mHlvCustomList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // StickerSelection was set by the category button that filled this list, so
                // position indexes the matching CustomArrayAdapterCollage2 table.
                addResourceSticker(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {

        // Back closes this screen at once, without the exit dialog in showExitDialog.
        finish();


    }

    Intent intent;

    /**
     * Confirms leaving. Yes finishes the activity, the rate button opens a store listing URI
     * through an ACTION_VIEW intent kept in the intent field, and no only dismisses.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dilog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        bt1 = (Button) dialog.findViewById(R.id.yes);
        RateUs = (Button) dialog.findViewById(R.id.rate);
        bt2 = (Button) dialog.findViewById(R.id.no);
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }


        });
        RateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.photoapp"));
                startActivity(intent);

            }
        });
        bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

}

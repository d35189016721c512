/*
 * Lets the user edit a line of preview text: its wording, font, bold or italic style, text color,
 * shadow color, shadow offset, shadow radius and size, and can write the preview container out as
 * a PNG file. onCreate looks up every view and gives each control its own listener, which applies
 * the change to the preview at once and also records the choice in static fields. Every
 * setShadowLayer call reads the shared radius, dx, dy and shadow color, so changing one shadow
 * setting keeps the other three. Text entry goes through a managed dialog: the first showDialog
 * call makes onCreateDialog build it, and onPrepareDialog clears its input before each showing.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavio.urdu.poetry.on.photo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

public class Text_Activity extends Activity {

    /**
     * type records the last font or style tapped: 1 to 6 and 11 to 13 for fonts, 7 to 10 for bold,
     * italic, bold italic and normal. Fonts and styles share this one field, so a tap of either
     * kind overwrites the other's code. strongCheck is set to 1 each time the text dialog opens.
     */
    static int canvasRemove, n, sticker, strongCheck, type;
    static String text;

    RelativeLayout TextContainer;

    static String str;
    private static final int DLG_EXAMPLE1 = 0, DLG_EXAMPLE2 = 1,
            TEXT_ID = 0;

    private static final String TAG = "DialogActivity";

    /**
     * col1 to col6 apply fixed text colors and col7 opens a picker. scol1 to scol7 do the same for
     * the shadow color, with scol7 looked up as a Button.
     */
    static TextView col1, col2, col3, col4, col5, col6, col7, scol1, scol2, scol3, scol4, scol5, scol6;
    Button scol7;
    /**
     * scolor is the index, 1 to 7, of the shadow swatch tapped last. prog holds the same
     * horizontal offset that is stored in dx.
     */
    static int
            scolor,
            prog;

    /**
     * These shadow settings are reused by every setShadowLayer call in this class. radius stays at
     * 1.5 until the radius bar moves, and dx and dy start at 0. Because they are static, a
     * reopened screen keeps the last values.
     */
    static float
            radius = 1.5f,
            dx,
            dy;

    static TextView alertText;
    Button boldItalic, bold, italic, normal, btnDismiss, fontStyleDisplay,
            fontColorDisplay, save, alertBox;

    static TextView font1, font2, font3, font4, font5, font6, font7, font8, font9;

    Typeface tf, tf2;

    /**
     * Incremented on every tap of the text-entry button, so it counts how often the dialog was
     * requested.
     */
    static int check = 0;

    String value;

    /**
     * dilogColorFont is set only by the text color picker. dilogColor is the shadow color that the
     * seek bars and the shadow swatches reapply. Both start as black.
     */
    static int dilogColorFont = Color.BLACK;
    static int dilogColor = Color.BLACK;

    /**
     * Index, 1 to 7, of the text swatch tapped last. 7 means the picker was opened.
     */
    static int color;

    /**
     * sizeofText starts at 80 and then mirrors the text-size bar.
     */
    static int b, bi, i, sizeofText = 80, style = 1, style1 = 1, style2 = 1, style3 = 1;
    static float mFocusY;
    /**
     * Holds the last capture taken by save_image.
     */
    static Bitmap bitmap;
    static TextView removeCanvas;
    boolean vari = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.popup);

        btnDismiss = (Button) findViewById(R.id.dismiss);
        fontStyleDisplay = (Button) findViewById(R.id.style);
        fontColorDisplay = (Button) findViewById(R.id.color);


        bold = (Button) findViewById(R.id.bold);
        italic = (Button) findViewById(R.id.italic);
        boldItalic = (Button) findViewById(R.id.boldItalic);
        normal = (Button) findViewById(R.id.normal);
        alertBox = (Button) findViewById(R.id.alertBox);
        alertText = (TextView) findViewById(R.id.text);
        col1 = (TextView) findViewById(R.id.col1);
        col2 = (TextView) findViewById(R.id.col2);
        col3 = (TextView) findViewById(R.id.col3);
        col4 = (TextView) findViewById(R.id.col4);
        col5 = (TextView) findViewById(R.id.col5);
        col6 = (TextView) findViewById(R.id.col6);
        col7 = (TextView) findViewById(R.id.col7);
        scol1 = (TextView) findViewById(R.id.scol1);
        scol2 = (TextView) findViewById(R.id.scol2);
        scol3 = (TextView) findViewById(R.id.scol3);
        scol4 = (TextView) findViewById(R.id.scol4);
        scol5 = (TextView) findViewById(R.id.scol5);
        scol6 = (TextView) findViewById(R.id.scol6);
        scol7 = (Button) findViewById(R.id.scol7);
        font1 = (TextView) findViewById(R.id.font1);
        font2 = (TextView) findViewById(R.id.font2);
        font3 = (TextView) findViewById(R.id.font3);
        font4 = (TextView) findViewById(R.id.font4);
        font5 = (TextView) findViewById(R.id.font5);
        font6 = (TextView) findViewById(R.id.font6);
        font7 = (TextView) findViewById(R.id.font7);
        font8 = (TextView) findViewById(R.id.font8);
        font9 = (TextView) findViewById(R.id.font9);

        // From their listeners: horizontal shadow offset, vertical shadow offset, shadow radius
        // and text size.
        final SeekBar seekX = (SeekBar) findViewById(R.id.seek1);
        final SeekBar seekY = (SeekBar) findViewById(R.id.seek2);
        final SeekBar seekRadius = (SeekBar) findViewById(R.id.seek3);
        final SeekBar seekTextSize = (SeekBar) findViewById(R.id.seek4);

        final RelativeLayout styles = (RelativeLayout) findViewById(R.id.styles);
        final RelativeLayout fonts = (RelativeLayout) findViewById(R.id.fonts);
        final RelativeLayout shadowcolor = (RelativeLayout) findViewById(R.id.shadowcolor);
        TextContainer = (RelativeLayout) findViewById(R.id.TextContainer);
        // The preview starts with the text held in KeyboardActivity.str and the same font file
        // that font1 loads.
        alertText.setText(KeyboardActivity.str);
        tf2 = Typeface.createFromAsset(getAssets(), "fonts/jameel.ttf");
        alertText.setTypeface(tf2);

        // This button and the next one toggle between two groups of panels: styles with fonts, or
        // the shadow color panel.
        fontStyleDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styles.setVisibility(View.VISIBLE);
                fonts.setVisibility(View.VISIBLE);
                shadowcolor.setVisibility(View.GONE);
            }
        });

        fontColorDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styles.setVisibility(View.GONE);
                fonts.setVisibility(View.GONE);
                shadowcolor.setVisibility(View.VISIBLE);
            }
        });
        seekX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The bar is centered on 50. Progress 80 gives a shift of 30, progress 20 gives
                // -10, and progress 50 gives none. The shadow is redrawn with the current radius,
                // dy and dilogColor.
                prog = progress - 50;
                alertText.setShadowLayer(radius, prog, dy, dilogColor);
                dx = progress - 50;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Same centering as the horizontal bar: progress 65 moves the shadow 15 down, and
                // progress 35 moves it 15 up.
                alertText.setShadowLayer(radius, dx, progress - 50, dilogColor);
                dy = progress - 50;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        seekRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Progress is used as the blur radius directly. A radius of 0 removes the shadow
                // layer. The value is kept so the offset bars and color buttons redraw with it.
                alertText.setShadowLayer(progress, dx, dy, dilogColor);
                radius = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });


        seekTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The one-argument setTextSize reads the value as scaled pixels, so progress 80
                // means 80sp.
                alertText.setTextSize(progress);
                sizeofText = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Handles the text input dialog box.
        alertBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCreateDialog runs only on the first showDialog call for this id. Later calls
                // reuse that dialog after onPrepareDialog.
                check++;
                strongCheck = 1;
                showDialog(DLG_EXAMPLE1);

            }
        });
        bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null typeface, the view uses the default family in the requested style,
                // so a font chosen with the font buttons is replaced.
                type = 7;
                // Only the normal handler resets the other three style backgrounds. Bold, italic
                // and bold italic each light their own button and reset normal, so several of them
                // can look selected at once.
                normal.setBackgroundResource(R.drawable.btn_normal);
                alertText.setTypeface(null, Typeface.BOLD);
                bold.setBackgroundResource(R.drawable.btn_bold_hover);

            }
        });
        italic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 8;
                normal.setBackgroundResource(R.drawable.btn_normal);
                alertText.setTypeface(null, Typeface.ITALIC);
                italic.setBackgroundResource(R.drawable.btn_italics_hover);

            }
        });
        boldItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type = 9;
                normal.setBackgroundResource(R.drawable.btn_normal);
                alertText.setTypeface(null, Typeface.BOLD_ITALIC);
                boldItalic.setBackgroundResource(R.drawable.btn_bold_italics_hover);

            }
        });

        normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                type = 10;
                alertText.setTypeface(null, Typeface.NORMAL);
                normal.setBackgroundResource(R.drawable.btn_normal_hover);
                boldItalic.setBackgroundResource(R.drawable.btn_bold_italics);
                italic.setBackgroundResource(R.drawable.btn_italics);
                bold.setBackgroundResource(R.drawable.btn_bold);


            }
        });

        // Changes color of text.
        col1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The swatch applies its fixed color to the preview only. dilogColorFont is not
                // updated, because only the picker sets it.
                color = 1;
                alertText.setTextColor(Color.parseColor("#000000"));
            }
        });
        col2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                color = 2;
                alertText.setTextColor(Color.parseColor("#ff5733"));
            }
        });
        col3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                color = 3;
                alertText.setTextColor(Color.parseColor("#fff133"));
            }
        });
        col4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                color = 4;
                alertText.setTextColor(Color.parseColor("#56ff33"));
            }
        });
        col5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                color = 5;
                alertText.setTextColor(Color.parseColor("#0d44fa"));
            }
        });
        col6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                color = 6;
                alertText.setTextColor(Color.parseColor("#fa0de9"));
            }
        });
        col7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chosen color reaches the preview later, through the picker's callback.
                color = 7;
                showTextColorPicker();
            }
        });

        // Changes shadow color of text.
        scol1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The shadow is redrawn with the current radius and offsets. The color is stored
                // in dilogColor so later bar moves keep it.
                scolor = 1;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#000000"));
                dilogColor = Color.parseColor("#000000");
            }
        });
        scol2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 2;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#ff5733"));
                dilogColor = Color.parseColor("#ff5733");
            }
        });
        scol3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 3;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fff133"));
                dilogColor = Color.parseColor("#fff133");
            }
        });
        scol4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 4;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#56ff33"));
                dilogColor = Color.parseColor("#56ff33");
            }
        });
        scol5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 5;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#0d44fa"));
                dilogColor = Color.parseColor("#0d44fa");
            }
        });
        scol6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 6;
                alertText.setShadowLayer(radius, dx, dy, Color.parseColor("#fa0de9"));
                dilogColor = Color.parseColor("#fa0de9");
            }
        });
        scol7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scolor = 7;
                showShadowColorPicker();
            }
        });
        // Handles font selection
        font1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap loads a new Typeface from assets. The font carries no bold or italic,
                // and a later style tap replaces it with the default family.
                type = 1;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/jameel.ttf");
                alertText.setTypeface(tf);

            }
        });

        font2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 2;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/Qoncrete.ttf");
                alertText.setTypeface(tf);
            }
        });
        font3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                type = 3;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/CoventryGarden.ttf");
                alertText.setTypeface(tf);
            }
        });
        font4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 4;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/RaceFlow.ttf");
                alertText.setTypeface(tf);
            }
        });
        font5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 5;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/Relief_BD.ttf");
                alertText.setTypeface(tf);
            }
        });
        font6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 6;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/LABRIT__.ttf");
                alertText.setTypeface(tf);
            }
        });
        font7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Fonts 7 to 9 use codes 11 to 13 because 7 to 10 are already taken by the style
                // buttons.
                type = 11;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/quaderno_bianco_regular.ttf");
                alertText.setTypeface(tf);
            }
        });
        font8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 12;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/Thirdly.ttf");
                alertText.setTypeface(tf);
            }
        });
        font9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type = 13;
                tf = Typeface.createFromAsset(getAssets(),
                        "fonts/FutureStyle.ttf");
                alertText.setTypeface(tf);
            }
        });

        // Handles click event for the "dismiss" button
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without calling save_image.
                finish();
            }
        });

    }

    /**
     * Captures TextContainer as it is drawn, including the styled preview, and writes it to
     * external storage. Enabling the drawing cache first makes getDrawingCache build a bitmap;
     * without it the call can return null.
     */
    public void save_image() {
        Calendar.getInstance();
        TextContainer.setDrawingCacheEnabled(true);
        bitmap = TextContainer.getDrawingCache();
        try {

            // A fixed folder under the external storage root, created along with any missing
            // parents.
            File sdCardDirectory = new File(Environment.getExternalStorageDirectory() + "/SquarePhotoEditor");
            if (!sdCardDirectory.exists()) {
                sdCardDirectory.mkdirs();
            }
            // The file name is fixed, so each save replaces the file from the previous save at the
            // same path.
            str = "image.png";
            File image = new File(sdCardDirectory.getAbsolutePath() + "/" + str);
            Log.e("path...", "" + image.getAbsolutePath());

            // Encode the bitmap as a PNG image, as its name says.
            @SuppressWarnings("IOStreamConstructor") FileOutputStream outStream = new FileOutputStream(image);
            try {
                // PNG is lossless, so 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            } finally {
                outStream.close();
            }
            // Asks the media scanner to index the new file so gallery apps can list it. The
            // callback only logs the path and uri.
            MediaScannerConnection.scanFile(Text_Activity.this, new String[]{image.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                }
            });
            TextContainer.setDrawingCacheEnabled(false);
            // The screen closes only after a successful write. On any exception the stack trace is
            // printed, a toast says the image was not saved, and the activity stays open with the
            // drawing cache still enabled.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image not saved, please try again", Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // Back behaves like the dismiss button: the screen closes and nothing is saved.
        finish();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Only DLG_EXAMPLE1 produces a dialog, and every other id gets null. The activity keeps
        // the returned dialog and reuses it for later showDialog calls with that id.
        Dialog dialog;
        switch (id) {
            case DLG_EXAMPLE1:
                dialog = createExampleDialog();
                break;
            case DLG_EXAMPLE2:
            default:
                dialog = null;
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        switch (id) {
            case DLG_EXAMPLE1:
                // Finds the input through TEXT_ID, which createExampleDialog gave it. Clearing is
                // needed because the dialog instance is reused, and the last entry would otherwise
                // appear again.
                EditText text1 = (EditText) dialog.findViewById(TEXT_ID);
                // Reset the text fields
                text1.setText("");
                break;
            case DLG_EXAMPLE2:
                EditText text2 = (EditText) dialog.findViewById(TEXT_ID);
                // Reset the text fields
                text2.setText("");
                break;
        }
    }

    /**
     * Builds the dialog that asks the user for the text to show.
     */
    private Dialog createExampleDialog() {

        // Built once per activity instance, on the first showDialog(DLG_EXAMPLE1).
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Hello User");
        builder.setMessage("Enter Text:");

        final EditText input = new EditText(this);
        // This id must match the lookup in onPrepareDialog, or that lookup finds no view.
        input.setId(TEXT_ID);

        builder.setView(input);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Text of 21 or more characters is rejected with a toast and the preview is
                // unchanged, while exactly 20 is accepted. The dialog closes in both cases, so
                // rejected text must be typed again. Accepted text also resets the text color to
                // black, dropping any earlier color choice. Font and shadow are left as they were.
                value = input.getText().toString();
                if (value.length() > 20) {
                    Toast.makeText(Text_Activity.this, "Maximum 20 letters",
                            Toast.LENGTH_LONG).show();
                } else {
                    Log.d(TAG, "User name: " + value);

                    alertText.setText(value);
                    alertText.setTextColor(Color.BLACK);
                }

            }
        });

        // Cancel only closes the dialog, and the preview keeps its text.
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Canceled.

                    }
                });
        return builder.create();
    }

    /**
     * Opens the picker starting from white and returns at once with the current color field, not
     * the picked color. The picked color arrives later in the callback, which applies it and
     * stores it in dilogColorFont.
     */
    private int showTextColorPicker() {
        new ColorPickerDialog(this, Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        alertText.setTextColor(selectedColor);
                        dilogColorFont = selectedColor;
                    }
                }).show();
        return color;
    }


    /**
     * Same pattern for the shadow. The picked color is drawn with the current radius and offsets
     * and becomes dilogColor, so later bar moves keep it.
     */
    private int showShadowColorPicker() {
        new ColorPickerDialog(this, Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        alertText.setShadowLayer(radius, dx, dy, selectedColor);
                        dilogColor = selectedColor;
                    }
                }).show();
        return color;
    }
}

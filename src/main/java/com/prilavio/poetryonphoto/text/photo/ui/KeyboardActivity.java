package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prilavio.urdu.poetry.on.photo.R;

/**
 * Text entry screen. The typed text and its style stay in static fields, which MainActivity reads
 * in its 1250 branch to add the text to the photo. Style opens Text_Activity and takes its
 * choices when it comes back.
 */
public class KeyboardActivity extends Activity {

    /**
     * Updated only when Style or Done is pressed, not while typing.
     */
    static String str = "";
    /**
     * Static so the result handler can reach it; it refers to the view of the latest onCreate.
     */
    static EditText mEt;
    static int textColor = Color.BLACK;
    static Typeface tfG;
    static int align = Gravity.CENTER;
    /**
     * Copied from Text_Activity when this class is first loaded; after that only onActivityResult
     * changes it.
     */
    static int txtSize = Text_Activity.sizeofText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard);
        mEt = (EditText) findViewById(R.id.mEt);
        // MainActivity.str holds the quote picked in showQuotesDialog, or the last added text.
        mEt.setText(MainActivity.str);
        Button textStyle = (Button) findViewById(R.id.textStyle);
        Button done = (Button) findViewById(R.id.done);
        textStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text_Activity starts from the text typed so far.
                str = mEt.getText().toString();
                startActivityForResult(new Intent(KeyboardActivity.this, Text_Activity.class), 1);
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                str = mEt.getText().toString();
                // Done is the only path that sets RESULT_OK; Back leaves the default cancelled
                // result.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any result code, so leaving Text_Activity with Back also takes its current
        // style.
        super.onActivityResult(requestCode, resultCode, data);
        // Text_Activity's fields are static, so its last choices are still readable here.
        textColor = Text_Activity.alertText.getCurrentTextColor();
        tfG = Text_Activity.alertText.getTypeface();
        txtSize = Text_Activity.sizeofText;
        // Replaces the typed text with Text_Activity's, so changes made there are kept.
        mEt.setText(Text_Activity.alertText.getText());
    }
}

/*
 * getInstance stores the starting text in the fragment's arguments. onCreateView builds a bare
 * EditText from them and attaches a watcher, which passes the whole current text to the host
 * activity after each edit if that activity implements OnTextLayerCallback.
 */
package com.prilavio.poetryonphoto.text.photo.ui;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Dialog with one EditText holding the text to edit. Every change is reported to the activity
 * when it implements OnTextLayerCallback.
 */
public class TextEditorDialogFragment extends DialogFragment {

    private static final String ARG_TEXT = "editor_text_arg";

    /**
     * Receives the edited text after each change.
     */
    public interface OnTextLayerCallback {
        void textChanged(@NonNull String text);
    }

    public static TextEditorDialogFragment getInstance(String text) {
        Bundle args = new Bundle();
        // Kept in the arguments rather than in a field because Android restores a fragment's
        // arguments when it recreates the fragment, so the text survives that.
        args.putString(ARG_TEXT, text);
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText editText = new EditText(getActivity());
        // setText runs before the watcher is added, so the starting text is not reported as a
        // change.
        editText.setText(getArguments().getString(ARG_TEXT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // getActivity() is null once the fragment is detached; instanceof is then false
                // and the change is not passed on.
                Activity activity = getActivity();
                if (activity instanceof OnTextLayerCallback) {
                    ((OnTextLayerCallback) activity).textChanged(s.toString());
                }
            }
        });
        return editText;
    }
}

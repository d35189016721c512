package com.prilavio.poetryonphoto.text.photo.ui;

import android.content.Context;

/**
 * Text-bubble sticker. MainActivity only switches its edit mode off, so it behaves like
 * StickerViewStickers.
 */
public class BubbleTextView extends StickerViewStickers {

    /**
     * Adds no state or drawing of its own; all behaviour comes from StickerViewStickers.
     */
    public BubbleTextView(Context context) {
        super(context);
    }
}

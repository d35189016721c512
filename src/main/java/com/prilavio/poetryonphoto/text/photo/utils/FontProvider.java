package com.prilavio.poetryonphoto.text.photo.utils;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fonts bundled in the assets folder "fonts/". A font is named by its file name, and each
 * Typeface is loaded once and then cached.
 */
public class FontProvider {

    private static final String FONTS_DIR = "fonts";

    private final AssetManager assets;
    private final List<String> fontNames = new ArrayList<>();
    private final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * The folder is listed once, here; every later call works from that listing.
     */
    public FontProvider(Resources resources) {
        assets = resources.getAssets();
        try {
            // list() may return null. Then, as after an IOException, the list stays empty and
            // getDefaultFontName() returns null.
            String[] files = assets.list(FONTS_DIR);
            if (files != null) {
                fontNames.addAll(Arrays.asList(files));
            }
        } catch (IOException e) {
            // no fonts folder: the list stays empty
        }
        // Sorting fixes the order, so the default at index 0 does not depend on the order the
        // asset listing uses.
        Collections.sort(fontNames);
    }

    /**
     * The font file names, sorted.
     */
    public List<String> getFontNames() {
        // This is the provider's own list, so a change made through it changes what the provider
        // reports.
        return fontNames;
    }

    /**
     * The first font name.
     */
    public String getDefaultFontName() {
        return fontNames.isEmpty() ? null : fontNames.get(0);
    }

    /**
     * The Typeface of the named font.
     */
    public Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            // The name is the file name: "a.ttf" loads fonts/a.ttf. Only the first call for a name
            // loads it.
            typeface = Typeface.createFromAsset(assets, FONTS_DIR + "/" + name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}

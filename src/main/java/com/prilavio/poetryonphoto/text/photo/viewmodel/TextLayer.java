package com.prilavio.poetryonphoto.text.photo.viewmodel;

/**
 * Layer of a text entity: the text (null until the user types) and its Font.
 */
public class TextLayer extends Layer {

    private String text;
    /**
     * Must be set before a TextEntity is built, because its constructor reads the size, colour and
     * typeface.
     */
    private Font font;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }
}

/*
 * Callback the picker adapters call with a font asset path, text, background or shadow color ints,
 * or a sticker resource id.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

public interface Newyear_acts_sticekr8 {
    void onFontSelected(Object typeface);
    void onTextColorSelected(int material);
    void onBackgroundColorSelected(int id);
    void onShadowColorSelected(int id);
    void colggfrms(int id);
    void onStickerSelected(int id);
    void frchooosfutns(int id);
    void frmacolros(int id);
}

package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

/**
 * Sticker that draws one line of text, with an optional drawable behind it.
 */
public class TextSticker extends Newyear_acts_sticekr9 {
    private final String text;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public TextSticker(String text) {
        this.text = text;
        paint.setTextSize(48);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(maticview);
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        canvas.drawText(text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }
}

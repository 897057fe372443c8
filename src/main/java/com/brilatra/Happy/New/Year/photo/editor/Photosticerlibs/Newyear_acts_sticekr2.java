/*
 * Sticker that draws a single Drawable through the stickerMatrix inherited from
 * Newyear_acts_sticekr9, and reports the drawable's intrinsic size as its width and height.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Newyear_acts_sticekr2 extends Newyear_acts_sticekr9 {

    private Drawable drablstickers;
    private Rect bounds;

    public Newyear_acts_sticekr2(Drawable drawable) {
        this.drablstickers = drawable;
        this.stickerMatrix = new Matrix();
        // This must run after the drawable is assigned, since getWidth and getHeight read it.
        // These bounds stay fixed, so setDrawable keeps the first drawable's size.
        this.bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return this.drablstickers;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drablstickers = drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from leaking into later drawing on the same canvas.
        canvas.save();
        canvas.concat(this.stickerMatrix);
        this.drablstickers.setBounds(this.bounds);
        this.drablstickers.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return this.drablstickers.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return this.drablstickers.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (this.drablstickers != null) {
            this.drablstickers = null;
        }
    }
}

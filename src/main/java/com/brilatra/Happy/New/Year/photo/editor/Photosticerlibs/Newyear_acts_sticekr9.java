package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * Base of the stickers a StickerView holds. stickerMatrix maps the sticker's own 0..width x 0..height
 * box onto the view; moving, zooming, rotating and flipping all change only this matrix.
 */
public abstract class Newyear_acts_sticekr9 {
    protected Matrix stickerMatrix = new Matrix();

    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public Matrix getMatrix() {
        return stickerMatrix;
    }

    public void setMatrix(Matrix matrix) {
        stickerMatrix.set(matrix);
    }

    // The four corners on the view: left-top, right-top, left-bottom, right-bottom (x, y pairs).
    public float[] getMappedPoints() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        stickerMatrix.mapPoints(pts);
        return pts;
    }

    // A point on the view hits the sticker when it falls inside its box once mapped back.
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!stickerMatrix.invert(inverse)) {
            return false;
        }
        float[] pts = {x, y};
        inverse.mapPoints(pts);
        return pts[0] >= 0 && pts[0] <= getWidth() && pts[1] >= 0 && pts[1] <= getHeight();
    }

    // Mirrors the sticker left to right about its own centre.
    public void flip() {
        stickerMatrix.preScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }

    public void release() {
    }
}

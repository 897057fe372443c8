/*
 * Keeps an ordered list of stickers, each placed by its own matrix, and draws them after the child
 * views. The selected sticker's outline and two corner icons are drawn on top. Touch handling is a
 * small state machine. ACTION_DOWN picks delete, flip, or a drag of the topmost sticker under the
 * finger. A second pointer switches to zoom and rotate about the fingers' midpoint, and ACTION_UP
 * ends the gesture and reports it to the optional listener. Each move rebuilds the matrix from the
 * one saved at the gesture's start, so small steps do not compound. handlingSticker is shared by
 * drawing, the icon hit tests, addSticker and replace.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layer over the photo holding stickers. One finger drags the sticker under it, two fingers zoom
 * and rotate it; the selected sticker shows its outline with a delete icon on its top-left corner
 * and a flip icon on its top-right corner. Stickers are drawn above any child views.
 */
public class StickerView extends FrameLayout {
    /**
     * mode is set on ACTION_DOWN or when a second pointer lands, and it returns to NONE whenever a
     * pointer lifts.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2, ICON_DELETE = 3, ICON_FLIP = 4;
    private final List<Newyear_acts_sticekr9> stickers = new ArrayList<>();
    /**
     * downMatrix holds the sticker's matrix at the start of the gesture. moveMatrix is scratch
     * space, rebuilt from downMatrix on each move and copied into the sticker through setMatrix.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The icon circle's radius, 12 dp in pixels, is also the hit radius for taps on an icon.
     */
    private final float iconRadius;
    /**
     * This is the largest travel in pixels on each axis that ACTION_UP still counts as a tap
     * rather than a drag.
     */
    private final int touchSlop;
    /**
     * handlingSticker is the selected sticker, or null. lastClicked and lastClickTime remember the
     * previous tap so a double tap can be detected.
     */
    private Newyear_acts_sticekr9 handlingSticker, lastClicked;
    private OnStickerOperationListener listener;
    private boolean locked, constrained;
    private int mode = NONE;
    private float downX, downY, midX, midY, oldDistance, oldAngle;
    private long lastClickTime;

    public interface OnStickerOperationListener {
        void onStickerClicked(Newyear_acts_sticekr9 sticker);

        void onStickerDeleted(Newyear_acts_sticekr9 sticker);

        void onStickerDragFinished(Newyear_acts_sticekr9 sticker);

        void onStickerZoomFinished(Newyear_acts_sticekr9 sticker);

        void onStickerFlipped(Newyear_acts_sticekr9 sticker);

        void onStickerDoubleTapped(Newyear_acts_sticekr9 sticker);
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        iconPaint.setStrokeWidth(3);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    // A locked view takes no touches and draws no selection, so it can be captured as it is.
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    // Constrained views push a moved or zoomed sticker back inside their bounds.
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    // The new sticker is centred, shrunk to fit the view if larger, and becomes the selected one.
    public void addSticker(Newyear_acts_sticekr9 sticker) {
        // The scale is capped at 1, so a sticker smaller than the view keeps its size. For
        // example, a 400x200 sticker in a 200x200 view gets min(1, min(0.5, 1)) = 0.5.
        float scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(),
                (float) getHeight() / sticker.getHeight()));
        Matrix matrix = new Matrix();
        // The translate puts the sticker's centre on the view's centre, and scaling about that
        // centre keeps it there. A 400x200 sticker in a 200x200 view is shifted by (-100, 0) and
        // then halved about (100, 100).
        matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        sticker.setMatrix(matrix);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    // Puts the sticker where the selected one is, centre on centre with its scale and rotation.
    public boolean replace(Newyear_acts_sticekr9 sticker) {
        if (handlingSticker == null) {
            return false;
        }
        // The pre-translate works in the sticker's own units, so the new sticker's centre lands on
        // the old one's under the same scale, rotation and flip. For example, swapping a 100-wide
        // sticker for a 60-wide one shifts it by 20.
        Matrix matrix = new Matrix(handlingSticker.getMatrix());
        matrix.preTranslate((handlingSticker.getWidth() - sticker.getWidth()) / 2f,
                (handlingSticker.getHeight() - sticker.getHeight()) / 2f);
        sticker.setMatrix(matrix);
        // The new sticker takes the old one's list slot, and so its drawing order.
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, then the stickers in list order, so later stickers cover
        // earlier ones and every sticker covers the children.
        super.dispatchDraw(canvas);
        for (Newyear_acts_sticekr9 sticker : stickers) {
            sticker.draw(canvas);
        }
        if (locked || handlingSticker == null) {
            return;
        }
        // The corners come as left-top, right-top, left-bottom, right-bottom, and the four lines
        // join them into the outline, rotated if the sticker is.
        float[] p = handlingSticker.getMappedPoints();
        canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
        canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
        canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
        canvas.drawLine(p[4], p[5], p[6], p[7], borderPaint);
        // Each icon's mark has arms of half the radius: an X for delete at left-top and a plus for
        // flip at right-top. They are drawn white because drawIcon leaves iconPaint white.
        float r = iconRadius / 2;
        drawIcon(canvas, p[0], p[1], Color.RED);
        canvas.drawLine(p[0] - r, p[1] - r, p[0] + r, p[1] + r, iconPaint);
        canvas.drawLine(p[0] - r, p[1] + r, p[0] + r, p[1] - r, iconPaint);
        drawIcon(canvas, p[2], p[3], Color.BLUE);
        canvas.drawLine(p[2] - r, p[3], p[2] + r, p[3], iconPaint);
        canvas.drawLine(p[2], p[3] - r, p[2], p[3] + r, iconPaint);
    }

    /**
     * Fills the circle in the given colour, then resets iconPaint to white; the strokes drawn
     * after each call rely on that reset.
     */
    private void drawIcon(Canvas canvas, float x, float y, int color) {
        iconPaint.setColor(color);
        canvas.drawCircle(x, y, iconRadius, iconPaint);
        iconPaint.setColor(Color.WHITE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while locked leaves the gesture unhandled by this view.
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                // The icons are hit-tested against the current selection before any new one is
                // picked. A tap outside every icon and every sticker clears the selection.
                mode = onIcon(0, x, y) ? ICON_DELETE : onIcon(2, x, y) ? ICON_FLIP : NONE;
                if (mode == NONE) {
                    handlingSticker = null;
                    // The topmost sticker under the finger is the one taken.
                    for (int i = stickers.size() - 1; i >= 0 && handlingSticker == null; i--) {
                        if (stickers.get(i).contains(x, y)) {
                            handlingSticker = stickers.get(i);
                        }
                    }
                    if (handlingSticker != null) {
                        mode = DRAG;
                        // This saved matrix lets each move apply the total offset since the finger
                        // went down, not the step since the last event.
                        downMatrix.set(handlingSticker.getMatrix());
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // The zoom divides by this distance later, so zoom starts only when the distance
                // is positive and a sticker is selected.
                oldDistance = distance(event);
                if (handlingSticker != null && oldDistance > 0) {
                    mode = ZOOM;
                    oldAngle = angle(event);
                    // The pivot is the midpoint at the moment the second finger lands, and it
                    // stays fixed for the rest of the gesture.
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downMatrix.set(handlingSticker.getMatrix());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    moveMatrix.set(downMatrix);
                    // For example, a finger that went down at (100, 100) and is now at (130, 90)
                    // moves the sticker (30, -10) from its matrix at down.
                    moveMatrix.postTranslate(x - downX, y - downY);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    // For example, fingers 100 px apart at the start and 150 px apart now give
                    // scale 1.5 about the pivot. The change in angle, in degrees, is then applied
                    // as a rotation about the same pivot.
                    float scale = distance(event) / oldDistance;
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(scale, scale, midX, midY);
                    moveMatrix.postRotate(angle(event) - oldAngle, midX, midY);
                } else {
                    break;
                }
                handlingSticker.setMatrix(moveMatrix);
                // This runs after setMatrix, so it checks the new position, and it changes the
                // sticker's matrix in place.
                if (constrained) {
                    constrain(handlingSticker);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the zoom and sets NONE, so the finger still
                // down does not drag until a new ACTION_DOWN.
                if (mode == ZOOM && listener != null) {
                    listener.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                // Delete and flip act only if the finger lifts while still on the same icon, so
                // sliding off cancels them.
                if (mode == ICON_DELETE && onIcon(0, x, y)) {
                    Newyear_acts_sticekr9 deleted = handlingSticker;
                    stickers.remove(deleted);
                    handlingSticker = null;
                    if (listener != null) {
                        listener.onStickerDeleted(deleted);
                    }
                    // release is called only after the listener has heard of the deletion.
                    deleted.release();
                } else if (mode == ICON_FLIP && onIcon(2, x, y)) {
                    handlingSticker.flip();
                    if (listener != null) {
                        listener.onStickerFlipped(handlingSticker);
                    }
                } else if (mode == DRAG && Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
                    Newyear_acts_sticekr9 clicked = handlingSticker;
                    // Two clicks on the same sticker within the platform's double-tap timeout make
                    // a double tap. lastClicked is then cleared, so a third quick click starts a
                    // new pair.
                    boolean doubleTap = clicked == lastClicked
                            && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
                    lastClicked = doubleTap ? null : clicked;
                    lastClickTime = event.getEventTime();
                    if (listener != null) {
                        // On a double tap, the click is reported first and the double tap second.
                        listener.onStickerClicked(clicked);
                        if (doubleTap) {
                            listener.onStickerDoubleTapped(clicked);
                        }
                    }
                } else if (mode == DRAG && listener != null) {
                    listener.onStickerDragFinished(handlingSticker);
                }
                mode = NONE;
                invalidate();
                break;
        }
        return true;
    }

    // Icon 0 is the delete icon on the top-left corner, icon 2 the flip icon on the top-right.
    private boolean onIcon(int corner, float x, float y) {
        if (handlingSticker == null) {
            return false;
        }
        float[] p = handlingSticker.getMappedPoints();
        return Math.hypot(x - p[corner], y - p[corner + 1]) <= iconRadius;
    }

    private void constrain(Newyear_acts_sticekr9 sticker) {
        // Mapping the sticker's box through its matrix gives its view-space bounding rectangle,
        // which covers all four corners even when rotated.
        RectF bound = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        sticker.getMatrix().mapRect(bound);
        // The sticker is shifted back by its overshoot on one side per axis, with left and top
        // checked first. For example, bound.left = -15 gives dx = 15. A sticker larger than the
        // view on an axis ends flush with one edge and still overflows the other.
        float dx = bound.left < 0 ? -bound.left : bound.right > getWidth() ? getWidth() - bound.right : 0;
        float dy = bound.top < 0 ? -bound.top : bound.bottom > getHeight() ? getHeight() - bound.bottom : 0;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(MotionEvent event) {
        // Only pointers 0 and 1 are read, and the callers use this only while a second pointer is
        // down.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // Gives the angle of the line between the first two pointers in degrees, from -180 to 180.
        // Only differences of it are used, so the zero direction does not matter.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }
}

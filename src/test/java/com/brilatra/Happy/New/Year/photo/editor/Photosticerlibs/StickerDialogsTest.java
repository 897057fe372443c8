/*
 * Robolectric checks of the sticker editor Newyear_acts9: the sticker dialog, dragging, pinching,
 * deleting and flipping on StickerView, and the text dialog with its fonts, colours, opacity,
 * shadow, alignment and colour picker. setUp seeds the static Newyear_acts8.pickedBitmap before
 * building the screen with an ACTION_MAIN intent. Grid cells are reached through each adapter's
 * getView, touches are built by hand with ids equal to pointer index, and pixel checks draw the
 * view locked into a fresh bitmap.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.brilatra.Happy.New.Year.photo.editor.Myslash;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts8;
import com.brilatra.Happy.New.Year.photo.editor.Photoblender.Newyear_acts9;
import com.brilatra.Happy.New.Year.photo.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerDialogsTest {
    /**
     * The colour the sticker from addEmoji shows at the points the tests check.
     */
    private static final int YELLOW = 0xFFFFD600;
    private Newyear_acts9 act;
    private StickerView sv;
    /**
     * Centre of the sticker view, where the tests find a newly added sticker.
     */
    private float cx, cy;
    /**
     * Event time, moved 1 s forward for each dispatched event.
     */
    private long time;

    @Before
    public void setUp() {
        // The editor takes its picture from this static field; a blank 300x300 is enough.
        Newyear_acts8.pickedBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        act = Robolectric.buildActivity(Newyear_acts9.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Lets posted work run before the view's size is read.
        shadowOf(Looper.getMainLooper()).idle();
        sv = act.findViewById(R.id.stickerimtviews);
        cx = sv.getWidth() / 2f;
        cy = sv.getHeight() / 2f;
    }

    // Draws the sticker layer locked (no outline or icons) and reads one pixel.
    private Bitmap layer() {
        sv.setLocked(true);
        Bitmap b = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
        sv.draw(new Canvas(b));
        // Unlocked again, since a locked view ignores touches.
        sv.setLocked(false);
        return b;
    }

    /**
     * Draws a fresh layer on each call, so it reflects the latest touch.
     */
    private int pixel(float x, float y) {
        return layer().getPixel((int) x, (int) y);
    }

    /**
     * xy holds x, y pairs; each pair becomes one pointer with the id of its index, so one pair
     * gives a single-finger event.
     */
    private void touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        time += 1000;
        sv.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    // Builds the cell of a dialog grid and clicks the view with the given id in it.
    private static void pick(Dialog d, int gridId, int position, int viewId) {
        GridView grid = d.findViewById(gridId);
        // A cell built with no convertView; the sticker and colour grids give their clickable
        // views ids taken from the arrays the tests pass, such as sticerk_emoji[0] or
        // pickerColors[9].
        grid.getAdapter().getView(position, null, grid).findViewById(viewId).performClick();
    }

    private Dialog open(int buttonId) {
        act.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShadowDialog.getLatestDialog returns the most recently shown dialog.
        return ShadowDialog.getLatestDialog();
    }

    private void addEmoji() {
        pick(open(R.id.strbtnimgvw), R.id.stickergriview, 0, Newyear_acts_sticekr12.sticerk_emoji[0]);
    }

    @Test
    public void pickedStickerLandsAndTabsChangeTheSet() {
        Dialog d = open(R.id.strbtnimgvw);
        GridView grid = d.findViewById(R.id.stickergriview);
        d.findViewById(R.id.sticekrimgview4).performClick();
        // Tab 4 shows the comic set: cell 0 holds comic[0].
        assertNotNull(grid.getAdapter().getView(0, null, grid).findViewById(Newyear_acts_sticekr12.sticerk_comic[0]));
        d.findViewById(R.id.sticekrimgview2).performClick();
        // Tab 3 is clicked last, so the grid shows the love set.
        d.findViewById(R.id.sticekrimgview3).performClick();
        pick(d, R.id.stickergriview, 1, Newyear_acts_sticekr12.sticerk_love[1]);
        assertFalse(d.isShowing());
        // love[1] is a pink diamond, centred: its middle is drawn, the corners of its box are not.
        assertEquals(0xFFFF80AB, pixel(cx, cy));
        assertEquals(0, pixel(cx + 36, cy + 36));
    }

    @Test
    public void dragMovesWithinTheViewAndTwoFingersZoom() {
        addEmoji();
        touch(MotionEvent.ACTION_DOWN, cx, cy);
        touch(MotionEvent.ACTION_MOVE, cx - 50, cy);
        touch(MotionEvent.ACTION_UP, cx - 50, cy);
        assertEquals(0, pixel(cx, cy));
        // A 50 px drag to the left moves it: the old centre is empty and the new one yellow.
        assertEquals(YELLOW, pixel(cx - 50, cy));
        // Constrained: dragged far right, the sticker stops at the right edge.
        touch(MotionEvent.ACTION_DOWN, cx - 50, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 5000, cy);
        touch(MotionEvent.ACTION_UP, cx + 5000, cy);
        // Points 48 and 10 px inside the right edge are both yellow, so the sticker stopped
        // against that edge instead of leaving the view.
        assertEquals(YELLOW, pixel(sv.getWidth() - 48, cy));
        assertEquals(YELLOW, pixel(sv.getWidth() - 10, cy));
        // Fingers 40 px apart spreading to 80 px double the sticker around their middle.
        float x = sv.getWidth() - 48;
        touch(MotionEvent.ACTION_DOWN, x - 20, cy);
        // Pointer index 1 in the action bits marks the second finger's press.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, cy, x + 20, cy);
        touch(MotionEvent.ACTION_MOVE, x - 40, cy, x + 40, cy);
        // The finger gap goes from 40 to 80 px, a factor of 2; the point 130 px left of their
        // middle is then expected yellow.
        assertEquals(YELLOW, pixel(sv.getWidth() - 48 - 130, cy));
        // The locked view takes no touches.
        sv.setLocked(true);
        touch(MotionEvent.ACTION_DOWN, sv.getWidth() - 48, cy);
        touch(MotionEvent.ACTION_MOVE, 10, 10);
        sv.setLocked(false);
        // The sticker did not follow the drag to (10, 10).
        assertEquals(YELLOW, pixel(sv.getWidth() - 48, cy));
    }

    @Test
    public void deleteIconRemovesAndFlipIconMirrors() {
        addEmoji();
        // The corner icon 48 px up and left of the emoji's centre deletes it.
        tap(cx - 48, cy - 48);
        assertEquals(0, pixel(cx, cy));
        // A sticker red on its left half and blue on its right.
        Bitmap b = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        // The left 40 columns end up red and the right 40 blue.
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        c.clipRect(0, 0, 40, 40);
        c.drawColor(Color.RED);
        sv.addSticker(new Newyear_acts_sticekr2(new BitmapDrawable(act.getResources(), b)));
        assertEquals(Color.RED, pixel(cx - 20, cy));
        // The tap lands 40 px right of and 20 px above centre, the top-right corner of an 80x40
        // box around (cx, cy); after the flip the halves swap sides.
        tap(cx + 40, cy - 20);
        assertEquals(Color.BLUE, pixel(cx - 20, cy));
        assertEquals(Color.RED, pixel(cx + 20, cy));
    }

    @Test
    public void emptyTextIsRefusedAndTheDialogStays() {
        Robolectric.buildActivity(Myslash.class).setup(); // the app's start sets A26.height
        Dialog d = open(R.id.txtbtnimgvw);
        int panel = d.findViewById(R.id.relafontxts).getLayoutParams().height;
        // The panel is the screen height over 2.2, truncated: 470 / 2.2 = 213.6 gives 213.
        assertEquals((int) (act.getResources().getDisplayMetrics().heightPixels / 2.2), panel);
        d.findViewById(R.id.savetxtimgview).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isShowing());
    }

    @Test
    public void styledTextIsAddedAsASticker() {
        Dialog d = open(R.id.txtbtnimgvw);
        EditText et = d.findViewById(R.id.cutpestids);
        et.setText("Hi");
        Object before = et.getTypeface();
        d.findViewById(R.id.styletextimgview).performClick();
        pick(d, R.id.gridviwtxts, 2, R.id.textstylename);
        assertNotEquals(before, et.getTypeface());
        // The colour grids' cell views use these colour values as their ids.
        int[] colours = Newyear_acts_sticekr12.pickerColors;
        d.findViewById(R.id.textcolroimgview).performClick();
        pick(d, R.id.gridcolros, 9, colours[9]);
        assertEquals(colours[9], et.getCurrentTextColor());
        d.findViewById(R.id.bacgrounimgview).performClick();
        pick(d, R.id.colgridvieew, 4, colours[4]);
        ((SeekBar) d.findViewById(R.id.skabropocitys)).setProgress(128);
        // The background keeps the picked colour's red, green and blue and takes its alpha from
        // the opacity bar, here 128.
        assertEquals(Color.argb(128, 0xe5, 0x39, 0x35), ((ColorDrawable) et.getBackground()).getColor());
        d.findViewById(R.id.shadoimgview).performClick();
        pick(d, R.id.gridviewnsms, 2, colours[2]);
        // Shadow cell 2 gives a black shadow.
        assertEquals(Color.BLACK, et.getShadowColor());
        shadowOf(Looper.getMainLooper()).idle();
        d.findViewById(R.id.savetxtimgview).performClick();
        assertFalse(d.isShowing());
        // Counts pixels in the exact text colour and half-transparent reddish ones from the
        // background; both counts show the text and its backing were drawn into the sticker layer.
        int text = 0, back = 0;
        Bitmap b = layer();
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                if (p == colours[9]) text++;
                if (Color.alpha(p) == 128 && Color.red(p) > 200 && Color.green(p) < 80) back++;
            }
        }
        assertTrue(text > 20);
        assertTrue(back > 100);
    }

    // Sets the open colour picker to the given red, green and blue and presses OK.
    private void okPicker(int r, int g, int b) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<SeekBar> bars = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), bars);
        // alpha, red, green, blue
        bars.get(1).setProgress(r);
        bars.get(2).setProgress(g);
        bars.get(3).setProgress(b);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickerOkHandsItsColourToTheText() {
        Dialog d = open(R.id.txtbtnimgvw);
        d.findViewById(R.id.textcolroimgview).performClick();
        // Cell 0 of the colour grid opens the colour picker that okPicker drives.
        pick(d, R.id.gridcolros, 0, Newyear_acts_sticekr12.pickerColors[0]);
        okPicker(0x10, 0x80, 0xff);
        // The result has full alpha and the three set channels: 0x10, 0x80, 0xff give 0xFF1080FF.
        assertEquals(0xFF1080FF, ((EditText) d.findViewById(R.id.cutpestids)).getCurrentTextColor());
    }

    @Test
    public void backgroundPickKeepsItsRgbUnderOpacityAndClearEmptiesIt() {
        Dialog d = open(R.id.txtbtnimgvw);
        EditText et = d.findViewById(R.id.cutpestids);
        int[] colours = Newyear_acts_sticekr12.pickerColors;
        d.findViewById(R.id.bacgrounimgview).performClick();
        pick(d, R.id.colgridvieew, 1, colours[1]);
        okPicker(0x20, 0x40, 0x60);
        ((SeekBar) d.findViewById(R.id.skabropocitys)).setProgress(64);
        // The picker's red, green and blue stay while opacity 64 replaces the alpha.
        assertEquals(Color.argb(64, 0x20, 0x40, 0x60), ((ColorDrawable) et.getBackground()).getColor());
        // Cell 0 of the background grid clears it to 0, fully transparent.
        pick(d, R.id.colgridvieew, 0, colours[0]);
        assertEquals(0, ((ColorDrawable) et.getBackground()).getColor());
    }

    @Test
    public void alignmentCyclesLeftRightCentre() {
        Dialog d = open(R.id.txtbtnimgvw);
        EditText et = d.findViewById(R.id.cutpestids);
        View align = d.findViewById(R.id.middelimgview);
        int[] expected = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER};
        for (int g : expected) {
            align.performClick();
            // Only the horizontal bits are compared, since the gravity also carries vertical ones.
            assertEquals(g & Gravity.HORIZONTAL_GRAVITY_MASK, et.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
    }

    /**
     * Walks depth-first, parents before children, so the bars come in the order the layout holds
     * them.
     */
    private static void collect(View v, List<SeekBar> out) {
        if (v instanceof SeekBar) out.add((SeekBar) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

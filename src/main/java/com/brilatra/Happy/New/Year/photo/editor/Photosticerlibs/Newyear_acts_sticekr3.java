/*
 * Adapter for background color swatches. Position 0 shows the removeicon image, position 1 the
 * colordish image, and later positions are squares filled with their array value as a color. A
 * click passes the stored view id to onBackgroundColorSelected. setColors replaces the array and
 * redraws the grid.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brilatra.Happy.New.Year.photo.editor.R;

public class Newyear_acts_sticekr3 extends BaseAdapter {
    Context conviews;
    public static String d = "m";
    private int itemLayout;
    private int[] adpteintegrs;
    Newyear_acts_sticekr8 classipremisons;

    public Newyear_acts_sticekr3(Context con, int fm, int[] us, Newyear_acts_sticekr8 mCallback) {
        conviews = con;
        classipremisons = mCallback;
        itemLayout = fm;
        adpteintegrs = us;
    }

    @Override
    public int getCount() {
        return adpteintegrs.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        // A new cell is inflated on every call; the recycled rowView is never used.
        rowView = LayoutInflater.from(conviews).inflate(R.layout.newyear23,parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgvbirdvis);
        // Each item's array value becomes its view id and is what onBackgroundColorSelected receives on click,
        // including for the first two items.
        imageView.setId(this.adpteintegrs[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.removeicon);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.colordish);
        } else {
            // The value is read as ARGB, so 0xFF00FF00 fills green. Opaque white, 0xFFFFFFFF, is
            // the int -1, the same as View.NO_ID, yet getId still returns -1 and the callback
            // receives white.
            imageView.setBackgroundColor(this.adpteintegrs[position]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                classipremisons.onBackgroundColorSelected(imageView.getId());
            }
        });
        return rowView;
    }

    public void setColors(int[] spr) {
        adpteintegrs = spr;
        notifyDataSetChanged();
    }
}

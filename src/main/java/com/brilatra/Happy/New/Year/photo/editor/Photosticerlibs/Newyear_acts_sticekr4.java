/*
 * Shadow color picker grid. The first two cells show the removeicon and colordish images, and
 * every later cell is painted with its array value. A click sends the value, held as the view id,
 * to onShadowColorSelected. setColors swaps the array and notifies the grid.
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

public class Newyear_acts_sticekr4 extends BaseAdapter {
    Newyear_acts_sticekr8 facminphtos;
    public static String r = "y";
    Context contviews;
    private int layoutviews;
    private int[] badapdter;

    public Newyear_acts_sticekr4(Context con, int fm, int[] us, Newyear_acts_sticekr8 mCallback) {
        contviews = con;
        facminphtos = mCallback;
        layoutviews = fm;
        badapdter = us;
    }

    @Override
    public int getCount() {
        // A null color array makes this throw, since the length is read without a check.
        return badapdter.length;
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
        rowView = LayoutInflater.from(contviews).inflate(R.layout.newyear23,parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgvbirdvis);
        // The array value is stored as the view id and is passed to onShadowColorSelected on click, including
        // for the first two items.
        imageView.setId(this.badapdter[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.removeicon);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.colordish);
        } else {
            // setBackgroundColor reads the int as ARGB: 0x80000000 gives a half-transparent black
            // square, and an alpha of 0 leaves the cell blank.
            imageView.setBackgroundColor(this.badapdter[position]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                facminphtos.onShadowColorSelected(imageView.getId());
            }
        });
        return rowView;
    }

    public void setColors(int[] total) {
        badapdter = total;
        // Visible cells rebind from the new array; the caller's array is kept, not copied.
        notifyDataSetChanged();
    }
}

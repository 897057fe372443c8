/*
 * Text color picker grid. Only position 0 shows an image, colordish, while every other cell is
 * painted with its array value. The value stays on the view as its id and is passed to
 * onTextColorSelected when the cell is tapped. setColors installs a new array and redraws.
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

public class Newyear_acts_sticekr5 extends BaseAdapter {
    Context contviewns;
    public static String v = "s";
    private int itemLayout;
    private int[] inadsprtes;
    Newyear_acts_sticekr8 phtolistvis;

    public Newyear_acts_sticekr5(Context con, int fm, int[] us, Newyear_acts_sticekr8 mCallback) {
        contviewns = con;
        phtolistvis = mCallback;
        itemLayout = fm;
        inadsprtes = us;
    }

    @Override
    public int getCount() {
        return inadsprtes.length;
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
        // A new cell is inflated on each call rather than reusing rowView.
        rowView = LayoutInflater.from(contviewns).inflate(R.layout.newyear23,parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgvbirdvis);
        // The array value is kept as the view id and reported to onTextColorSelected on click, position 0
        // included.
        imageView.setId(this.inadsprtes[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.colordish);
        } else {
            // For colors {x, 0xFFFF0000}, position 1 fills opaque red, and a tap reports
            // 0xFFFF0000, which is the negative int -65536.
            imageView.setBackgroundColor(this.inadsprtes[position]);
        }
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                phtolistvis.onTextColorSelected(imageView.getId());
            }
        });
        return rowView;
    }

    public void setColors(int[] tex) {
        inadsprtes = tex;
        // notifyDataSetChanged makes the grid call getCount and getView again against the new
        // array.
        notifyDataSetChanged();
    }
}

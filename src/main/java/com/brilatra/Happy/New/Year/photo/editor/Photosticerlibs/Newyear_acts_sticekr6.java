/*
 * Font picker list. Each row's TextView is drawn in the typeface loaded from its asset path, and
 * tapping a row hands that path to onFontSelected. setFontPaths replaces the path array and
 * redraws the list.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.brilatra.Happy.New.Year.photo.editor.R;

public class Newyear_acts_sticekr6 extends BaseAdapter {
    Context contpthoos;
    private int itemLayout;
    private String[] strincoutnes;
    private DisplayImageOptions displayOptions;
    public static String g = "a";
    Newyear_acts_sticekr8 photoiners;

    public Newyear_acts_sticekr6(Context cont, int fm, String[] us, Newyear_acts_sticekr8 mCallback) {
        contpthoos = cont;
        photoiners = mCallback;
        itemLayout = fm;
        strincoutnes = us;
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photooloder).showImageOnFail(
                android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return strincoutnes.length;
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
        // Each bind inflates a new row. The row text comes from layout newyear21, since getView
        // sets only the typeface.
        rowView = LayoutInflater.from(contpthoos).inflate(R.layout.newyear21,parent, false);
        final TextView txtvbirvs = (TextView) rowView.findViewById(R.id.textstylename);
        // The tag keeps the path so that onFontSelected receives the path string on click, not a
        // Typeface.
        txtvbirvs.setTag(strincoutnes[position]);
        // The font file is read from assets on every bind, and a path missing from assets makes
        // createFromAsset throw.
        Typeface font = Typeface.createFromAsset(contpthoos.getAssets(), strincoutnes[position]);
        txtvbirvs.setTypeface(font);
        txtvbirvs.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // getTag returns Object, matching onFontSelected(Object); the receiver gets the
                // String path.
                photoiners.onFontSelected(txtvbirvs.getTag());
            }
        });
        return rowView;
    }

    public void setFontPaths(String[] stt) {
        strincoutnes = stt;
        // The new paths take effect when the list rebinds its visible rows.
        notifyDataSetChanged();
    }
}

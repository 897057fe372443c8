package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatra.Happy.New.Year.photo.editor.R;

/**
 * Grid adapter over drawable resource ids shown through the ImageLoader singleton. A click hands
 * the item's id to onDrawableSelected.
 */
public class Newyear_acts_sticekr15 extends BaseAdapter {
    Context cotnevisd;
    private ImageLoader imgloders;
    private int[] arrypicteur;
    Newyear_acts_sticekr11 contes;
    private int laointegd;
    private DisplayImageOptions opitdisplays;

    public Newyear_acts_sticekr15(Context cont, int fm, int[] us, Newyear_acts_sticekr11 mCallback) {
        cotnevisd = cont;
        contes = mCallback;
        laointegd = fm;
        arrypicteur = us;
        imgloders = ImageLoader.getInstance();
        // Placeholder while loading; system gallery icon on failure or an empty URI.
        opitdisplays = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photooloder).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return this.arrypicteur.length;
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
        // The passed rowView is discarded and a fresh cell is inflated every time, so no view is
        // recycled while scrolling.
        rowView = LayoutInflater.from(this.cotnevisd).inflate(R.layout.newyear24,parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgphtoos);
        imageView.setId(this.arrypicteur[position]);
        imgloders.displayImage("drawable://" + this.arrypicteur[position],imageView, this.opitdisplays);
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The view id, not the position, carries the selection, so getItem returning null
                // does not matter to this callback.
                contes.onDrawableSelected(imageView.getId());
            }
        });
        return rowView;
    }

    public void clearImageCache() {
        imgloders.clearMemoryCache();
        imgloders.clearDiscCache();
        imgloders.clearDiskCache();
    }

    public void setDrawableIds(int[] pose) {
        arrypicteur = pose;
        notifyDataSetChanged();
    }
}

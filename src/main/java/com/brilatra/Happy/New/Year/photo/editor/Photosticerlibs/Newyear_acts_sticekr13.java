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
 * Grid adapter over drawable resource ids, loaded through the ImageLoader singleton. A click
 * reports the item's id to the callback's onDrawableSelected.
 */
public class Newyear_acts_sticekr13 extends BaseAdapter {
    Context contrasts;
    private ImageLoader imgloderviews;
    Newyear_acts_sticekr11 stickerstrings;
    private DisplayImageOptions diploptionviews;
    private int[] drawableIds;
    private int photointer;

    public Newyear_acts_sticekr13(Context university1, int i, int[] logo1, Newyear_acts_sticekr11 universityFragment1) {
        contrasts = university1;
        stickerstrings = universityFragment1;
        photointer  = i;
        drawableIds = logo1;
        imgloderviews = ImageLoader.getInstance();
        // Shows the photooloder drawable while loading, and the system gallery icon when loading
        // fails or the URI is empty.
        diploptionviews = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photooloder).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        // The count is the array length, so a null array passed to the constructor or to
        // setDrawableIds throws here.
        return this.drawableIds.length;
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
        rowView = LayoutInflater.from(contrasts).inflate(R.layout.newyear23, parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgvbirdvis);
        imageView.setId(this.drawableIds[position]);
        imgloderviews.displayImage("drawable://" + this.drawableIds[position], imageView, this.diploptionviews);
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                stickerstrings.onDrawableSelected(imageView.getId());
            }
        });
        return rowView;
    }

    public void clearImageCache() {
        imgloderviews.clearMemoryCache();
        imgloderviews.clearDiscCache();
        imgloderviews.clearDiskCache();
    }

    public void setDrawableIds(int[] arr) {
        // The array is stored by reference, and notifyDataSetChanged makes the grid rebind its
        // visible cells from it.
        drawableIds = arr;
        notifyDataSetChanged();
    }
}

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
 * Grid adapter over drawable resource ids loaded through the ImageLoader singleton. A click
 * reports the item's id to onStickerSelected.
 */
public class Newyear_acts_sticekr7 extends BaseAdapter {
    Context contvis;
    private ImageLoader imgloaders;
    private int[] drawableIds;
    private int itemLayout;
    Newyear_acts_sticekr8 callback;
    private DisplayImageOptions dipooptinview;

    public Newyear_acts_sticekr7(Context cont, int fm, int[] us, Newyear_acts_sticekr8 mCallback) {
        contvis = cont;
        callback = mCallback;
        itemLayout = fm;
        drawableIds = us;
        imgloaders = ImageLoader.getInstance();
        // While an image loads the cell shows photooloder; failures and empty URIs show the system
        // gallery icon.
        dipooptinview = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photooloder).showImageOnFail(
                android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    public int getCount() {
        return drawableIds.length;
    }

    /**
     * getItem and getItemId return null and 0 for all positions, so the only per-item data
     * reaching callers is the clicked view id.
     */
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

        rowView = LayoutInflater.from(contvis).inflate(R.layout.newyear23,parent, false);
        final ImageView imageView = (ImageView) rowView.findViewById(R.id.imgvbirdvis);
        imageView.setId(this.drawableIds[position]);
        imgloaders.displayImage("drawable://" + this.drawableIds[position],
                imageView, this.dipooptinview);
        imageView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                callback.onStickerSelected(imageView.getId());
            }
        });
        return rowView;
    }


    public void clearImageCache() {
        imgloaders.clearMemoryCache();
        imgloaders.clearDiscCache();
        imgloaders.clearDiskCache();
    }

    public void setDrawableIds(int[] img) {
        drawableIds = img;
        notifyDataSetChanged();
    }
}

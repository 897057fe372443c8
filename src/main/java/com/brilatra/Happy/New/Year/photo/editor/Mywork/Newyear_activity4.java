/*
 * Feeds a grid or list of Newyear_activity3 entries, each shown as a square thumbnail with its
 * title. Images load asynchronously through the shared ImageLoader, which A26.onCreate must
 * initialise before this constructor runs. updateItems swaps the backing list and redraws, and
 * cleanMemory empties the loader's memory and disk caches.
 */
package com.brilatra.Happy.New.Year.photo.editor.Mywork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatra.Happy.New.Year.photo.editor.A26;
import com.brilatra.Happy.New.Year.photo.editor.R;

import java.util.ArrayList;

public class Newyear_activity4 extends ArrayAdapter<Newyear_activity3> {

	Context contviews;
	private int layoutResourceId;
	private Context contviesd;
	private ArrayList<Newyear_activity3> ayyadpters = new ArrayList<Newyear_activity3>();
	private DisplayImageOptions dipaoptiins;
	private ImageLoader imgvloderviews;

	public Newyear_activity4(Context coonvsd, int intview, ArrayList<Newyear_activity3> arrylistview) {
		super(coonvsd, intview, arrylistview);

		contviews = coonvsd;
		this.layoutResourceId = intview;
		this.contviesd = coonvsd;
		this.ayyadpters = arrylistview;

		imgvloderviews = ImageLoader.getInstance();
		// Shows the imglos drawable while loading, and the system gallery icon when loading fails
		// or the path is empty.
		this.dipaoptiins = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imglos)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@SuppressLint("ViewHolder")
	public View getView(int inviewsd, View viewonsm, ViewGroup groupviews) {
		// A new row is inflated on every call; the recycled viewonsm is never reused.
		View vieworows = LayoutInflater.from(contviews).inflate(R.layout.newyear29, groupviews, false);
		ImageView imggridviews = (ImageView) vieworows.findViewById(R.id.imgvieons);
		TextView textviewnms = (TextView) vieworows.findViewById(R.id.textimgviews);
		
		imggridviews.getLayoutParams().width = A26.width / 4;
		imggridviews.getLayoutParams().height = A26.width / 4;
		
		Newyear_activity3 itemclisd = ayyadpters.get(inviewsd);
		textviewnms.setText(itemclisd.getTitle());
	
		imgvloderviews.displayImage("file://" + itemclisd.getImagePath(), imggridviews,dipaoptiins);
		
		return vieworows;

	}

	public void cleanMemory() {
		imgvloderviews.clearMemoryCache();
		imgvloderviews.clearDiscCache();
		imgvloderviews.clearDiskCache();	
	}

	public void updateItems(ArrayList<Newyear_activity3> items) {
		this.ayyadpters  = items;
		notifyDataSetChanged();
	}

	/**
	 * Counts the list last given to updateItems rather than the one handed to the superclass, so
	 * the size follows replacements.
	 */
	public int getCount() {
		return ayyadpters.size();
	}
}

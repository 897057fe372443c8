package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatra.Happy.New.Year.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fills the given layout with a grid of the pictures under DCIM and Pictures on external storage.
 * A tap hands the picture's absolute path to the listener.
 */
public class Newyear_acts_news8 {

	public interface OnPhotoPickedListener {
		void setPath(String path);
	}

	private final Context hostContext;
	private final OnPhotoPickedListener pathlisners;
	private final ArrayList<File> photoFiles = new ArrayList<File>();
	private final DisplayImageOptions displayOptions;
	private final int cellsizs;

	public Newyear_acts_news8(Context context, LinearLayout layout, OnPhotoPickedListener listener) {
		hostContext = context;
		pathlisners = listener;
		// Cell side in pixels is a third of the screen width by integer division, e.g. 1080 / 3 =
		// 360, to match the three columns.
		cellsizs = context.getResources().getDisplayMetrics().widthPixels / 3;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imglos)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.cacheInMemory(true)
				.build();

		// A folder that is missing or unreadable lists as null in findPhotos and adds nothing, so
		// either root may be absent.
		File storageRoot = Environment.getExternalStorageDirectory();
		findPhotos(new File(storageRoot, Environment.DIRECTORY_DCIM));
		findPhotos(new File(storageRoot, Environment.DIRECTORY_PICTURES));
		// Newest first
		Collections.sort(photoFiles, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				// The arguments are swapped so larger timestamps sort first, and Long.compare
				// avoids the overflow a subtraction cast to int could hit.
				return Long.compare(b.lastModified(), a.lastModified());
			}
		});

		GridView gridviews = new GridView(context);
		gridviews.setNumColumns(3);
		gridviews.setAdapter(new GridAdapter());
		gridviews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position can index photoFiles directly because the adapter counts and serves
				// items from this same sorted list.
				pathlisners.setPath(photoFiles.get(position).getAbsolutePath());
			}
		});
		layout.addView(gridviews, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Searches depth first, entering each subfolder where it appears in the listing. The order of
	 * adding does not matter because the list is sorted afterwards. Files are matched by extension
	 * only; their content is not checked.
	 */
	private void findPhotos(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			// Lower-casing lets names such as ".JPG" or ".Png" match too.
			String nams = f.getName().toLowerCase();
			if (f.isDirectory()) {
				findPhotos(f);
			} else if (nams.endsWith(".jpg") || nams.endsWith(".jpeg") || nams.endsWith(".png")
					|| nams.endsWith(".webp") || nams.endsWith(".bmp")) {
				photoFiles.add(f);
			}
		}
	}

	private class GridAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return photoFiles.size();
		}

		@Override
		public Object getItem(int position) {
			return photoFiles.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// When a convertView is given, it is a cell this adapter made earlier, with its size
			// and scale type already set, so only its image needs rebinding.
			ImageView imgviews = (ImageView) convertView;
			if (imgviews == null) {
				imgviews = new ImageView(hostContext);
				imgviews.setLayoutParams(new GridView.LayoutParams(cellsizs, cellsizs));
				imgviews.setScaleType(ImageView.ScaleType.CENTER_CROP);
			}
			// Rebinding here on every call makes a recycled cell show its new position's file,
			// with the loading drawable in the meantime.
			ImageLoader.getInstance().displayImage("file://" + photoFiles.get(position).getAbsolutePath(),
					imgviews, displayOptions);
			return imgviews;
		}
	}
}

package com.brilatra.Happy.New.Year.photo.editor.Mywork;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.brilatra.Happy.New.Year.photo.editor.Photomainscren;
import com.brilatra.Happy.New.Year.photo.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * My creations: a grid of the PNGs saved into DCIM/<app_name>/. Before the first save the folder
 * does not exist and the grid stays empty.
 */
public class Newyear_activity1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newyear30);
		ArrayList<Newyear_activity3> creations = new ArrayList<Newyear_activity3>();
		File[] files = new File(Environment.getExternalStorageDirectory(), "DCIM/" + getString(R.string.app_name)).listFiles();
		if (files != null) {
			// Saved names end in a millisecond timestamp, so reverse name order puts the newest first.
			Arrays.sort(files, Collections.reverseOrder());
			for (File f : files) {
				if (f.getName().endsWith(Photomainscren.pngExtension)) {
					creations.add(new Newyear_activity3(f.getName(), f.getAbsolutePath()));
				}
			}
		}
		GridView gridviews = (GridView) findViewById(R.id.gridcrations);
		gridviews.setAdapter(new Newyear_activity4(this, R.layout.newyear29, creations));
	}
}

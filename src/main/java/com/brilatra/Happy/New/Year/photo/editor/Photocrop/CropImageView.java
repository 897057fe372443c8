package com.brilatra.Happy.New.Year.photo.editor.Photocrop;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The crop view of the crop screen: the cropper library's view under this project's name.
 */
public class CropImageView extends com.edmodo.cropper.CropImageView {

	public CropImageView(Context context) {
		super(context);
	}

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

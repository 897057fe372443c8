/*
 * Holds one gallery entry, a title and an image file path, which Newyear_activity4 shows as the
 * row label and loads through a file URI.
 */
package com.brilatra.Happy.New.Year.photo.editor.Mywork;

public class Newyear_activity3 {

	private String imgpathviews;
	private String tittlesms;

	public Newyear_activity3(String strnewtitles, String imgpathstrings) {

		this.tittlesms = strnewtitles;
		this.imgpathviews = imgpathstrings;
	}

	public String getTitle() {
		return tittlesms;
	}

	public void setTitle(String tils) {
		this.tittlesms = tils;
	}

	public String getImagePath() {
		return imgpathviews;
	}

	public void setImagePath(String pathimgviews) {
		this.imgpathviews = pathimgviews;
	}

}

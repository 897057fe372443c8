package com.brilatra.Happy.New.Year.photo.editor;

 public final class BuildConfig {
	public final static boolean DEBUG = false;
}

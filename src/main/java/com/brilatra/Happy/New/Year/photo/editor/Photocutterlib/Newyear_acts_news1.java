/*
 * Decodes image files into bitmaps scaled down toward a target size and turned upright by their
 * EXIF orientation. Each decode runs in two passes: a bounds-only pass fills outWidth and
 * outHeight, and the EXIF orientation decides how those bounds are compared with the target in
 * calculateInSampleSize. The second pass decodes with that sample size, and rotateByExif then
 * turns the result. bitmapFromPath reads a file path through streams, while decodeScaledPhoto can
 * first resolve a content Uri to a file path through MediaStore.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photocutterlib;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Newyear_acts_news1 {

	/**
	 * Returns null when the file cannot be opened or an IOException occurs later. ponsd supplies
	 * the target width as x and the target height as y.
	 */
	public static Bitmap bitmapFromPath(String strinpols, Point ponsd) {
        InputStream instmrs;
        Bitmap bitmap=null;
        try {
            instmrs = new FileInputStream(strinpols);
        } catch (Exception e) {
            return bitmap;
        }
		try {
	        BitmapFactory.Options opitnsd = new BitmapFactory.Options();
	        opitnsd.inJustDecodeBounds = true;
	        BitmapFactory.decodeStream(instmrs, null, opitnsd);
	        // This stays 0 when EXIF cannot be read, and 0 leads into the unrotated comparison.
	        int stringht =0;
	        try {
	        ExifInterface attibuinte = new ExifInterface(strinpols);
	        stringht = attibuinte.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
	        } catch (IOException e) {
			}
	        opitnsd.inSampleSize = calculateInSampleSize(opitnsd,ponsd.x,ponsd.y,stringht);
	        opitnsd.inJustDecodeBounds = false;
	        // The bounds pass consumed the stream, so a fresh stream is opened for the real
	        // decode.
	        instmrs.close();
	        instmrs = new FileInputStream(strinpols);
	        bitmap= BitmapFactory.decodeStream(instmrs, null, opitnsd);	        
	        bitmap= rotateByExif(bitmap, strinpols);
	        
			try {
				instmrs.close();
			} catch (IOException stringvisd) {
				stringvisd.printStackTrace();
			}
		} catch (IOException stringvisd) {
			bitmap= null;
        }
		return bitmap;
    }

	/**
	 * Picks a sample size from the decoded bounds. Each side's ratio to its target is rounded, and
	 * the smaller ratio is kept. A result of 1 means no downscaling. Example with no rotation:
	 * bounds of 4000x3000 against a 1000x1000 target give ratios 3 and 4, so the minimum is 3,
	 * which the snapping below turns into 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options optins, int inwidjt, int height,
			int attibuinte) {
		// Despite the variable names, outHeight goes into the first variable and outWidth into the
		// second.
		int inwiidjs =optins.outHeight;
        int inhights=optins.outWidth;
        int insings=1;
        // Rotated images (EXIF 6 or 8) compare against swapped bounds
        if ((attibuinte==ExifInterface.ORIENTATION_ROTATE_90 || attibuinte==ExifInterface.ORIENTATION_ROTATE_270) && (inwiidjs>inwidjt|| inhights>height)) {
        	int oind =Math.round((float)inwiidjs / (float)inwidjt);
            int indtos =Math.round((float)inhights / (float)height);
            if (oind < indtos) {
                insings = oind;
            } else {
                insings = indtos;
            }
		}else if (inwiidjs>height|| inhights>inwidjt) {
			int instrins =Math.round((float)inwiidjs / (float)height);
            int infls =Math.round((float)inhights / (float)inwidjt);
            if (instrins < infls) {
                insings = instrins;
            } else {
                insings = infls;
            }
		}
        // Snaps the result down to a power of two: 16 and above become 16, 8 to 15 become 8, 4 to
        // 7 become 4, and 3 becomes 2. Values of 2 or less pass through unchanged.
        if(insings>=16) {
    		insings=16;
    	}else if(insings>=8) {
    		insings=8;
    	}else if(insings>=4) {
    		insings=4;
    	}else if(insings>2) {
    		insings=2;
    	}
        return insings;
	}

	/**
	 * Rotates the bitmap by 90, 180 or 270 degrees to match the EXIF rotate tags. Any other
	 * orientation value, including the mirrored ones, leaves the bitmap as it is.
	 */
	public static Bitmap rotateByExif(Bitmap bitnsvas, String stripaths) {
		// Any exception, such as an unreadable file or a null bitmap, ends in the empty catch, and
		// the input is returned unrotated.
		try {
			ExifInterface attibuinte = new ExifInterface(stripaths);
			int strininte = attibuinte.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			Matrix matisxs = new Matrix();
			float flaosd=0;
			if (strininte == ExifInterface.ORIENTATION_ROTATE_90) {
				flaosd =90;
	        } else if (strininte == ExifInterface.ORIENTATION_ROTATE_180) {
	        	flaosd =180;
	        } else if (strininte == ExifInterface.ORIENTATION_ROTATE_270) {
	        	flaosd =270;
	        }
			if(flaosd!=0) {
				matisxs.postRotate(flaosd);
				// When a rotation happens, the input bitmap is recycled, so callers must use only
				// the returned bitmap afterwards.
				Bitmap bitmps=Bitmap.createBitmap(bitnsvas, 0, 0, bitnsvas.getWidth(), bitnsvas.getHeight(), matisxs, true);
				bitnsvas.recycle();
				bitnsvas=bitmps;
			}
		} catch (Exception e) {
		}
		return bitnsvas;
	}
  
	public static Bitmap decodeScaledPhoto(Context cotner, int scalwis,
			int hiiscals, boolean bolosd, Uri galsd, String stpaths) {
		// With no explicit path, bolosd chooses between reading the MediaStore DATA column for
		// galsd and using the Uri's own path. A cursor with no rows leaves the path null.
		String stronsd=stpaths;
		if(stronsd == null) {
			if(bolosd) {
				String strins=MediaStore.Images.Media.DATA;
				Cursor crosd=cotner.getContentResolver().query(galsd, new String[] { strins }, null, null, null);
				if(crosd.moveToFirst()){
					stronsd=crosd.getString(crosd.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				}
				crosd.close();
			}else {
				stronsd=galsd.getPath();
			}
		}
		BitmapFactory.Options optinvids = new BitmapFactory.Options();
        optinvids.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(stronsd, optinvids);
        int insitnrs=0;
		try {
			ExifInterface attibuinte = new ExifInterface(stronsd);
			insitnrs = attibuinte.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		} catch (Exception e) {
		}
        optinvids.inSampleSize =calculateInSampleSize(optinvids,scalwis,hiiscals,insitnrs);
        optinvids.inJustDecodeBounds = false;        
        // Decodes the file a second time with the computed sample size, then applies the EXIF
        // rotation.
        return rotateByExif(BitmapFactory.decodeFile(stronsd, optinvids), stronsd);
	}
}

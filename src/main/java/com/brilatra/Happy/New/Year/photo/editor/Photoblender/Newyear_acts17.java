package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.graphics.PointF;

/**
 * A 2D vector (the span between two fingers).
 */
public class Newyear_acts17 extends PointF {

	public Newyear_acts17() {
		super();
	}

	public Newyear_acts17(float x, float y) {
		super(x, y);
	}

	/**
	 * Angle in degrees turning from vector1 to vector2; positive is clockwise on screen (y down).
	 */
	public static float getAngle(Newyear_acts17 vector1, Newyear_acts17 vector2) {
		double from = Math.atan2(vector1.y, vector1.x);
		double to = Math.atan2(vector2.y, vector2.x);
		return (float) Math.toDegrees(to - from);
	}
}

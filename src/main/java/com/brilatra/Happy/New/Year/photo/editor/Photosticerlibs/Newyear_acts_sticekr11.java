/*
 * Callback interface; Newyear_acts_sticekr13 and Newyear_acts_sticekr15 call onDrawableSelected
 * with the clicked cell's drawable resource id.
 */
package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

public interface Newyear_acts_sticekr11 {
    void fontchanegrs(Object typeface1);
    void texturechanges(int material);
    void phchanegs(int id);
    void changerphtoos(int id);
    void framechanegrs(int id);
    void onDrawableSelected(int position);
}

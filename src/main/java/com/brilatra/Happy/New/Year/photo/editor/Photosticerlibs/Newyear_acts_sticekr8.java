package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

/**
 * Callbacks from the picker adapters. Each int is the clicked item's array value, read from the
 * view id.
 */
public interface Newyear_acts_sticekr8 {
    void typfcselctiosn(Object typeface);
    void textucjsd(int material);
    void chanphotosd(int id);
    void chanphtosd(int id);
    void colggfrms(int id);
    void fininmdes(int id);
    void frchooosfutns(int id);
    void frmacolros(int id);
}

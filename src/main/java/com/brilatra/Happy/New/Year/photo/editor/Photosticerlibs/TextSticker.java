package com.brilatra.Happy.New.Year.photo.editor.Photosticerlibs;

/**
 * The text sticker type: Newyear_acts9 tells text stickers apart from the others by it.
 */
public abstract class TextSticker extends Newyear_acts_sticekr9 {
}

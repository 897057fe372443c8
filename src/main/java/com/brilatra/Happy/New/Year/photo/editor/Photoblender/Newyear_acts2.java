package com.brilatra.Happy.New.Year.photo.editor.Photoblender;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.brilatra.Happy.New.Year.photo.editor.R;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Filter factory for the effects and enhance screens, and the slider adjuster for each filter.
 */
public class Newyear_acts2 {

	public enum FilterType {
		CONTRAST, BRIGHTNESS, SATURATION, SHARPEN, SEPIA, HUE, PIXELATION, GRAYSCALE, GAMMA, POSTERIZE,
		EMBOSS, HIGHLIGHT_SHADOW, RGB, MONOCHROME, WHITE_BALANCE, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA,
		GAUSSIAN_BLUR, DILATION, KUWAHARA, RGB_DILATION, TOON, BULGE_DISTORTION, EXPOSURE, SWIRL,
		FALSE_COLOR, COLOR_BALANCE, LEVELS_FILTER_MIN
	}

	public static GPUImageFilter crtfiltertyeps(Context context, FilterType type) {
		switch (type) {
			case CONTRAST: return new GPUImageContrastFilter();
			case BRIGHTNESS: return new GPUImageBrightnessFilter();
			case SATURATION: return new GPUImageSaturationFilter();
			case SHARPEN: return new GPUImageSharpenFilter();
			case SEPIA: return new GPUImageSepiaFilter();
			case HUE: return new GPUImageHueFilter();
			case PIXELATION: return new GPUImagePixelationFilter();
			case GRAYSCALE: return new GPUImageGrayscaleFilter();
			case GAMMA: return new GPUImageGammaFilter();
			case POSTERIZE: return new GPUImagePosterizeFilter();
			case EMBOSS: return new GPUImageEmbossFilter();
			case HIGHLIGHT_SHADOW: return new GPUImageHighlightShadowFilter();
			case RGB: return new GPUImageRGBFilter();
			case MONOCHROME: return new GPUImageMonochromeFilter();
			case WHITE_BALANCE: return new GPUImageWhiteBalanceFilter();
			case VIGNETTE: return new GPUImageVignetteFilter();
			case TONE_CURVE: return new GPUImageToneCurveFilter();
			case LOOKUP_AMATORKA:
				GPUImageLookupFilter lookup = new GPUImageLookupFilter();
				lookup.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
				return lookup;
			case GAUSSIAN_BLUR: return new GPUImageGaussianBlurFilter();
			case DILATION: return new GPUImageDilationFilter();
			case KUWAHARA: return new GPUImageKuwaharaFilter();
			case RGB_DILATION: return new GPUImageRGBDilationFilter();
			case TOON: return new GPUImageToonFilter();
			case BULGE_DISTORTION: return new GPUImageBulgeDistortionFilter();
			case EXPOSURE: return new GPUImageExposureFilter();
			case SWIRL: return new GPUImageSwirlFilter();
			case FALSE_COLOR: return new GPUImageFalseColorFilter();
			case COLOR_BALANCE: return new GPUImageColorBalanceFilter();
		}
		// LEVELS_FILTER_MIN
		return new GPUImageLevelsFilter();
	}

	/**
	 * Maps a 0..100 slider onto the parameter range of one filter. Filters with nothing to tune
	 * (grayscale, tone curve, lookup, dilations, false colour) ignore it.
	 */
	public static class FilterAdjuster {
		private final GPUImageFilter filter;

		public FilterAdjuster(GPUImageFilter filter) {
			this.filter = filter;
		}

		public boolean canAdjust() {
			return !(filter instanceof GPUImageGrayscaleFilter || filter instanceof GPUImageToneCurveFilter
					|| filter instanceof GPUImageLookupFilter || filter instanceof GPUImageDilationFilter
					|| filter instanceof GPUImageRGBDilationFilter || filter instanceof GPUImageFalseColorFilter);
		}

		public void adjust(int percent) {
			if (filter instanceof GPUImageContrastFilter) {
				((GPUImageContrastFilter) filter).setContrast(range(percent, 0.0f, 2.0f));
			} else if (filter instanceof GPUImageBrightnessFilter) {
				((GPUImageBrightnessFilter) filter).setBrightness(range(percent, -1.0f, 1.0f));
			} else if (filter instanceof GPUImageSaturationFilter) {
				((GPUImageSaturationFilter) filter).setSaturation(range(percent, 0.0f, 2.0f));
			} else if (filter instanceof GPUImageSharpenFilter) {
				((GPUImageSharpenFilter) filter).setSharpness(range(percent, -4.0f, 4.0f));
			} else if (filter instanceof GPUImageSepiaFilter) {
				((GPUImageSepiaFilter) filter).setIntensity(range(percent, 0.0f, 2.0f));
			} else if (filter instanceof GPUImageHueFilter) {
				((GPUImageHueFilter) filter).setHue(range(percent, 0.0f, 360.0f));
			} else if (filter instanceof GPUImagePixelationFilter) {
				((GPUImagePixelationFilter) filter).setPixel(range(percent, 1.0f, 100.0f));
			} else if (filter instanceof GPUImageGammaFilter) {
				((GPUImageGammaFilter) filter).setGamma(range(percent, 0.0f, 3.0f));
			} else if (filter instanceof GPUImagePosterizeFilter) {
				((GPUImagePosterizeFilter) filter).setColorLevels((int) range(percent, 1, 50));
			} else if (filter instanceof GPUImageEmbossFilter) {
				((GPUImageEmbossFilter) filter).setIntensity(range(percent, 0.0f, 4.0f));
			} else if (filter instanceof GPUImageHighlightShadowFilter) {
				((GPUImageHighlightShadowFilter) filter).setShadows(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageRGBFilter) {
				((GPUImageRGBFilter) filter).setRed(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageMonochromeFilter) {
				((GPUImageMonochromeFilter) filter).setIntensity(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageWhiteBalanceFilter) {
				((GPUImageWhiteBalanceFilter) filter).setTemperature(range(percent, 2000.0f, 8000.0f));
			} else if (filter instanceof GPUImageVignetteFilter) {
				((GPUImageVignetteFilter) filter).setVignetteStart(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageGaussianBlurFilter) {
				((GPUImageGaussianBlurFilter) filter).setBlurSize(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageKuwaharaFilter) {
				((GPUImageKuwaharaFilter) filter).setRadius((int) range(percent, 1, 10));
			} else if (filter instanceof GPUImageToonFilter) {
				((GPUImageToonFilter) filter).setThreshold(range(percent, 0.0f, 1.0f));
			} else if (filter instanceof GPUImageBulgeDistortionFilter) {
				((GPUImageBulgeDistortionFilter) filter).setScale(range(percent, -1.0f, 1.0f));
			} else if (filter instanceof GPUImageExposureFilter) {
				((GPUImageExposureFilter) filter).setExposure(range(percent, -10.0f, 10.0f));
			} else if (filter instanceof GPUImageSwirlFilter) {
				((GPUImageSwirlFilter) filter).setAngle(range(percent, 0.0f, 2.0f));
			} else if (filter instanceof GPUImageColorBalanceFilter) {
				float midtone = range(percent, 0.0f, 1.0f);
				((GPUImageColorBalanceFilter) filter).setMidtones(new float[]{midtone, midtone / 2, midtone / 3});
			} else if (filter instanceof GPUImageLevelsFilter) {
				((GPUImageLevelsFilter) filter).setMin(0.0f, range(percent, 0.0f, 1.0f), 1.0f);
			}
		}

		// 0 gives start, 100 gives end, 50 the middle.
		private static float range(int percent, float start, float end) {
			return (end - start) * percent / 100.0f + start;
		}
	}
}

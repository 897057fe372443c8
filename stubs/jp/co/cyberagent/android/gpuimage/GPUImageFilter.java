// A plain stand-in for GPUImage's base filter (the real one is an OpenGL shader). It draws
// nothing; the filter classes only keep the values they are given so a run can see what was asked.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}

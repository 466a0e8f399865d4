/* Stand-in for the live-class provider's GPU image filters (OpenGL; not served): called members only, no GL. */
package com.baijiayun.gpuimage;

/** Reads a camera (OES) texture. */
public class GPUImageOesInputFilter extends GPUImageFilter {
}

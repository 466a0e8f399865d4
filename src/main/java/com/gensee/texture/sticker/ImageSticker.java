/*
 * Draws a bitmap logo as a textured quad over video, placing it in normalized device coordinates
 * worked out from the output size, the view size and pixel margins. setParam swaps the parameters
 * under bitmapLock and then recomputes the quad through updateSize, and draw uploads the bitmap
 * under the same lock on every frame. init, updateSize, getRect and draw all read param, so
 * setParam must run before any of them or they throw a NullPointerException.
 */
package com.gensee.texture.sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

import com.gensee.utils.GenseeLog;

public class ImageSticker extends BaseSticker {

    /**
     * Makes swapping param and the check-and-bind of its bitmap in draw exclusive, so a new param
     * is never replaced while its bitmap is being uploaded.
     */
    private Object bitmapLock = new Object();

    /**
     * Holds the logo bitmap with its pixel size, margins in pixels, and x, y and scale, which
     * getRect treats as fractions of the screen.
     */
    public static class ImageStickerParam {
        public Bitmap bitmap;
        public Size size;
        public float x, y, scale;
        public int localVideoLogoMarginTop; // 上边距
        public int localVideoLogoMarginRight; // 右边距
        public int desVideoLogoMarginTop; // 上边距
        public int desVideoLogoMarginRight; // 右边距

        public ImageStickerParam(Bitmap bitmap, int localVideoLogoMarginTop, int localVideoLogoMarginRight
                , int desVideoLogoMarginTop, int desVideoLogoMarginRight) {
            this.bitmap = bitmap;
            // The size is read once here, so bitmap must be non-null, and later changes to bitmap
            // do not update size.
            this.size = new Size(bitmap.getWidth(), bitmap.getHeight());
            x = 0.03f;
            y = 0.02f;
            scale = 1.2f;
            this.localVideoLogoMarginTop = localVideoLogoMarginTop;
            this.localVideoLogoMarginRight = localVideoLogoMarginRight;
            this.desVideoLogoMarginTop = desVideoLogoMarginTop;
            this.desVideoLogoMarginRight = desVideoLogoMarginRight;
        }

        /**
         * Builds the rect from the top-left corner (-1, 1), with width (bitmap width + right
         * margin) / screenWidth * scale; e.g. width 100, margin 20, screen 1280 gives 120 / 1280 *
         * 1.2 = 0.1125, so right = -0.8875 before the offset.
         */
        public RectF getRect(int screenWidth, int screenHeight) {

            RectF rectF = new RectF();
            rectF.left = -1;
            rectF.top = 1;

            rectF.right = rectF.left + (float)(size.getWidth() + desVideoLogoMarginRight)  / (float)screenWidth * scale;
            rectF.bottom = rectF.top - (float)(size.getHeight() + desVideoLogoMarginTop) / (float)screenHeight * scale;

            // x and y are doubled because device coordinates span 2 units, and y is negated
            // because up is positive; with x = 0.03 the rect shifts right by 0.06.
            rectF.offset(x * 2, -y * 2);
            return rectF;
        }
    }

    private ImageStickerParam param;

    public ImageSticker() {
        // The default constructor gives the base class one texture slot and sets the name only
        // after delegating.
        this(new int[1]);
        this.name = "ImageSticker";
    }

    public ImageSticker(int[] textures) {
        super(textures);
    }

    /**
     * The bitmap is bound only while it exists and has not been recycled; otherwise the quad is
     * drawn with whatever texture was bound last.
     */
    @Override
    public void draw(float[] mvpMatrix) {
        synchronized (bitmapLock) {
            if (param.bitmap != null && !param.bitmap.isRecycled()) {
                bindTexture(param.bitmap);
            }
        }
        active();
        draw();
        inactive();
    }

    @Override
    public RectF getRect() {
        return param.getRect(outputWidth, outputHeight);
    }


    /**
     * In the landscape branch, pixel values are divided by the output size and taken in from 1;
     * e.g. outputWidth 1280, right margin 20 and bitmap width 128 give right = 1 - 0.015625 =
     * 0.984375 and left = 0.884375.
     */
    private void calculateAndUpdateLocation(boolean landScape, int logoMarginTop, int logoMarginRight) {
        int bw = param.bitmap.getWidth();
        int bh = param.bitmap.getHeight();

        float left1, right1, bottom1, top1;

        if (landScape) {
            right1 = 1 - (float)logoMarginRight / outputWidth;
            left1 = right1 - (float)bw / outputWidth;
            top1 = 1 - (float)(logoMarginTop) / outputHeight;
            bottom1 = top1 - (float)bh / outputHeight;

            // Vertices run bottom-left, bottom-right, top-left, top-right and take texture
            // coordinates (0,1), (1,1), (0,0), (1,0), so texture row 0 lands on the top edge.
            updateLocation(new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f}, new float[]{left1, bottom1, right1, bottom1, left1, top1, right1, top1});
        } else {
            // fit the output aspect ratio inside the view
            float ratio = (float)outputWidth / outputHeight;
            int w;
            int h;
            // Fits the output aspect inside the view: a view wider than the output keeps the full
            // height, otherwise the full width; e.g. a 1080x1920 view with 1280x720 output gives w
            // = 1080, h = 607.
            if ((float)viewWidth / viewHeight > ratio) {
                w = (int)(viewHeight * ratio);
                h = viewHeight;
            } else {
                h = (int)(viewWidth / ratio);
                w = viewWidth;
            }

            right1 = 1 - (viewWidth - w) / 2f / viewHeight - (float)logoMarginRight / viewWidth;
            left1 = right1 - (float)bw / w;
            top1 = 1 - (viewHeight - h) / 2f / viewHeight - (float)(logoMarginTop) / viewHeight;
            bottom1 = top1 - (float)bh / h;

            updateLocation(new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f}, new float[]{left1, bottom1, right1, bottom1, left1, 0.5f, right1, 0.5f});
        }

        GenseeLog.i(TAG, "calculateAndUpdateLocation left=" + left1 + ",right=" + right1 + ",bottom=" + bottom1 + ",top=" + top1
                + ",  marginTop = [" + logoMarginTop + "], marginRight = [" + logoMarginRight + "]");

    }

    @Override
    public void init() {
        // Places the quad from the current sizes as soon as the base setup finishes.
        super.init();
        updateSize(outputWidth, outputHeight, viewWidth, viewHeight);
    }

    /**
     * Only the assignment is locked, and the placement is recomputed after the lock is released.
     */
    public void setParam(ImageStickerParam param) {
        synchronized (bitmapLock) {
            this.param = param;
        }
        updateSize(outputWidth, outputHeight, viewWidth, viewHeight);
    }

    @Override
    public void updateSize(int outputWidth, int outputHeight, int viewWidth, int viewHeight) {
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        // Always takes the landscape branch with the des margins, so the output size alone decides
        // placement.
        calculateAndUpdateLocation(true, param.desVideoLogoMarginTop, param.desVideoLogoMarginRight);
        // Assigns the same array references that updateLocation filled, rather than copies.
        this.outputPosition = position;
        this.outputTexCoordinate = texCoordinate;
    }
}

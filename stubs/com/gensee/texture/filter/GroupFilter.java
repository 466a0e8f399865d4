package com.gensee.texture.filter;

import com.gensee.texture.sticker.BaseSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the live-class provider's filter chain (GPU): one filter followed by stickers
 * drawn over its output. Size and input texture given to the group pass on to the filter.
 */
public class GroupFilter extends BaseFilter {

    private final BaseFilter filter;
    private final List<BaseSticker> stickers = new ArrayList<>();

    private GroupFilter(BaseFilter filter) {
        super(filter.width, filter.height, filter.textureId);
        this.filter = filter;
    }

    public static GroupFilter create(BaseFilter filter) {
        return new GroupFilter(filter);
    }

    public void addSticker(BaseSticker sticker) {
        stickers.add(sticker);
    }

    public void updateStickerSize(int outputWidth, int outputHeight, int viewWidth, int viewHeight) {
        for (BaseSticker sticker : stickers) {
            sticker.updateSize(outputWidth, outputHeight, viewWidth, viewHeight);
        }
    }

    @Override
    public String getVertex() {
        return filter.getVertex();
    }

    @Override
    public String getFragment() {
        return filter.getFragment();
    }

    @Override
    public void init() {
        filter.width = width;
        filter.height = height;
        filter.textureId = textureId;
        filter.init();
        frameBuffer = filter.frameBuffer;
        frameBufferTexture = filter.frameBufferTexture;
        for (BaseSticker sticker : stickers) {
            sticker.init();
        }
    }

    @Override
    public void updateFrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        filter.updateFrameBuffer(width, height);
    }

    @Override
    public void draw(float[] mtx) {
        filter.draw(mtx);
        for (BaseSticker sticker : stickers) {
            sticker.draw(mtx);
        }
    }

    @Override
    public void release() {
        filter.release();
        stickers.clear();
    }
}

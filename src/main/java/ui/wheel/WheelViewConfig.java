/*
 * Settings a wheel view exposes for its text, item alpha, spacing, separator line, visible count
 * and scroll behaviour, plus access to the underlying View.
 */
package ui.wheel;

import android.view.View;

public interface WheelViewConfig {
	// 设置文字颜色
	void setTextColor(int color);
	// 设置文字大小
	void setTextSize(int size);
	/**
	 * Sets the alpha for an item at the given offset; the implementing view decides how the offset
	 * is counted.
	 */
	void setItemAlpha(int offset, float alpha);
	// 设置每条文字的间距
	void setItemSpace(int itemSpace);
	// 设置横线颜色
	void setLineColor(int lineColor);
	// 设置OverScroll偏移量
	void setScrollOverOffset(int offset);
	// 设置WheelView可见区域能显示的数量
	void setVisibleItemCount(int count);
	// 设置画线分割部分的高度
	void setLineWidth(int px);
	// 设置手指滑动的因子
	void setScrollMoveFactor(float factor);
	// 最后选中位置动画因子
	void setScrollAnimFactor(float factor);

	// 获取当前View
	View getView();
}

/*
 * Mutable record of one layout window: which kind of content it holds (the LAYOUT_ID constants),
 * its index, its stacking order, whether it is visible or changed, its window state, four float
 * rates for position and size, and an owner id. Every field is set through the constructor and can
 * be read or replaced through a getter and setter pair. No method checks a value against the
 * constants or against any range, so whatever a caller passes is stored as is.
 */
package com.gensee.routine;

public class LayoutInfo {
    /**
     * Values meant for the id field; nothing in this class ties id to these four values.
     */
    public static final int LAYOUT_ID_NOUSED = 0;
    public static final int LAYOUT_ID_MEDIA = 1;
    public static final int LAYOUT_ID_SBB = 2;
    public static final int LAYOUT_ID_VICECAMERA = 3;
    // 正常状态
    public static final int LAYOUT_STATE_NORMAL = 0;
    // 最小状态
    public static final int LAYOUT_STATE_MINIMIZE = 1;
    // 全屏状态
    public static final int LAYOUT_STATE_FULL = 3;
    /**
     * Content kind, compared by callers against the LAYOUT_ID constants.
     */
    private int id;
    // 索引
    private int index;
    // 叠放次序
    private int order;
    /**
     * X, Y, width and height rates are kept exactly as given; the class does not check their range
     * or relate them to each other.
     */
    private float rateX;
    private float rateY;
    private float rateW;
    private float rateH;
    private boolean isVisible;
    // 是否有改变
    private boolean changed;
    // 窗口状态
    private int state;
    /**
     * Owner id, held as a long unlike the int fields.
     */
    private long owner;

    /**
     * Parameter order differs from field order: state comes before the visibility and changed
     * flags, and owner is last after the four rates, so positional calls must follow this order.
     */
    public LayoutInfo(int id, int index, int order, int state,
            boolean isVisble, boolean changed, float rateX, float rateY,
            float rateW, float rateH, long owner) {
        super();
        this.id = id;
        this.index = index;
        this.order = order;
        this.isVisible = isVisble;
        this.changed = changed;
        this.rateX = rateX;
        this.rateY = rateY;
        this.rateW = rateW;
        this.rateH = rateH;
        this.state = state;
        this.owner = owner;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getOrder() {
        return order;
    }

    public long getOwner() {
        return owner;
    }

    public float getRateH() {
        return rateH;
    }

    public float getRateW() {
        return rateW;
    }

    public float getRateX() {
        return rateX;
    }

    public float getRateY() {
        return rateY;
    }

    public int getState() {
        return state;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setOwner(long owner) {
        this.owner = owner;
    }

    public void setRateH(float rateH) {
        this.rateH = rateH;
    }

    public void setRateW(float rateW) {
        this.rateW = rateW;
    }

    public void setRateX(float rateX) {
        this.rateX = rateX;
    }

    public void setRateY(float rateY) {
        this.rateY = rateY;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setVisible(boolean isVisble) {
        this.isVisible = isVisble;
    }
}

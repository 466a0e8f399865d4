/*
 * Mutable holder of eight int values, with a getter and setter for each. The fields are also
 * public, so nothing checks ranges or relations such as minValue against maxValue. By default
 * minValue and maxValue are -1 and limit is Integer.MAX_VALUE.
 */
package cc.linkedme.linkaccount.b;

public class LinkState {
    public int left;
    public int top;
    public int count;
    public int index;
    public int status = 0;
    public int maxValue = -1;
    public int minValue = -1;
    public int limit = Integer.MAX_VALUE;

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getLimit() {
        return limit;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * Joins the values with commas in the order maxValue, minValue, left, top, index, count,
     * status, limit, which differs from field order. A fresh instance prints
     * -1,-1,0,0,0,0,0,2147483647.
     */
    @Override
    public String toString() {
        return maxValue +
                "," + minValue +
                "," + left +
                "," + top +
                "," + index +
                "," + count +
                "," + status +
                "," + limit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIndex() {
        return index;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}

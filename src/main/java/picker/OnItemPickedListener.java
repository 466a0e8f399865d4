/*
 * Callback that receives the picked index, its display text and the data item.
 */
package picker;

/**
 * 滚轮选择事件回调接口
 */
public interface OnItemPickedListener<T> {

    void onItemPicked(int index, String item, T value);
}

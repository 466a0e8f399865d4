/*
 * Callback that receives the picked indexes, texts and data of every wheel.
 */
package picker;

import java.util.List;

/**
 * 多条目选择事件回调接口
 */
public interface OnMultiItemPickedListener<T> {

    void onMultiItemPicked(List<Integer> selectedList, List<String> selectedItem, List<T> datas);
}

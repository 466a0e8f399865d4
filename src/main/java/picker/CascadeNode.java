/*
 * Holds one wheel's items and selection for the cascading picker, and builds the node list from
 * raw item lists.
 */
package picker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 联级滚轮中单个滚轮的数据
 */
public class CascadeNode<T> {

    public List<T> items;
    public T selectedItem;
    public int selectedIndex;

    public boolean enabled = true;
    public boolean pending = false;

    /**
     * Makes one node per inner list. Each index comes from selectedList at the same position, or 0
     * when that list is null or shorter, so [2] with three lists gives 2, 0, 0. Each index must
     * lie inside its own list.
     */
    public static List<CascadeNode> buildNodes(@Nullable List<Integer> selectedList,
                                               @NonNull List<List<?>> itemList) {
        List<CascadeNode> nodes = new ArrayList<>();
        int size = selectedList != null ? selectedList.size() : 0;
        for (int i = 0; i < itemList.size(); i++) {
            List items = itemList.get(i);
            CascadeNode node = new CascadeNode();
            node.items = items;
            int index = i < size ? selectedList.get(i) : 0;
            node.selectedIndex = index;
            node.selectedItem = items.get(index);
            nodes.add(node);
        }
        return nodes;
    }
}

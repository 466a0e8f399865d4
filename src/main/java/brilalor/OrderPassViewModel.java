/*
 * Builds the date tabs for an order type and publishes them as the list data.
 */
package brilalor;

import com.ralronex.wujiaxinli.module.brilalor.bean.OrderPassInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseListViewModel;

public class OrderPassViewModel extends BaseListViewModel<OrderPassInfo> {

    /**
     * Type 0 yields three tabs with indexes 0 to 2 and type 1 yields two with indexes 0 and 1. Any
     * other type posts an empty list, and each tab carries the type it was built for.
     */
    public void buildDateTabs(int typeOrder) {
        // A new list is built each time, so the list observers already hold is never changed in
        // place.
        List<OrderPassInfo> currentTabs = new ArrayList<>();

        switch (typeOrder) {
            case 0:
                currentTabs.add(new OrderPassInfo("当日", typeOrder, 0));
                currentTabs.add(new OrderPassInfo("次日", typeOrder,1));
                currentTabs.add(new OrderPassInfo("三日", typeOrder,2));
                break;
            case 1:
                currentTabs.add(new OrderPassInfo("近三日", typeOrder,0));
                currentTabs.add(new OrderPassInfo("三天以上", typeOrder,1));
                break;
            default:
                break;
        }
        // postValue allows this to be called off the main thread.
        listData.postValue(currentTabs);
    }

}

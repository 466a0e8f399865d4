package viewmodel;

import androidx.lifecycle.ViewModel;

import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.torvatra.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the "my tests" screen; each tab's colType is the record type its list asks for.
 */
public class MyMetalViewModel extends ViewModel {

    public NoStickyLiveData<List<TabBean>> tabList = new NoStickyLiveData<>();

    public void loadData() {
        List<TabBean> tabs = new ArrayList<>();
        tabs.add(new TabBean("全部", "0"));
        tabList.setValue(tabs);
    }
}

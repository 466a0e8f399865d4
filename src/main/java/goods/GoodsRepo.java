package goods;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.income.bean.GoodsPriceParseBean;

import java.util.List;
import java.util.Map;

import app.remote2.ApiService2;
import http.ServiceFactory;
import io.reactivex.Observable;

/**
 * A listener's service goods and prices: the price levels on offer (/order/getGoodsPrice) and the
 * level the listener chooses (/order/saveTeacherPrice, one goodsId/priceId pair per goods).
 */
public class GoodsRepo {
    public ApiService2 service;

    public final ApiService2 getService() {
        if (service != null) {
            return service;
        }
        return ServiceFactory.getInstance().create(ApiService2.class);
    }

    public Observable<BaseEntity<GoodsPriceParseBean>> getGoodsPrice() {
        service = getService();
        return service.getGoodsPrice();
    }

    public Observable<BaseEntity<Object>> saveGoodsPrice(List<Map<String, Integer>> prices) {
        service = getService();
        return service.saveTeacherPrice(prices);
    }
}

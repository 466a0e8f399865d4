/*
 * Fetches goods pricing from GoodsRepo and turns it into one ServiceLevelBean per metadata entry.
 * It publishes the list through listData, a default selection through selectedIndex and a status
 * code through count. It also sends a chosen level's goods and price ids back and reports the
 * outcome on submitStatus. Both requests subscribe on the io scheduler, deliver callbacks on the
 * Android main thread and pass their Disposable to addDisposable from the base class. The count
 * codes written here are 1 after a failed load, 3 when the response has no data or metadata, and 4
 * after a list is built.
 */
package app.income;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.income.bean.GoodsBean;
import com.ralronex.wujiaxinli.module.income.bean.GoodsPriceParseBean;
import com.ralronex.wujiaxinli.module.income.bean.MetadataBean;
import com.ralronex.wujiaxinli.module.income.bean.PricesBean;
import com.ralronex.wujiaxinli.module.income.bean.ServiceDescBean;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppConfig;
import app.base.BaseListViewModel;
import app.http.ApiException;
import app.util.ToastUtils;

import goods.GoodsRepo;

import io.reactivex.disposables.Disposable;

import subscriber2.CommonSubscriber;

import io.reactivex.functions.Consumer;

public class ServiceLevelViewModel extends BaseListViewModel<ServiceLevelBean> {

  /**
   * Only its success flag and a null payload are written here: both load callbacks set success to
   * true, and the built list goes to listData instead of this entity.
   */
  public BaseEntity<List<ServiceLevelBean>> serviceLevels =
      new BaseEntity<List<ServiceLevelBean>>();

  /**
   * Receives the price-column index of the first enabled price of the first single goods, or 0
   * when there is none.
   */
  public NoStickyLiveData<Integer> selectedIndex = new NoStickyLiveData<>();

  /**
   * Set to TRUE or FALSE once a save request finishes.
   */
  public NoStickyLiveData<Boolean> submitStatus = new NoStickyLiveData<>();

  /**
   * Each metadata entry i becomes level i, and i also picks the i-th price from every goods' price
   * list. A level therefore shows one column of prices across all single and package goods.
   */
  public void loadServiceLevels() {
    new GoodsRepo()
        .getGoodsPrice()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            // Passes the subscription to the base class as soon as it starts.
            addDisposable(disposable);
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnTerminate(new io.reactivex.functions.Action() {
          @Override public void run() throws Exception {

          }
        })
        .subscribe(
            new CommonSubscriber<BaseEntity<GoodsPriceParseBean>>() {
              // A failed load still marks serviceLevels successful but with null data, sets count
              // to 1 and shows the error text as a toast.
              @Override public void onFailure(ApiException apiException) {
                serviceLevels.setSuccess(true);
                serviceLevels.setData(null);
                count.setValue(1);
                ToastUtils.showShortToast(AppConfig.getContext(),
                    apiException.getErrorMessage());
              }

              @Override public void onSuccess(BaseEntity<GoodsPriceParseBean> entity) {
                GoodsPriceParseBean data = entity.getData();
                serviceLevels.setSuccess(true);
                // A missing payload or metadata list leaves nothing to build, and this is
                // signalled by count 3.
                if (null == data || null == data.getMetadata()) {
                  serviceLevels.setData(null);

                  count.setValue(3);
                } else {
                  List<ServiceLevelBean> serviceLevelsBeans = new ArrayList<>();

                  // Recomputed the same way on every pass, so its final value depends only on the
                  // first single goods. For example, isUse flags 0, 1, 1 give 1, and no flag equal
                  // to 1 leaves 0.
                  int selectionIndex = 0;
                  for (int i = 0; i < data.getMetadata().size(); i++) {
                    List<MetadataBean> metaDatas = data.getMetadata();

                    ServiceLevelBean levelBean = new ServiceLevelBean();
                    levelBean.setServicePrice(metaDatas.get(i).getPrice() + "元");
                    levelBean.setServiceTitle(metaDatas.get(i).getTitle());

                    List<GoodsBean> radioGoods = data.getSingleGoods();
                    List<ServiceDescBean> serviceDescBeans = new ArrayList<>();
                    //默认选中位置取第一个单选商品的价格列表
                    if (radioGoods != null && radioGoods.size() > 0) {
                      // Assumes the first single goods has a non-null price list; the scan stops
                      // at the first price whose isUse is 1.
                      List<PricesBean> prices = radioGoods.get(0).getPrices();
                      //取第一个启用中的价格
                      for (int j = 0; j < prices.size(); j++) {
                        if (1 == prices.get(j).getIsUse()) {
                          selectionIndex = j;
                          break;
                        }
                      }
                    }

                    // The null check sits in the loop condition, so a null goods list just yields
                    // an empty singleList for this level.
                    for (int m = 0; radioGoods != null && m < radioGoods.size(); m++) {
                      GoodsBean goodsBean = radioGoods.get(m);
                      ServiceDescBean descBean = new ServiceDescBean();
                      descBean.setGoodsId(goodsBean.getGoodsId());
                      // A goods with fewer than i+1 prices has no entry for this level: its price
                      // id stays unset and its price shows ---. For example, a goods with two
                      // prices gets --- on level 2.
                      if (goodsBean.getPrices().size() > i) {
                        descBean.setPriceId(goodsBean.getPrices().get(i).getPriceId());
                        descBean.setPrice(goodsBean.getPrices().get(i).getNewPrice() + "元");
                      } else {
                        descBean.setPrice("---");
                      }
                      descBean.setTitle(goodsBean.getGoodsTitle());
                      serviceDescBeans.add(descBean);
                    }
                    levelBean.setSingleList(serviceDescBeans);

                    //服务包
                    List<GoodsBean> pkgGoodsBeans = data.getPkgGoods();
                    List<ServiceDescBean> serviceDesPkgBeans = new ArrayList<>();
                    // Package goods follow the same per-column rule as single goods and fill
                    // packageList.
                    for (int n = 0; pkgGoodsBeans != null && n < pkgGoodsBeans.size(); n++) {
                      GoodsBean goodsBean = pkgGoodsBeans.get(n);
                      ServiceDescBean descBean = new ServiceDescBean();
                      descBean.setGoodsId(goodsBean.getGoodsId());
                      if (goodsBean.getPrices().size() > i) {
                        descBean.setPriceId(goodsBean.getPrices().get(i).getPriceId());
                        descBean.setPrice(goodsBean.getPrices().get(i).getNewPrice() + "元");
                      } else {
                        descBean.setPrice("---");
                      }
                      descBean.setTitle(goodsBean.getGoodsTitle());
                      serviceDesPkgBeans.add(descBean);
                    }

                    levelBean.setPackageList(serviceDesPkgBeans);

                    //单个服务商品与价格  服务包商品与价格
                    if (radioGoods != null && radioGoods.size() > 0) {
                      // The level's own single ids come from the first single goods and its i-th
                      // price, turned into strings by concatenation. The price id stays unset when
                      // that price does not exist.
                      levelBean.setSingleGoodsId(radioGoods.get(0).getGoodsId() + "");
                      if (radioGoods.get(0).getPrices().size() > i) {
                        levelBean.setSinglePriceId(
                            radioGoods.get(0).getPrices().get(i).getPriceId() + "");
                      }
                    }

                    if (pkgGoodsBeans != null && pkgGoodsBeans.size() > 0) {
                      // Package ids are chosen the same way, from the first package goods.
                      levelBean.setPackageGoodsId(pkgGoodsBeans.get(0).getGoodsId() + "");
                      if (pkgGoodsBeans.get(0).getPrices().size() > i) {
                        levelBean.setPackagePriceId(
                            pkgGoodsBeans.get(0).getPrices().get(i).getPriceId() + "");
                      }
                    }

                    serviceLevelsBeans.add(levelBean);
                  }

                  // The list is set directly, while the default selection goes through postValue
                  // on the static accessor; count then becomes 4.
                  listData.setValue(serviceLevelsBeans);

                  selectedIndexDataOf(ServiceLevelViewModel.this).postValue(selectionIndex);

                  count.setValue(4);
                }
              }
            });
  }

  public NoStickyLiveData<Boolean> getSubmitStatus() {
    return submitStatus;
  }

  public NoStickyLiveData<Integer> getSelectedIndex() {
    return selectedIndex;
  }

  /**
   * Static accessors returning the raw type; the anonymous subscribers use them to reach this
   * instance's fields.
   */
  public static NoStickyLiveData selectedIndexDataOf(ServiceLevelViewModel thisObj) {
    return thisObj.selectedIndex;
  }

  public static NoStickyLiveData submitStatusDataOf(ServiceLevelViewModel thisObj) {
    return thisObj.submitStatus;
  }

  /**
   * Flattens singleList, then packageList, into maps keyed goodsId and priceId, keeping list
   * order, and saves them all in one request. A null list is skipped.
   */
  public void submitServiceLevel(ServiceLevelBean serviceLevelBean) throws Exception {

    List<Map<String, Integer>> mapList = new ArrayList<>();
    if (serviceLevelBean.getSingleList() != null) {
      for (ServiceDescBean item : serviceLevelBean.getSingleList()) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId());
        map.put("priceId", item.getPriceId());
        mapList.add(map);
      }
    }
    if (serviceLevelBean.getPackageList() != null) {
      for (ServiceDescBean item : serviceLevelBean.getPackageList()) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId());
        map.put("priceId", item.getPriceId());
        mapList.add(map);
      }
    }
    // Uses the same io and main-thread schedulers and the same disposal hookup as
    // loadServiceLevels.
    new GoodsRepo()
        .saveGoodsPrice(mapList)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public void accept(Disposable disposable) throws Exception {
            addDisposable(disposable);
          }
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnTerminate(new io.reactivex.functions.Action() {
          @Override public void run() throws Exception {
          }
        })
        .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
          @Override public void onFailure(ApiException apiException) {
            //show msg
            ToastUtils.showShortToast(AppConfig.getContext(),
                apiException.getErrorMessage());
            // A failed save posts FALSE after showing the error message.
            submitStatusDataOf(ServiceLevelViewModel.this).postValue(Boolean.FALSE);
          }

          @Override public void onSuccess(BaseEntity<Object> objectBaseEntity) {
            ToastUtils.showShortToast(AppConfig.getContext(),
                objectBaseEntity.getMsg());
            // A successful save shows the server's msg text before posting TRUE.
            submitStatusDataOf(ServiceLevelViewModel.this).postValue(Boolean.TRUE);
          }
        });
  }
}

/*
 * Fetches the filter options for a kind and pidValue, then answers which option is selected in the
 * gender, price, sort and second-level tag groups. A successful load with a non-null payload
 * replaces condition, which the selection getters read. condition starts as an empty
 * FilterCondition and is never set to null. Each getter returns -1 when its group list is null, 0
 * when no option in the group is selected, and otherwise the id of the selected option.
 */
package app.meditation2;

import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.commonlib.event.NoStickyLiveData;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterCondition;

import java.util.List;

import app.base.BaseListViewModel;

import io.reactivex.disposables.Disposable;

import app.http.ApiException;
import app.util.ToastUtils;
import app.AppConfig;

import subscriber2.CommonSubscriber;

import course.CourseApi;

public class CourseFilterViewModel extends BaseListViewModel {
    // 用户操作返回
    public NoStickyLiveData<BaseEntity<FilterCondition>> filterResultLiveData = new NoStickyLiveData<>();

    /**
     * Reused entity posted through filterResultLiveData after every load, successful or not.
     */
    public BaseEntity<FilterCondition> filterResult = new BaseEntity<>();

    public NoStickyLiveData<Boolean> loadingLiveData = new NoStickyLiveData<>();

    public FilterCondition condition = new FilterCondition();
    public boolean initialized;

    public void loadFilter(int kind, int pidValue) {
        // loadFilter's doOnSubscribe goes through trackDisposable, so the subscription is disposed
        // together with the view model's others.
        new CourseApi().getCourseFilter(kind, pidValue)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> trackDisposable(disposable))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(() -> onTerminate())
                .subscribe(new CommonSubscriber<BaseEntity<FilterCondition>>() {
                    @Override
                    public void onSuccess(BaseEntity<FilterCondition> t) {
                        // A null payload keeps the earlier condition, so the selection getters
                        // still have one to read.
                        filterResult.setSuccess(true);

                        if(t.getData() != null) {
                            condition = t.getData();
                            filterResult.setData(t.getData());
                        }
                        filterResultLiveData.postValue(filterResult);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        filterResult.setSuccess(false);
                        // Only the posted entity is cleared; condition keeps its last loaded
                        // value.
                        filterResult.setData(null);
                        filterResult.setMessage(e.getErrorMessage());

                        filterResultLiveData.postValue(filterResult);
                        ToastUtils.showShortToast(AppConfig.getContext(), e.getErrorMessage());
                    }
                });
    }

    public static void onTerminate() throws Exception {
    }

    public FilterCondition getCondition() {
        return condition;
    }

    public int genderSelection() {
        return findSelectedId(condition.getGenderChoice());
    }

    public int priceSelection() {
        return findSelectedId(condition.getPriceChoice());
    }

    public int sortSelection() {
        return findSelectedId(condition.getSortChoice());
    }

    /**
     * index picks a first-level tag. An index out of range or a null tag list gives -1, and
     * otherwise the result is that tag's selected child id, with the same -1 and 0 rules.
     */
    public int tagSelection(int index) {
        final List<FilterCondition.ChoiceOpt> choices = condition.getOneTagList();
        if (choices != null) {
            if (index < 0 || index >= choices.size()) {
                return -1;
            }

            FilterCondition.ChoiceOpt tag = choices.get(index);
            return findSelectedId(tag.getTwoTagList());
        }

        return -1;
    }

    /**
     * Returns the id of the first option whose isSelect is 1. For options with isSelect 0, 1, 1
     * and ids 5, 6, 7, the result is 6. A non-null list with none selected gives 0.
     */
    private int findSelectedId(final List<FilterCondition.ChoiceOpt> choices) {
        if (choices == null) {
            return -1;
        }

        for (int i = 0, len = choices.size(); i < len; i++) {
            if(choices.get(i).getIsSelect() == 1) {
                return choices.get(i).getId();
            }
        }

        return 0;
    }

    /**
     * Wrapper over the inherited addDisposable, used by loadFilter's doOnSubscribe.
     */
    public final void trackDisposable(Disposable disposable) throws Exception {
        addDisposable(disposable);
    }
}

/*
 * Shows a bottom-anchored dialog that fetches the list of skilled fields from ArchivesModel, lays
 * them out as a three-column checkable grid and hands the checked titles back through
 * OnItemClickListener. Creating the dialog runs initView, which styles the window, wires the two
 * buttons and starts the fetch. A successful response goes to initRcView, which pre-checks entries
 * whose title is in the caller's list and enforces the selection cap on taps. onStop disposes a
 * pending fetch, and onStart fetches again if no data had arrived.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import app.http.ApiException;
import subscriber2.CommonSubscriber;
import com.ralronex.wujiaxinli.commonlib.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.archives.bean.SkilledFieldResponse;
import com.ralronex.wujiaxinli.module.archives.model.ArchivesModel;
import com.ralronex.wujiaxinli.module.dialog.adapter.SkilledFiledAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SkilledFiledDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Upper bound on checked entries, enforced in the item click handler; 9 unless the full
     * constructor passes another value.
     */
    private int maxSelectedCount = 9;
    private List<SkilledFieldResponse> dataList;
    /**
     * Titles to pre-check when the list loads, matched by exact title string; the full constructor
     * keeps the caller's list reference as given.
     */
    private List<String> selectedList;
    /**
     * Subscription of the current fetch, captured in doOnSubscribe; onStop disposes it and onStart
     * checks it to decide whether to fetch again.
     */
    private Disposable disposable;

    /**
     * Leaves the listener null, so both buttons only dismiss; nothing is pre-checked and the
     * default cap applies.
     */
    public SkilledFiledDialog(Context context) {
        super(context);
        this.context = context;
        this.selectedList = new ArrayList<>();
    }

    public SkilledFiledDialog(Context context, int maxSelectedCount, List<String> selectedList, int themeResId, OnItemClickListener listener) {
        super(context, themeResId);
        this.context = context;
        this.maxSelectedCount = maxSelectedCount;
        this.onItemClickListener = listener;
        this.selectedList = selectedList;
    }

    /**
     * Builds the dialog with the shared dialog style and shows it, which triggers onCreate and
     * with it the fetch.
     */
    public static void showDialog(Context mContext, int maxSelectedCount, List<String> selectedList, OnItemClickListener onItemClickListener) {
        SkilledFiledDialog skilledFiledDialog = new SkilledFiledDialog(mContext, maxSelectedCount, selectedList, R.style.CommonDialogStyle, onItemClickListener);
        skilledFiledDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.popup_skilled_filed);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches only when the earlier subscription is already disposed while no list has
        // arrived, the state onStop leaves when it cuts a pending fetch; this also runs initView's
        // window and button setup again.
        if (dataList == null && disposable != null && disposable.isDisposed()) {
            initView();
        }
    }

    @Override
    protected void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onStop();
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.BottomSheetAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Dims whatever is behind the dialog to half strength; FLAG_DIM_BEHIND is what makes
        // dimAmount take effect.
        lp.dimAmount = 0.5f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setAttributes(lp);
        // Full width, height sized to the content and pinned to the bottom edge, so the dialog
        // sits as a bottom sheet with the animation set above.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        findViewById(R.id.okBtn).setOnClickListener(this);
        findViewById(R.id.cancelBtn).setOnClickListener(this);

        ArchivesModel archivesModel = new ArchivesModel();
        // The fetch starts when the dialog is created. Its disposable is kept so that onStop drops
        // a response that arrives after dismissal.
        archivesModel.getSkilledFieldList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription time, before any result arrives, so onStop can
                        // cancel a request that has not answered yet.
                        SkilledFiledDialog.this.disposable = disposable;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<List<SkilledFieldResponse>>>() {
                    @Override
                    public void onSuccess(BaseEntity<List<SkilledFieldResponse>> reponse) {
                        initRcView(reponse.getData());
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On failure dataList stays null, so OK then finds nothing checked and
                        // shows the empty-selection toast.
                        ToastUtil.shortToast(context, e.getDisplayMessage());
                    }
                });

    }

    /**
     * The loaded entries hold the only checked state: the adapter, the tap handler and the OK
     * button all read these same objects. Example: with selectedList ["A"] and entries A and B,
     * only A starts checked.
     */
    private void initRcView(List<SkilledFieldResponse> dataList) {
        this.dataList = dataList;
        for (SkilledFieldResponse r : dataList) {
            r.setChecked(selectedList.contains(r.getTitle()));
        }
        final SkilledFiledAdapter adapter = new SkilledFiledAdapter(dataList);
        RecyclerView skilledFiledRcView = findViewById(R.id.skilledFiledRcView);
        skilledFiledRcView.setLayoutManager(new GridLayoutManager(context, 3));
        skilledFiledRcView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecking is always allowed; only a tap that would add a check is counted
                // against the cap. Example: with a cap of 3 and three entries checked, tapping a
                // fourth shows the toast and changes nothing, while tapping a checked one clears
                // it.
                boolean isChecked = dataList.get(position).isChecked();
                if (!isChecked) {
                    int selectedCount = 0;
                    for (SkilledFieldResponse data : dataList) {
                        if (data.isChecked()) {
                            selectedCount ++;
                        }
                    }
                    if (selectedCount >= maxSelectedCount) {
                        ToastUtil.shortToast(getContext(), "最多只能选择9个");
                        return;
                    }
                }
                dataList.get(position).setChecked(!dataList.get(position).isChecked());
                // Redraws the whole grid so the toggled cell shows its new state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                if (onItemClickListener != null) {
                    onItemClickListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.okBtn:
                // With no listener the OK button just closes the dialog without looking at the
                // selection.
                if (onItemClickListener != null) {
                    // Collects checked titles in list order; this local list shadows the field,
                    // which stays untouched.
                    List<String> selectedList = new ArrayList<>();
                    // the list is still null while loading or after a failed request
                    if (dataList != null) {
                        for (SkilledFieldResponse data : dataList) {
                            if (data.isChecked()) {
                                selectedList.add(data.getTitle());
                            }
                        }
                    }
                    // Returning here skips dismiss, so the dialog stays open until at least one
                    // field is checked.
                    if (selectedList.isEmpty()) {
                        ToastUtil.shortToast(getContext(), "擅长领域不能为空");
                        return;
                    }
                    onItemClickListener.onOkClick(selectedList);
                }
                dismiss();
                break;
        }
    }

    /**
     * Button callbacks: onOkClick only receives a non-empty list, and each callback runs before
     * the dialog is dismissed.
     */
    public interface OnItemClickListener {
        /**
         * 完成点击
         */
        void onOkClick(List<String> selectedList);

        /**
         * 取消点击
         */
        void onCancelClick();
    }

}

/*
 * Binds one page per PricePageBean, with the page type set by position: 0 is audio, 1 is text, 2
 * is package, and anything later is audio again. Each bind rebuilds the page's inner price grid
 * (or two grids for package) and restores the checked index stored on the bean, so a selection
 * survives recycling. Inner item clicks write the new index back to the bean before forwarding the
 * PriceItemBean to OnItemCheckedListener. Coupon label clicks ask CouponOperate to show a dialog
 * for the page type. The adapter reads the coupon and price beans for the label and subtotal but
 * never sets them, so whoever changes them must trigger a rebind.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PriceItemBean;
import com.ralronex.wujiaxinli.module.order.bean.PricePageBean;
import com.ralronex.wujiaxinli.module.order.interfaces.CouponOperate;
import com.ralronex.wujiaxinli.module.order.itemdecoration.OrderSubmitAudioTextDecoration;
import com.ralronex.wujiaxinli.module.order.itemdecoration.OrderSubmitPackageDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderSubmitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds one bean per page. A bean's index is also its page type, through getItemViewType.
     */
    private List<PricePageBean> mDataList = new ArrayList<>();

    /**
     * The three type values serve as view types, as the positions of the first three pages, and as
     * the type passed to the listener and to the coupon dialog.
     */
    private final int TYPE_AUDIO = 0;
    private final int TYPE_TEXT = 1;
    private final int TYPE_PACKAGE = 2;

    /**
     * May be null; inner clicks then only update the bean's stored index.
     */
    private OnItemCheckedListener mOnItemCheckedListener;

    /**
     * 优惠券操作
     */
    private CouponOperate mCouponOperate;

    /**
     * Copies the given items into the existing list instead of keeping the caller's list. A null
     * argument makes addAll throw a NullPointerException.
     */
    public void setDataList(List<PricePageBean> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than the three below, and getItemViewType never
        // returns one.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_AUDIO:
            case TYPE_TEXT:
                // Audio and text pages share this layout and holder; onBindViewHolder tells them
                // apart by position.
                holder = new ViewPagerTextAudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_submit_vp_text_audio_item, parent, false));
                break;
            case TYPE_PACKAGE:
                holder = new ViewPagerPackageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_submit_vp_package_item, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 map straight onto the type constants. Every later position falls back
        // to audio, so position 5 gets TYPE_AUDIO.
        return position > 2 ? TYPE_AUDIO : position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The click listeners below capture this bean, so a click updates the bean for the page
        // that was bound here.
        PricePageBean pricePageBean = mDataList.get(position);
        switch (getItemViewType(position)) {
            case TYPE_TEXT:
                ViewPagerTextAudioViewHolder textViewHolder = (ViewPagerTextAudioViewHolder) holder;
                // A new 4-column grid manager and inner adapter are created on every bind, so the
                // old ones from a recycled holder are replaced.
                GridLayoutManager gridLayoutManagerText = new GridLayoutManager(textViewHolder.itemView.getContext(), 4);
                gridLayoutManagerText.setOrientation(RecyclerView.VERTICAL);
                textViewHolder.rv.setLayoutManager(gridLayoutManagerText);

                OrderSubmitAudioTextAdapter orderSubmitTextAdapter = new OrderSubmitAudioTextAdapter(pricePageBean.getTextList());
                // Restores the stored text selection so the highlight stays after rebinding.
                orderSubmitTextAdapter.setmCheckPosition(pricePageBean.getTextCheckPosition());
                orderSubmitTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stored before notifying, so a rebind caused by the listener shows the
                        // new selection.
                        pricePageBean.setTextCheckPosition(position);
                        onRvInnerItemClick(TYPE_TEXT, (PriceItemBean) orderSubmitTextAdapter.getItem(position));
                    }
                });

                textViewHolder.tv_coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCouponOperate != null) {
                            mCouponOperate.showPopDialog(TYPE_TEXT);
                        }
                    }
                });

                // Each bind adds exactly one decoration after this loop, so at most one is present
                // here and it is removed. Without the loop, recycled holders would stack spacing.
                for (int i = 0; i < textViewHolder.rv.getItemDecorationCount(); i++) {
                    textViewHolder.rv.removeItemDecorationAt(i);
                }
                textViewHolder.rv.addItemDecoration(new OrderSubmitAudioTextDecoration());
                textViewHolder.rv.setAdapter(orderSubmitTextAdapter);

                // 绑定优惠券显示信息
                if (pricePageBean.getCouponItemBean() == null) {
                    // With no coupon chosen, a gray placeholder is shown; with a coupon, its name
                    // is shown in theme red.
                    textViewHolder.tv_coupon.setText("请选择优惠券");
                    textViewHolder.tv_coupon.setTextColor(textViewHolder.itemView.getContext().getColor(R.color.color_AAADAA));
                } else {
                    textViewHolder.tv_coupon.setText("一张" + pricePageBean.getCouponItemBean().getCouponName());
                    textViewHolder.tv_coupon.setTextColor(textViewHolder.itemView.getContext().getColor(R.color.theme_red));
                }
                // 绑定文字/语音或选择的优惠券后的小计金额
                if (pricePageBean.getPriceItemBean() == null) {
                    // With no price item chosen, the subtotal shows 0, whether or not a coupon is
                    // set.
                    textViewHolder.tv_small_total_price.setText(textViewHolder.itemView.getContext().getString(R.string.total_smal_price, "0"));
                } else {
                    if (pricePageBean.getCouponItemBean() == null) {
                        textViewHolder.tv_small_total_price.setText(textViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + pricePageBean.getPriceItemBean().getServicePrice()));
                    } else {
                        // The subtotal is the service price minus the coupon price. For example, a
                        // price of 100 and a coupon of 20 show 80. The result is not limited at
                        // zero.
                        textViewHolder.tv_small_total_price.setText(textViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + (pricePageBean.getPriceItemBean().getServicePrice() - pricePageBean.getCouponItemBean().getCouponPrice())));
                    }
                }
                break;
            // Works like the text page, but uses the voice list and its own audioCheckPosition, so
            // the audio and text pages keep separate selections.
            case TYPE_AUDIO:
                ViewPagerTextAudioViewHolder audioViewHolder = (ViewPagerTextAudioViewHolder) holder;
                GridLayoutManager gridLayoutManagerAudio = new GridLayoutManager(audioViewHolder.itemView.getContext(), 4);
                gridLayoutManagerAudio.setOrientation(RecyclerView.VERTICAL);
                audioViewHolder.rv.setLayoutManager(gridLayoutManagerAudio);
                OrderSubmitAudioTextAdapter orderSubmitAudioAdapter = new OrderSubmitAudioTextAdapter(pricePageBean.getVoiceList());
                orderSubmitAudioAdapter.setmCheckPosition(pricePageBean.getAudioCheckPosition());
                orderSubmitAudioAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Saves the audio page's selection apart from the text page's, then
                        // forwards the clicked item.
                        pricePageBean.setAudioCheckPosition(position);
                        onRvInnerItemClick(TYPE_AUDIO, (PriceItemBean) orderSubmitAudioAdapter.getItem(position));
                    }
                });

                audioViewHolder.tv_coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCouponOperate != null) {
                            // Sends TYPE_AUDIO so the dialog knows which page's coupon is being
                            // picked.
                            mCouponOperate.showPopDialog(TYPE_AUDIO);
                        }
                    }
                });

                // Removes the decoration left by the previous bind, as on the text page.
                for (int i = 0; i < audioViewHolder.rv.getItemDecorationCount(); i++) {
                    audioViewHolder.rv.removeItemDecorationAt(i);
                }
                audioViewHolder.rv.addItemDecoration(new OrderSubmitAudioTextDecoration());
                audioViewHolder.rv.setAdapter(orderSubmitAudioAdapter);
                // 绑定优惠券显示信息
                if (pricePageBean.getCouponItemBean() == null) {
                    audioViewHolder.tv_coupon.setText("请选择优惠券");
                    audioViewHolder.tv_coupon.setTextColor(audioViewHolder.itemView.getContext().getColor(R.color.color_AAADAA));
                } else {
                    audioViewHolder.tv_coupon.setText("一张" + pricePageBean.getCouponItemBean().getCouponName());
                    audioViewHolder.tv_coupon.setTextColor(audioViewHolder.itemView.getContext().getColor(R.color.theme_red));
                }
                // 绑定文字/语音或选择的优惠券后的小计金额
                if (pricePageBean.getPriceItemBean() == null) {
                    audioViewHolder.tv_small_total_price.setText(audioViewHolder.itemView.getContext().getString(R.string.total_smal_price, "0"));
                } else {
                    if (pricePageBean.getCouponItemBean() == null) {
                        audioViewHolder.tv_small_total_price.setText(audioViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + pricePageBean.getPriceItemBean().getServicePrice()));
                    } else {
                        audioViewHolder.tv_small_total_price.setText(audioViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + (pricePageBean.getPriceItemBean().getServicePrice() - pricePageBean.getCouponItemBean().getCouponPrice())));
                    }
                }
                break;
            case TYPE_PACKAGE:
                ViewPagerPackageViewHolder viewPagerPackageViewHolder = (ViewPagerPackageViewHolder) holder;
                // The package page shows two 3-column grids: the voice list (mType 0) and the text
                // list (mType 1). Both share one packageCheckPosition, in which speak items come
                // first and chat items follow.
                OrderSubmitPackageAdapter speakAdapter = new OrderSubmitPackageAdapter(pricePageBean.getVoiceList());
                speakAdapter.setmType(0);
                OrderSubmitPackageAdapter chatAdapter = new OrderSubmitPackageAdapter(pricePageBean.getTextList());
                chatAdapter.setmType(1);

                GridLayoutManager glmSpeak = new GridLayoutManager(viewPagerPackageViewHolder.itemView.getContext(), 3);
                glmSpeak.setOrientation(RecyclerView.VERTICAL);
                viewPagerPackageViewHolder.rv_speak.setLayoutManager(glmSpeak);
                // The speak grid takes the stored combined index as it is. Indices of speak count
                // or more belong to the chat grid.
                speakAdapter.setmCheckPosition(pricePageBean.getPackageCheckPosition());
                speakAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        pricePageBean.setPackageCheckPosition(position);
                        // Only one package can be checked across both grids, so picking a speak
                        // item clears the chat highlight.
                        chatAdapter.setCheckPositionAndNotify(-1);
                        onRvInnerItemClick(TYPE_PACKAGE, (PriceItemBean) speakAdapter.getItem(position));
                    }
                });

                viewPagerPackageViewHolder.tv_coupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCouponOperate != null) {
                            mCouponOperate.showPopDialog(TYPE_PACKAGE);
                        }
                    }
                });

                // The same decoration clearing as on the other pages, once for each grid.
                for (int i = 0; i < viewPagerPackageViewHolder.rv_speak.getItemDecorationCount(); i++) {
                    viewPagerPackageViewHolder.rv_speak.removeItemDecorationAt(i);
                }
                viewPagerPackageViewHolder.rv_speak.addItemDecoration(new OrderSubmitPackageDecoration());
                viewPagerPackageViewHolder.rv_speak.setAdapter(speakAdapter);

                GridLayoutManager glmChat = new GridLayoutManager(viewPagerPackageViewHolder.itemView.getContext(), 3);
                glmChat.setOrientation(RecyclerView.VERTICAL);
                viewPagerPackageViewHolder.rv_chat.setLayoutManager(glmChat);
                // Turns the combined index into a chat index. With 3 speak items, a stored 4
                // becomes chat index 1, and a stored 2 becomes -1 (no chat highlight).
                chatAdapter.setmCheckPosition(pricePageBean.getPackageCheckPosition() < speakAdapter.getItemCount() ? -1 : pricePageBean.getPackageCheckPosition() - speakAdapter.getItemCount());
                chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Stores a combined index, so with 3 speak items, chat position 1 is saved
                        // as 4. The speak highlight is then cleared.
                        pricePageBean.setPackageCheckPosition(speakAdapter.getItemCount() + position);
                        speakAdapter.setCheckPositionAndNotify(-1);
                        onRvInnerItemClick(TYPE_PACKAGE, (PriceItemBean) chatAdapter.getItem(position));
                    }
                });

                for (int i = 0; i < viewPagerPackageViewHolder.rv_chat.getItemDecorationCount(); i++) {
                    viewPagerPackageViewHolder.rv_chat.removeItemDecorationAt(i);
                }
                viewPagerPackageViewHolder.rv_chat.addItemDecoration(new OrderSubmitPackageDecoration());
                viewPagerPackageViewHolder.rv_chat.setAdapter(chatAdapter);
                // 绑定优惠券显示信息
                if (pricePageBean.getCouponItemBean() == null) {
                    // The coupon label and subtotal below follow the same rules as on the text and
                    // audio pages.
                    viewPagerPackageViewHolder.tv_coupon.setText("请选择优惠券");
                    viewPagerPackageViewHolder.tv_coupon.setTextColor(viewPagerPackageViewHolder.itemView.getContext().getColor(R.color.color_AAADAA));
                } else {
                    viewPagerPackageViewHolder.tv_coupon.setText("一张" + pricePageBean.getCouponItemBean().getCouponName());
                    viewPagerPackageViewHolder.tv_coupon.setTextColor(viewPagerPackageViewHolder.itemView.getContext().getColor(R.color.theme_red));
                }
                // 绑定文字/语音或选择的优惠券后的小计金额
                if (pricePageBean.getPriceItemBean() == null) {
                    viewPagerPackageViewHolder.tv_small_total_price.setText(viewPagerPackageViewHolder.itemView.getContext().getString(R.string.total_smal_price, "0"));
                } else {
                    if (pricePageBean.getCouponItemBean() == null) {
                        viewPagerPackageViewHolder.tv_small_total_price.setText(viewPagerPackageViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + pricePageBean.getPriceItemBean().getServicePrice()));
                    } else {
                        // Uses the single price item chosen from either grid, minus the coupon
                        // price.
                        viewPagerPackageViewHolder.tv_small_total_price.setText(viewPagerPackageViewHolder.itemView.getContext().getString(R.string.total_smal_price, "" + (pricePageBean.getPriceItemBean().getServicePrice() - pricePageBean.getCouponItemBean().getCouponPrice())));
                    }
                }
                break;
        }
    }

    /**
     * Forwards an inner grid click with its page type. With no listener set, nothing happens.
     */
    private void onRvInnerItemClick(int type, PriceItemBean priceItemBean) {
        if (mOnItemCheckedListener != null) {
            mOnItemCheckedListener.onItemChecked(type, priceItemBean);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holder for the audio and text pages. It stores itself as the item view's tag.
     */
    public class ViewPagerTextAudioViewHolder extends RecyclerView.ViewHolder {
        public View view_top_divider;
        public View view_bottom_divider;
        public RecyclerView rv;
        public TextView tv_coupon;
        public TextView tv_small_total_price;

        public ViewPagerTextAudioViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setTag(this);
            view_top_divider = itemView.findViewById(R.id.view_top_divider);
            view_bottom_divider = itemView.findViewById(R.id.view_bottom_divider);
            rv = itemView.findViewById(R.id.rv);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_small_total_price = itemView.findViewById(R.id.tv_small_total_price);
        }
    }

    /**
     * Holder for the package page, with separate speak and chat grids and a shared coupon label
     * and subtotal.
     */
    public class ViewPagerPackageViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rv_speak;
        public RecyclerView rv_chat;
        public TextView tv_coupon;
        public TextView tv_small_total_price;

        public ViewPagerPackageViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setTag(this);
            rv_speak = itemView.findViewById(R.id.rv_speak);
            rv_chat = itemView.findViewById(R.id.rv_chat);
            tv_coupon = itemView.findViewById(R.id.tv_coupon);
            tv_small_total_price = itemView.findViewById(R.id.tv_small_total_price);
        }
    }

    /**
     * The type is TYPE_AUDIO, TYPE_TEXT or TYPE_PACKAGE (0, 1 or 2). The item comes from the
     * clicked inner grid.
     */
    public interface OnItemCheckedListener {
        void onItemChecked(int type, PriceItemBean priceItemBean);
    }

    public OnItemCheckedListener getmOnItemCheckedListener() {
        return mOnItemCheckedListener;
    }

    public void setmOnItemCheckedListener(OnItemCheckedListener mOnItemCheckedListener) {
        this.mOnItemCheckedListener = mOnItemCheckedListener;
    }

    public CouponOperate getmCouponOperate() {
        return mCouponOperate;
    }

    public void setmCouponOperate(CouponOperate mCouponOperate) {
        this.mCouponOperate = mCouponOperate;
    }

    /**
     * Returns the live internal list. Changing it does not notify the RecyclerView.
     */
    public List<PricePageBean> getmDataList() {
        return mDataList;
    }

    /**
     * Replaces the list reference without notifying. Later setDataList calls then clear and refill
     * this same list object, so the caller's list changes too.
     */
    public void setmDataList(List<PricePageBean> mDataList) {
        this.mDataList = mDataList;
    }
}

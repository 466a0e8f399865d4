/*
 * Renders one page of king entries as a five-column grid. The view builds a RecyclerView with its
 * own inner adapter, and setKingData copies the given list into that adapter. Each bound cell
 * shows the entry's name and icon and forwards clicks to whatever listener is set on the view at
 * the moment of the click.
 */
package com.ralronex.wujiaxinli.module.mainhome.king;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBean;

import java.util.ArrayList;
import java.util.List;

public class KingPageView extends FrameLayout {
    private KingAdapter mKingAdapter;
    private OnKingClickListener mListener;

    public KingPageView(Context context) {
        super(context);
        initView();
    }

    public KingPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KingPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private RecyclerView mRecyclerView;

    /**
     * Called from every constructor, so the RecyclerView, its grid manager and its adapter exist
     * before setKingData can be called.
     */
    private void initView() {
        mRecyclerView = new RecyclerView(getContext());
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Five columns, so a full page of ten entries lays out as two rows of five.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mKingAdapter = new KingAdapter();
        mRecyclerView.setAdapter(mKingAdapter);
    }

    public void setKingData(List<HomeInfoBean.KingListBean> kingData) {
        mKingAdapter.setData(kingData);
    }

    public void setOnKingClickListener(OnKingClickListener mListener) {
        this.mListener = mListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private final ImageView mIconIv;
        private final TextView mTextTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mIconIv = itemView.findViewById(R.id.iv_icon);
            mTextTv = itemView.findViewById(R.id.tv_text);
        }
    }

    class KingAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * The adapter's own copy of the entries; setData replaces its contents instead of keeping
         * the caller's list.
         */
        ArrayList<HomeInfoBean.KingListBean> kingData = new ArrayList<>();
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root layout params from the item XML are not
            // applied against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_home_king_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HomeInfoBean.KingListBean kingListBean = kingData.get(position);
            // Clears any listener left over from an earlier binding of this recycled holder, so a
            // null entry ends up with no click action.
            holder.itemView.setOnClickListener(null);
            if (kingListBean != null) {
                holder.mTextTv.setText(kingListBean.getKingName());

                ShowImageUtils.showImageViewWithCache(holder.itemView.getContext(),
                        R.mipmap.icon1,kingListBean.getKingIcon(),holder.mIconIv);
                // mListener is read when the click happens, not when the row is bound, so a
                // listener set after binding still receives clicks.
                holder.itemView.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onClick(kingListBean);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return kingData.size();
        }

        /**
         * Clears and refills the copy, then redraws every row; the argument must not be null,
         * since addAll would throw.
         */
        public void setData(List<HomeInfoBean.KingListBean> kingData) {
            this.kingData.clear();
            this.kingData.addAll(kingData);
            notifyDataSetChanged();
        }
    }

    public interface OnKingClickListener {
        void onClick(HomeInfoBean.KingListBean kingBean);
    }
}

/*
 * Feeds a RecyclerView with teacher cards: setItems pads the teacher list with wrap-around copies,
 * onBindViewHolder fills each card's images, texts and tag flow, and the talk button opens the
 * chat through onTeacherClick. Every position reports view type 1 and uses the single
 * TeacherViewHolder layout, which is why onBindViewHolder can cast every holder to that type.
 */
package app.teacher2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.flow.FlowLayout;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagAdapter2;
import com.ralronex.wujiaxinli.commonlib.view.flow.TagFlowLayout;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.util5.AppRouter;
import app.util5.ImageLoader;
import tracking.ClickTrackAspect;

public class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<TeacherInfoBean> items = new ArrayList<>();

    /**
     * A single teacher is repeated three times; a longer list is wrapped by its last item in front
     * and its first item behind, e.g. [A, B, C] becomes [C, A, B, C, A], size n + 2. A null or
     * empty list leaves the items cleared.
     */
    public void setItems(List<TeacherInfoBean> list) {
        this.items.clear();
        if (list != null && list.size() == 1) {
            for (int i = 0; i < 3; i++) {
                items.add(list.get(0));
            }
        } else if (list != null && !list.isEmpty()) {
            items.add(list.get(list.size() - 1));
            items.addAll(list);
            items.add(list.get(0));
        }
        // The whole set is redrawn because the padding shifts every real position by one.
        notifyDataSetChanged();
    }

    @SensorsDataInstrumented
    public static void onTeacherClick(TeacherInfoBean item, View v) {
        ClickTrackAspect.trackClick(v);
        AppRouter.openChatWithTeacher(v.getContext(), item);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TeacherViewHolder vh = (TeacherViewHolder) holder;
        TeacherInfoBean item = items.get(position);

        // The user icon is loaded twice: at full resolution as the card background and as a
        // circular avatar with a mipmap resource passed alongside.
        ImageLoader.loadBannerImageFullRes(vh.background.getContext(), item.getUserIcon(), vh.background);
        ImageLoader.loadCircleImageNoCache(vh.avatar.getContext(), R.mipmap.test_recommend_list, item.getUserIcon(), vh.avatar);
        vh.nameText.setText(item.getUserNickname());
        vh.signText.setText(item.getUserAutograph());
        // Numbers are prefixed with an empty string so setText receives text; passing a bare int
        // would be read as a string resource id.
        vh.timeText.setText("" + item.getServiceTime());
        vh.peopleCountText.setText("" + item.getServiceCount());
        vh.percentageText.setText("" + item.getServiceEvaluate());
        vh.talkButton.setOnClickListener(v -> onTeacherClick(item, v));

        // A new tag adapter is built on each bind from the teacher's field list, so recycled
        // holders show the current teacher's tags.
        TagAdapter2<String> adapter = new TagAdapter2<String>(item.getTeacherFiled()) {

            @Override
            public View getView(FlowLayout parent, int position, String data) {
                // Each tag view is inflated without a parent, so layout params from the item XML
                // root are not applied.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_filed_v2, null);
                TextView tag = view.findViewById(R.id.tv_tag);
                tag.setText(data);
                return view;
            }
        };
        vh.tagLayout.setAdapter(adapter);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeacherViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp_recommend_teacher, parent, false));
    }

    public class TeacherViewHolder extends RecyclerView.ViewHolder {
        public ImageView background;
        public ImageView avatar;
        public TextView nameText;
        public TextView signText;
        public TagFlowLayout tagLayout;
        public TextView timeText;
        public TextView peopleCountText;
        public TextView percentageText;
        public ConstraintLayout talkButton;

        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder is stored as the item view's tag so code holding only the view can reach
            // its fields.
            itemView.setTag(this);
            background = itemView.findViewById(R.id.iv_bg);
            avatar = itemView.findViewById(R.id.iv_user_img);
            nameText = itemView.findViewById(R.id.tv_user_name);
            signText = itemView.findViewById(R.id.tv_user_sign);
            tagLayout = itemView.findViewById(R.id.view_flow_layout);
            timeText = itemView.findViewById(R.id.tv_server_time);
            peopleCountText = itemView.findViewById(R.id.tv_server_people);
            percentageText = itemView.findViewById(R.id.tv_server_percentage);
            talkButton = itemView.findViewById(R.id.cl_talk_immediately);
        }
    }
}

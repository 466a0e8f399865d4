/*
 * Shows a guess-you-like message as a flow of up to six tags plus a change button, centred with no
 * avatar or bubble. layoutVariableViews strips the bubble styling. For a
 * ServiceGuessYouLikeMessageBean it then builds the list of shown tags, a TagAdapter that inflates
 * one item view per tag, and the click listeners. Clicks leave through EventBus as EventMessage
 * objects with numeric codes: the change button posts the bean, and a tag tap posts the tag text
 * and also calls the holder's onItemClickListener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceGuessYouLikeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.FlowLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.TagAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.flow.TagFlowLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class GuessYouLikeMessageHolder extends MessageContentHolder {

    public static final String TAG = "GuessYouLikeMessageHolder";

    private TextView tv_change;
    private TagFlowLayout tfl;

    public GuessYouLikeMessageHolder(View itemView) {
        super(itemView);
        tv_change = itemView.findViewById(R.id.tv_change);
        tfl = itemView.findViewById(R.id.tfl);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_guess_you_like_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();//开启 width 模式
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);
        ((RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);

        if (msg instanceof ServiceGuessYouLikeMessageBean) {
            msgArea.setBackground(null);

            final ServiceGuessYouLikeMessageBean bean = (ServiceGuessYouLikeMessageBean) msg;
            if (msg != null) {
                // The listener is set again on each bind and captures this bind's bean, so a
                // recycled row posts the message it currently shows.
                tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.onViewClick(v);
                        EventBus.getDefault().post(new EventMessage<>(bean, 10098));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                List<String> showStrList = new ArrayList<>();
                // Caps the tags at six. With nine tags only the first six go into showStrList and
                // the change button appears. With four, all four show and the button hides. A null
                // list gives an empty list and a hidden button.
                if (bean.getTagList() != null && bean.getTagList().size() > 6) {
                    showStrList.addAll(bean.getTagList().subList(0, 6));
                    tv_change.setVisibility(View.VISIBLE);
                } else {
                    if (bean.getTagList() != null) {
                        showStrList.addAll(bean.getTagList());
                    }
                    tv_change.setVisibility(View.GONE);
                }
                TagAdapter<String> tagAdapter = new TagAdapter<String>(showStrList) {

                    @Override
                    public View getView(FlowLayout parent, final int position, String str) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_guess_you_like, null);
                        final TextView tv_tag = view.findViewById(R.id.tv_tag);
                        // Reads the tag from the bean's full list by position; this matches str
                        // because showStrList holds the first entries of that list in the same
                        // order.
                        tv_tag.setText(bean.getTagList().get(position));
                        // An empty tag string gets a hidden text view, but its item view is still
                        // added to the flow.
                        if (TextUtils.isEmpty(str)) {
                            tv_tag.setVisibility(View.GONE);
                        } else {
                            tv_tag.setVisibility(View.VISIBLE);
                        }
                        return view;
                    }
                };
                tfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Without onItemClickListener the tap posts nothing; the event is sent
                        // only together with the callback.
                        if (onItemClickListener != null) {
                            String s = showStrList.get(position);
                            onItemClickListener.onTagGuessYouLikeClick(view, position, s);
                            EventBus.getDefault().post(new EventMessage<>(s, 10107));
                        }
                        // Returns true for every tap, reporting it as handled whether or not a
                        // listener ran.
                        return true;
                    }
                });
                // The adapter is set last, after the tag listener, and replaces any adapter from a
                // previous bind.
                tfl.setAdapter(tagAdapter);
            }
        }
    }

}

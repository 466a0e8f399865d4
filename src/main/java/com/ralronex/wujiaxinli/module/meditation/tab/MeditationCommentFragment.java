/*
 * Lists a course's comments, or its "perceptions", page by page, with praise toggling and an
 * optional input bar for posting. Two arguments read in onCreate, input visibility and perception
 * mode, then drive the texts in initView and the margins in setupRecyclerView. Loading goes
 * through the activity-scoped CourseDetailViewModel: loadData calls loadComments, and listData
 * replaces the rows on page 1 or appends them on later pages. A successful actionResult clears the
 * input, hides the keyboard, resets to page 1 and reloads. Praise taps update the row at once and
 * then report it, while EventBus messages with code 10117 sync praise state into matching rows.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.meditation.adapter.MeditationCommentAdapter;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.ralronex.baselib.utils.RecyclerViewDivider;
import event.EventMessage;
import tracking.ClickTrackAspect;
import app.util.DensityUtil;
import app.util5.KeyboardUtils2;
import app.util5.LoadMoreHelper;
import app.util.ToastUtils;
import app.meditation2.CourseDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class MeditationCommentFragment extends BaseListFragment<CourseDetailViewModel> implements View.OnClickListener {

	public MeditationCommentAdapter adapter;

	public EditText commentInput;//评论输入框
	public TextView sendButton;
	public boolean showCommentInput;

	public boolean isPerception;

	/**
	 * data becomes showCommentInput under "data"; isPerception is stored under "data_ext".
	 */
	public static MeditationCommentFragment newInstance(Boolean data, boolean isPerception) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("data", data);
		bundle.putBoolean("data_ext", isPerception);
		MeditationCommentFragment fragment = new MeditationCommentFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public CourseDetailViewModel createPresenter() {
		return ViewModelProviders.of(getActivity()).get(CourseDetailViewModel.class);
	}

	@Override
	public int getStatusBarHeight() {
		return 0;
	}

	@Override
	public void observeData() {
		presenter.actionResult.observe(this, new Observer<BaseEntity>() {
			@Override
			public void onChanged(BaseEntity result) {
				if (result.isSuccess()) {
					/**
					 * 清除EditText内容
					 */
					if (null != commentInput) {
						commentInput.setText("");
						if (null != activity) {
							KeyboardUtils2.hideKeyboard(activity);
						}
					}

					// The page is reset to 1 before reloading, so the listData observer clears the
					// old rows and shows the first page afresh.
					presenter.page = 1;
					loadData();
				}
			}
		});

		presenter.listData.observe(this, new Observer<List<CommentBean>>() {

			@Override
			public void onChanged(List<CommentBean> data) {
				LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
				// Page 1 means a fresh list, so it is cleared first; later pages are appended.
				// Null data adds nothing but still redraws.
				if (1 == presenter.page)
					adapter.getData().clear();
				if (null != data) {
					adapter.getData().addAll(data);
				}
				adapter.notifyDataSetChanged();

				// The load-more footer is finished only once the view model reports no more pages.
				if (!presenter.hasMore)
					LoadMoreHelper.finishLoadMore(adapter, presenter.page);
			}
		});// 刷新,加载

		presenter.loadStatus.observe(this, new Observer<Integer>() {
			@Override
			public void onChanged(Integer integer) {
				setPageStatues(integer);
				// On a failure (value 1) at page 1, the list is emptied. On a later page, the rows
				// already shown stay, with status forced to 4. Either way the adapter is told that
				// the load-more failed.
				if (1 == integer.intValue()) {//数据加载失败
					if (1 == presenter.page) {
						adapter.getData().clear();
						adapter.notifyDataSetChanged();
					} else {
						setPageStatues(4);
					}
					adapter.loadMoreFail();
				}
				LoadMoreHelper.finishRefreshAndLoadMore(refreshLayout, adapter);
			}
		});// 刷新,加载
	}

	@Override
	public void initView(View view) {

		super.initView(view);

		commentInput = (EditText) findView(R.id.et_comment);
		sendButton = (TextView) findView(R.id.tv_send);
		// The input container is shown only when the "data" argument was true.
		findView(R.id.cl_comment_container).setVisibility(showCommentInput ? View.VISIBLE : View.GONE);

		sendButton.setOnClickListener(this);

		statusLayout.setNoDataImg(R.drawable.img_no_comment);
		// Perception mode picks a different empty-state text and input hint.
		if (!this.isPerception) {
			statusLayout.setNoDataContent(getString(R.string.there_is_no_comment1_please_come_to_publish));
			commentInput.setHint(getString(R.string.send_a_comment));
		} else {
			statusLayout.setNoDataContent(getString(R.string.there_is_no_comment_please_come_to_publish));
			commentInput.setHint(getString(R.string.send_a_perception));
		}
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_meditation_comment, container, false);
	}

	@Override
	public void setupRecyclerView() {
		super.setupRecyclerView();

		recyclerView.setBackgroundResource(R.drawable.shape_rectangle_solid_white_r10);
		//设置RecyclerView外边距
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();

		int leftRight = DensityUtil.dp2px(mContext, 15.0f);
		// Padding is a third of the 15dp value. If dp2px gives 30, the padding is 10 and the top
		// margin below is 15.
		int leftRightPadding = leftRight / 3;//单项padding
		// A visible input outside perception mode gets wider 24.5dp margins plus a top margin and
		// no padding. Every other case gets padding and 15dp margins.
		if (showCommentInput && !isPerception) {
			int margin = DensityUtil.dp2px(mContext, 24.5f);
			layoutParams.leftMargin = margin;
			layoutParams.rightMargin = margin;
			layoutParams.topMargin = leftRight / 2;
		} else {
			recyclerView.setPadding(leftRight, leftRightPadding, leftRight, 0);

			layoutParams.leftMargin = leftRight;
			layoutParams.rightMargin = leftRight;
		}

		adapter = new MeditationCommentAdapter(new ArrayList<>());
		adapter.setOnItemClickListener((adapter, view, position) -> {

		});

		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Status 0 flips to 1 and adds one to the count; any other status becomes 0 and
				// subtracts one. For example, an unpraised comment with 5 becomes praised with 6.
				CommentBean bean = MeditationCommentFragment.this.adapter.getItem(position);
				int newStatus = 0;
				int count = 0;
				if (0 == bean.getPraiseStatus()) {
					count = bean.getPraiseCount() + 1;
					newStatus = 1;
				} else {
					count = bean.getPraiseCount() - 1;
				}

				bean.setPraiseStatus(newStatus);
				bean.setPraiseCount(count);
				int finalCount = count;
				// The row refresh is posted to the RecyclerView, so it runs after the current
				// click dispatch returns.
				recyclerView.post(() -> notifyItemChanged(position));

				if (null != presenter) {
					// The server receives the new status together with the locally computed count.
					presenter.praiseComment(bean.getId(), newStatus, finalCount);
				}
			}

			private void notifyItemChanged(int position) {
				adapter.notifyItemChanged(position);
			}
		});

		for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
			recyclerView.removeItemDecorationAt(i);
		}
		recyclerView.addItemDecoration(new RecyclerViewDivider(mContext, 1, DensityUtil.dp2px(mContext, .5f), mContext.getColor(R.color.color_F0F0F0), false));

		// Reaching the end calls loadData again; the page number lives in the view model, and this
		// fragment only resets it to 1.
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				loadData();
			}
		}, recyclerView);

		recyclerView.setAdapter(adapter);

		LoadMoreHelper.disableLoadMoreIfNotFullPage(adapter, recyclerView);
	}

	@Override
	public int getTopLayoutVisibility() {
		return View.GONE;
	}

	@Override
	public void loadData() {
		presenter.loadComments();
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		ClickTrackAspect.trackClick(view);
		// Only the send button acts, and only while a presenter exists; the text is trimmed first.
		if (view.getId() == R.id.tv_send && null != presenter) {
			String commentContent = commentInput.getText().toString().trim();
			if (TextUtils.isEmpty(commentContent)) {
				// The toast names the same kind of text as the hint set in initView.
				if (!this.isPerception) {
					ToastUtils.showShortToast(mContext, "请输入您要发表的评论！");
				} else {
					ToastUtils.showShortToast(mContext, "请输入您要发表的感悟！");
				}
				// Both exit paths call trackViewOnClick, so the early return also reports the
				// click.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				return;
			}
			// The result comes back through actionResult, whose observer clears the input and
			// reloads.
			presenter.updateNote(commentContent);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.showCommentInput = getArguments().getBoolean("data", false);//显示评论输入窗口
			this.isPerception = getArguments().getBoolean("data_ext", false);
		}
	}

	@Override
	public void onReceiveMessage(EventMessage eventMessage) {
		super.onReceiveMessage(eventMessage);
		// Copies the praise count and status into every row with the same id, then redraws the
		// whole list.
		if (eventMessage.getCode() == 10117) {//更新评论点赞状态
			CommentBean bean = (CommentBean) eventMessage.getData();
			for (CommentBean b : adapter.getData()) {
				if (b.getId() == bean.getId()) {
					b.setPraiseCount(bean.getPraiseCount());
					b.setPraiseStatus(bean.getPraiseStatus());
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
}

/*
 * Shows a course's introduction, either as a cover image or as text, taken from the
 * activity-scoped CourseDetailViewModel. initView gets the view model and observes resultData, so
 * each successful result redraws the content. initData renders whatever value is already cached.
 * showCourse picks the image path for content type 1 with a non-empty image URL, and the text path
 * otherwise.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import app.meditation2.CourseDetailViewModel;

public class MeditationIntroduceFragment extends NewBaseFragment {

	public CourseDetailViewModel viewModel;

	public TextView introduceView;
	public ImageView coverView;

	public static MeditationIntroduceFragment newInstance() {
		Bundle bundle = new Bundle();
		MeditationIntroduceFragment fragment = new MeditationIntroduceFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_meditation_introduce, container, false);
	}

	public final void onCourseChanged(BaseEntity result) {
		// Failed or empty results leave the current display unchanged.
		if (result.isSuccess() && null != result.getData()) {
			showCourse((CourseBean) result.getData());
		}
	}

	@Override
	public void initData() {
		if (null != viewModel && null != viewModel.resultData.getValue()) {
			showCourse((CourseBean) viewModel.resultData.getValue().getData());
		}
	}

	@Override
	public void initView(View view) {

		super.initView(view);

		initViewModel();

		introduceView = (TextView) findView(R.id.tv_practice_introduce);
		coverView = (ImageView) findView(R.id.iv_introduce);
	}

	private void initViewModel() {
		viewModel = ViewModelProviders.of(getActivity()).get(CourseDetailViewModel.class);
		viewModel.resultData.observe(this, list -> {
			onCourseChanged(list);
		});
	}

	public final void showCourse(CourseBean course) {
		// A null course, including one from a cached result without data, draws nothing.
		if (null == course) {
			return;
		}

		if (course.getContentType() == 1 && !TextUtils.isEmpty(course.getContentImg())) {
			coverView.setVisibility(View.VISIBLE);

			// Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded at full
			// size in RGB_565, cached on disk in every form and loaded at high priority.
			RequestOptions options = new RequestOptions()
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
					.priority(Priority.HIGH)//高优先级
					.format(DecodeFormat.PREFER_RGB_565);//以RGB_565格式解码

			Glide
					.with(requireActivity())
					.applyDefaultRequestOptions(options)
					.load(course.getContentImg())
					.placeholder(R.drawable.img_banner_default_bg)
					.into(coverView);
		} else {
			// The text view is shown only in this branch, and neither view is hidden here.
			introduceView.setVisibility(View.VISIBLE);
			introduceView.setText(course.getCourseContent());
		}
	}
}

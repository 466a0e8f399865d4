/*
 * Shows two tappable images and a close icon in a dialog sized to 80% of the screen width. Each
 * image forwards its tap to the matching VideoListListener method when a listener is set, without
 * dismissing the dialog; only the close icon dismisses it. Unlike the other dialogs here, it sets
 * no key listener.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;

public class ClassroomLiveListVideoDialog extends BaseDialogFragment {
  public ImageView centerImage1;
  public ImageView centerImage2;
  public ImageView closeImage;
  public VideoListListener listener;

  public interface VideoListListener{

    void onImage1Click();

    void onImage2Click();
  }

  public void setListener(VideoListListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_live_list_video_item;
  }

  @Override
  public void updateViews() {
    super.updateViews();
  }

  @Override
  public void initView(View view) {
    centerImage1 = (ImageView) view.findViewById(R.id.bg_center1);
    centerImage2 = (ImageView) view.findViewById(R.id.bg_center2);
    closeImage = view.findViewById(R.id.iv_close);
    centerImage1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no listener set, a tap does nothing, so setListener must be called before the
        // images can act.
        if (listener != null){
          listener.onImage1Click();
        }
      }
    });
    centerImage2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener != null){
          listener.onImage2Click();
        }
      }
    });
    closeImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
  }

  @Override
  public void onStart() {
    super.onStart();

    DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕信息
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    // For example, a 1440-pixel-wide display gives 1152 pixels; the height wraps the content.
    getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }
}

/*
 * Lets a developer pick an environment number from a wheel of the values 0 to 3, and reports it as
 * a string through NumberListener when confirm is pressed. It reuses the chapter-list layout and
 * its view ids, so confirmButton is the view that layout names tv_start_study. updateViews sets
 * the title, fills the wheel and enables confirm, and the wheel listener keeps selectedValue in
 * step with the chosen item. onStart sizes the dialog to 80% of the screen width and forwards key
 * events.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 开发者模式环境编号选择弹框
 */
public class DeveloperModeChangeNumer extends BaseDialogFragment {

  /**
   * Set through setTitle before updateViews. When it is null a default title is shown instead,
   * while an empty string is shown as it is.
   */
  public String title;

  public List<String> values = new ArrayList<>();

  public NumberListener listener;

  public TextView titleText;

  public WheelView valueWheel;

  public ImageView closeButton;

  public TextView confirmButton;

  public int selectedIndex = 0;

  /**
   * The string sent on confirm. It starts as "0", the wheel's first item, and follows each
   * selection.
   */
  public String selectedValue;

  public DeveloperModeChangeNumer() {
  }

  /**
   * 获取layout 控件id
   *
   * @return Xml Id
   */
  @Override public int getLayoutId() {
    return R.layout.kt_dialog_chapter_list;
  }

  @Override public void updateViews() {
    super.updateViews();
    if (getTitle() == null) {
      titleText.setText("选择环境");
    } else {
      titleText.setText(getTitle());
    }

    // Appends "0", "1", "2" and "3", so each item's wheel index equals its number.
    for (int i = 0; i < 4; i++) {
      values.add(i + "");
    }
    valueWheel.setItems(values, 0);
    selectedValue = values.get(0);
    WheelView.DividerConfig cfg = new WheelView.DividerConfig();
    cfg.setVisible(false);
    valueWheel.setDividerConfig(cfg);
    valueWheel.setTextSize(18f);
    valueWheel.setCycleDisable(true);
    valueWheel.setTextColor(getResources().getColor(R.color.color_D9D9D9),
        getResources().getColor(R.color.color_323C32));
    valueWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
      @Override
      public void onSelected(int i) {
        // Re-enables confirm and resets its text on every selection, so any item, including 0, can
        // be confirmed.
        confirmButton.setEnabled(true);
        confirmButton.setText("确认");
        selectedValue = values.get(i);
      }
    });
    confirmButton.setEnabled(true);
    confirmButton.setText("确认");
  }

  /**
   * 初始化界面控件
   */
  @Override public void initView(View view) {
    super.initView(view);
    titleText = (TextView) view.findViewById(R.id.tv_title);
    valueWheel = (WheelView) view.findViewById(R.id.wheelview_single);
    closeButton = (ImageView) view.findViewById(R.id.iv_dialog_close);
    confirmButton = (TextView) view.findViewById(R.id.tv_start_study);
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (getListener() == null) {
          return;
        }
        // Sends the chosen string and leaves the dialog open; with no listener set, confirm does
        // nothing.
        listener.onClick(selectedValue);
      }
    });
  }

  public NumberListener getListener() {
    return listener;
  }

  public String getTitle() {
    return title;
  }

  public void setListener(NumberListener listener) {
    this.listener = listener;
  }

  @Override public void onStart() {

    super.onStart();
    DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕信息
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
        ViewGroup.LayoutParams.WRAP_CONTENT);
    getDialog().setOnKeyListener(new NumberKeyListener());
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * 编号选择
   */
  public interface NumberListener {
    /**
     * 按钮被点击
     */
    void onClick(String value);

    void onKeyCode(int keyCode);
  }

  public class NumberKeyListener implements DialogInterface.OnKeyListener {

    @Override public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // The key is forwarded but never consumed, so the dialog's default key handling still runs.
      if (listener == null) {
        return false;
      }
      listener.onKeyCode(keyCode);
      return false;
    }
  }
}

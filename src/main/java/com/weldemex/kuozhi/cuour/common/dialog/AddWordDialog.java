/*
 * Lets the user pick how many extra words to study (5, 10 or 15) from three option views, and
 * reports the choice through WordListener when the start button is pressed. A click on an option
 * updates selectedCount and calls selectOption to restyle the three options and the title, so the
 * count and the styling must stay in step. Each time onStart runs it resets the choice to the
 * first option, sizes the dialog to 80% of the screen width and forwards key events to the
 * listener.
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

public class AddWordDialog extends BaseDialogFragment implements View.OnClickListener {
  public WordListener listener;
  public TextView titleText;
  public TextView option1View;
  public TextView option2View;
  public TextView option3View;
  public TextView count1View;
  public TextView count2View;
  public TextView count3View;
  public TextView label1View;
  public TextView label2View;
  public TextView label3View;
  public TextView startButton;
  public ImageView closeButton;
  /**
   * The count sent when start is pressed; it is kept in step with the highlighted option, so it is
   * always 5, 10 or 15.
   */
  public int selectedCount = 5;

  public interface WordListener{

    /**
     * 按钮被点击
     * @param count  词数：5、10 或 15
     */
    void onClick(int count);

    void onKeyCode(int keyCode);
  }

  /**
   * Highlights option 1, 2 or 3. It marks that option's view selected, gives its count
   * color_0DD280 and its label color_323C32, greys the other two with color_E4E4E4 and sets the
   * title for that count. Any other index changes nothing. It does not touch selectedCount, so
   * callers must set that themselves.
   */
  public final void selectOption(int index){

    switch (index){

      case 1:
        option1View.setSelected(true);
        option2View.setSelected(false);
        option3View.setSelected(false);
        titleText.setText("加量学习5词");
        count1View.setTextColor(getResources().getColor(R.color.color_0DD280));
        count2View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        count3View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label1View.setTextColor(getResources().getColor(R.color.color_323C32));
        label2View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label3View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        break;

      case 2:
        option1View.setSelected(false);
        option2View.setSelected(true);
        option3View.setSelected(false);
        titleText.setText("加量学习10词");
        count1View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        count2View.setTextColor(getResources().getColor(R.color.color_0DD280));
        count3View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label1View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label2View.setTextColor(getResources().getColor(R.color.color_323C32));
        label3View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        break;

      case 3:
        option1View.setSelected(false);
        option2View.setSelected(false);
        option3View.setSelected(true);
        titleText.setText("加量学习15词");
        count1View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        count2View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        count3View.setTextColor(getResources().getColor(R.color.color_0DD280));
        label1View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label2View.setTextColor(getResources().getColor(R.color.color_E4E4E4));
        label3View.setTextColor(getResources().getColor(R.color.color_323C32));
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_add_word;
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    titleText = (TextView) view.findViewById(R.id.tv_title);
    option1View = (TextView) view.findViewById(R.id.view1);
    option2View = (TextView) view.findViewById(R.id.view2);
    option3View = (TextView) view.findViewById(R.id.view3);
    count1View = (TextView) view.findViewById(R.id.tv_view1_num);
    count2View = (TextView) view.findViewById(R.id.tv_view2_num);
    count3View = (TextView) view.findViewById(R.id.tv_view3_num);
    label1View = (TextView) view.findViewById(R.id.tv_view1_text);
    label2View = (TextView) view.findViewById(R.id.tv_view2_text);
    label3View = (TextView) view.findViewById(R.id.tv_view3_text);
    label3View = (TextView) view.findViewById(R.id.tv_view3_text);
    startButton = (TextView) view.findViewById(R.id.tv_start_study);
    closeButton = (ImageView) view.findViewById(R.id.iv_dialog_close);

    // Only the first option is marked selected here; onStart applies the full styling for it
    // later.
    option1View.setSelected(true);
    option1View.setOnClickListener(this);
    option2View.setOnClickListener(this);
    option3View.setOnClickListener(this);
    startButton.setOnClickListener(this);
    closeButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {

    // Each option id maps to both a count and an index; for example, view2 gives selectedCount 10
    // and selectOption(2). The start button is ignored while no listener is set, and it never
    // dismisses the dialog.
    int id = v.getId();
    if (id == R.id.view1) {
      selectedCount = 5;
      selectOption(1);
    } else if (id == R.id.view2) {
      selectedCount = 10;
      selectOption(2);
    } else if (id == R.id.view3) {
      selectedCount = 15;
      selectOption(3);
    } else if (id == R.id.iv_dialog_close) {
      dismiss();
    } else if (id == R.id.tv_start_study && listener != null) {
      listener.onClick(selectedCount);
    }
  }

  @Override
  public void onStart() {

    super.onStart();
    DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕信息
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    // The width is 80% of the display, so a 720-pixel-wide screen gives 576; the height follows
    // the content.
    getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
        ViewGroup.LayoutParams.WRAP_CONTENT);
    getDialog().setOnKeyListener(new WordKeyListener());
    //确定进来的时候一定是5词
    this.selectedCount = 5;
    // onStart runs every time the dialog becomes visible again, so an earlier pick of 10 or 15 is
    // lost and both the count and the styling go back to the first option.
    selectOption(1);
  }

  public void setListener(WordListener listener) {
    this.listener = listener;
  }

  public class WordKeyListener implements DialogInterface.OnKeyListener{

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Returns false in both branches, so the key is never consumed and the dialog's normal key
      // handling continues. Only the key code is passed on, not the event or its action.
      if (listener == null){
        return false;
      }
      listener.onKeyCode(keyCode);
      return false;
    }
  }
}

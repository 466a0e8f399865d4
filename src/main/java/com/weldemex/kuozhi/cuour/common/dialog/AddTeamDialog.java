/*
 * Shows a confirmation dialog with an optional avatar and two text buttons, sized in onStart to
 * 80% of the screen width. The left button only dismisses the dialog. The right button forwards to
 * the TeamListener without dismissing, so the caller decides when to close it. Key events go to
 * the same listener through TeamKeyListener.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.GlideUtils;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AddTeamDialog extends BaseDialogFragment {
  public TeamListener listener;
  public TextView leftText;
  public TextView rightText;
  /**
   * Read only once, in initView, so it must be set before the view is built; a null or empty value
   * skips the image load entirely.
   */
  public String avatarUrl;
  public RoundedImageView avatarView;

  public interface TeamListener{

    void onClick();

    void onKeyCode(int keyCode);
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_add_team;
  }

  public TeamListener getListener() {
    return listener;
  }

  @Override
  public void initView(View view) {
    leftText = (TextView) view.findViewById(R.id.tv_left);
    rightText = (TextView) view.findViewById(R.id.tv_right);
    avatarView = view.findViewById(R.id.iv_myself_img);
    leftText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    if (!TextUtils.isEmpty(avatarUrl)){
      GlideUtils.loadUrl(getContext(), R.drawable.icon_mine_def_avatar, avatarUrl, avatarView);
    }

    rightText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no listener set, the right button does nothing and the dialog stays open.
        if (getListener() != null) {
          listener.onClick();
        }
      }
    });
  }

  @Override
  public void onStart() {

    super.onStart();
    DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕信息
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

   // For example, a 1080-pixel-wide screen gives a width of 864; the cast drops any fraction, and
   // the height follows the content.
   getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
        ViewGroup.LayoutParams.WRAP_CONTENT);
   getDialog().setOnKeyListener(new TeamKeyListener());
  }

  public class TeamKeyListener implements DialogInterface.OnKeyListener{

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      // Returning false in both branches leaves the key unhandled, so the dialog's default key
      // handling still runs after the listener has seen the key code.
      if (listener == null){
        return false;
      }
      listener.onKeyCode(keyCode);
      return false;
    }
  }

  public void setListener(TeamListener listener) {
    this.listener = listener;
  }
}

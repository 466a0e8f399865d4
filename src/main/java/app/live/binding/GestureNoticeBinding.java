package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldemex.live.R;

/**
 * View binding for the layout file <code>layout_gesture_notice.xml</code>.
 */
public final class GestureNoticeBinding implements ViewBinding {
  /**
   * The actual root view of the layout xml.
   */
  @NonNull
  public final View rootView;

  /**
   * The actual name: <code>@+id/notice_icon</code> of the view's binding field.
   */
  @NonNull
  public final ImageView noticeIcon;

  /**
   * The actual name: <code>@+id/notice_icon2</code> of the view's binding field.
   */
  @NonNull
  public final ImageView noticeIcon2;

  /**
   * The actual name: <code>@+id/notice_info</code> of the view's binding field.
   */
  @NonNull
  public final TextView noticeInfo;

  /**
   * The actual name: <code>@+id/notice_info2</code> of the view's binding field.
   */
  @NonNull
  public final TextView noticeInfo2;

  /**
   * The actual name: <code>@+id/notice_type1</code> of the view's binding field.
   */
  @NonNull
  public final LinearLayout noticeType1;

  /**
   * The actual name: <code>@+id/notice_type2</code> of the view's binding field.
   */
  @NonNull
  public final LinearLayout noticeType2;

  /**
   * Inputs are stored as given; every field is expected to be non-null.
   */
  public GestureNoticeBinding(@NonNull View rootView, @NonNull ImageView noticeIcon,
      @NonNull ImageView noticeIcon2, @NonNull TextView noticeInfo,
      @NonNull TextView noticeInfo2, @NonNull LinearLayout noticeType1,
      @NonNull LinearLayout noticeType2) {
    this.rootView = rootView;
    this.noticeIcon = noticeIcon;
    this.noticeIcon2 = noticeIcon2;
    this.noticeInfo = noticeInfo;
    this.noticeInfo2 = noticeInfo2;
    this.noticeType1 = noticeType1;
    this.noticeType2 = noticeType2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code parent} is {@code null}.
   */
  @NonNull
  public static GestureNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the @NonNull contract at runtime, since the layout is merged into parent and cannot
    // stand alone.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag the inflated children are added straight into parent, so parent
    // becomes the binding root.
    inflater.inflate(R.layout.layout_gesture_notice, parent);
    // Binding from parent finds the merged children; any other views already in parent with the
    // same ids could match first.
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout or throw a
   * {@link NullPointerException} if a required view is missing.
   */
  @NonNull
  public static GestureNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order; the first missing one decides the exception message.
      id = R.id.notice_icon;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.notice_icon2;
      ImageView noticeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon2 == null) {
        break missingId;
      }

      id = R.id.notice_info;
      TextView noticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.notice_info2;
      TextView noticeInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo2 == null) {
        break missingId;
      }

      id = R.id.notice_type1;
      LinearLayout noticeType1 = ViewBindings.findChildViewById(rootView, id);
      if (noticeType1 == null) {
        break missingId;
      }

      id = R.id.notice_type2;
      LinearLayout noticeType2 = ViewBindings.findChildViewById(rootView, id);
      if (noticeType2 == null) {
        break missingId;
      }

      return new GestureNoticeBinding(rootView, noticeIcon, noticeIcon2, noticeInfo, noticeInfo2,
          noticeType1, noticeType2);
    }
    // Only a missing child ends here; id still holds that child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

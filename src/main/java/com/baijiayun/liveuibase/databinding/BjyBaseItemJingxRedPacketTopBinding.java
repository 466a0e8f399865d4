/*
 * Binds the bjy_base_item_jingx_red_packet_top layout, whose LinearLayout root doubles as
 * llItemJingxiRedPacketTop, plus three TextViews found beneath it. inflate produces the tree, and
 * bind resolves the text views in order, throwing NullPointerException that names the first id
 * that is absent.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.liveuibase.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BjyBaseItemJingxRedPacketTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, so this field and getRoot return one object.
   */
  @NonNull
  public final LinearLayout llItemJingxiRedPacketTop;

  @NonNull
  public final TextView tvJingxiRpIcon;

  @NonNull
  public final TextView tvJingxiRpTopCoin;

  @NonNull
  public final TextView tvJingxiRpTopName;

  private BjyBaseItemJingxRedPacketTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemJingxiRedPacketTop, @NonNull TextView tvJingxiRpIcon,
      @NonNull TextView tvJingxiRpTopCoin, @NonNull TextView tvJingxiRpTopName) {
    this.rootView = rootView;
    this.llItemJingxiRedPacketTop = llItemJingxiRedPacketTop;
    this.tvJingxiRpIcon = tvJingxiRpIcon;
    this.tvJingxiRpTopCoin = tvJingxiRpTopCoin;
    this.tvJingxiRpTopName = tvJingxiRpTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added here through
   * addView, so parent must not be null in that case.
   */
  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_base_item_jingx_red_packet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding bind(@NonNull View rootView) {
    // Unassigned until the first lookup; every break follows an assignment, so it always holds the
    // failing id when read below.
    int id;
    missingId: {
      // Taken from the root before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child is reported.
      LinearLayout llItemJingxiRedPacketTop = (LinearLayout) rootView;

      id = R.id.tv_jingxi_rp_icon;
      TextView tvJingxiRpIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpIcon == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_coin;
      TextView tvJingxiRpTopCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpTopCoin == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_name;
      TextView tvJingxiRpTopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpTopName == null) {
        break missingId;
      }

      return new BjyBaseItemJingxRedPacketTopBinding((LinearLayout) rootView,
          llItemJingxiRedPacketTop, tvJingxiRpIcon, tvJingxiRpTopCoin, tvJingxiRpTopName);
    }
    // For example, if tv_jingxi_rp_top_coin is missing, the icon lookup has already succeeded and
    // the name lookup is skipped. The message ends with the coin view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

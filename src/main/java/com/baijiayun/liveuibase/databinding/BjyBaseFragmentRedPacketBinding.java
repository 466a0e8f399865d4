/*
 * Binds the red packet fragment layout to typed view references: inflate builds the view tree from
 * R.layout.bjy_base_fragment_red_packet and passes its root to bind. bind looks up each view by ID
 * among the root's descendants and hands the results to the private constructor, which only stores
 * them. The three base_red_packet_result views are optional and may stay null. Every other lookup
 * is required, and the first required ID found missing stops binding with a NullPointerException
 * that names it. The title container view is wrapped in its own
 * UibaseWindowCommonTitleLayoutBinding, and rlRedPacket is the root view itself.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;

public final class BjyBaseFragmentRedPacketBinding implements ViewBinding {

  /**
   * The layout's top-level view, returned by getRoot; it is the same object as rlRedPacket.
   */
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final AppCompatImageView baseRedPacketResultCloseIv;

  @Nullable
  public final View baseRedPacketResultDividerView;

  @Nullable
  public final TextView baseRedPacketResultTitleTv;

  /**
   * The fields from here on are required, and bind refuses to build the binding if any of them is
   * absent.
   */
  @NonNull
  public final RelativeLayout bjyRedPacketResultContainer;

  @NonNull
  public final AppCompatImageView bjyRedPacketResultImg;

  @NonNull
  public final TextView bjyRedPacketResultMessage;

  @NonNull
  public final TextView bjyRedPacketResultRepublish;

  /**
   * Holds a nested binding over the view found at bjy_red_packet_result_title_container, not the
   * raw view, so its children are reached through this object.
   */
  @NonNull
  public final UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer;

  @NonNull
  public final TextView bjyRedPacketResultWatch;

  @NonNull
  public final ImageView btnRebPhbClose;

  @NonNull
  public final ImageView ivPhbBg;

  @NonNull
  public final ImageView ivRedNoneIcon;

  @NonNull
  public final ImageView ivRedNotIcon;

  @NonNull
  public final ImageView ivRedPacketBgStart;

  @NonNull
  public final ImageView ivRedPacketBgStartBubble;

  @NonNull
  public final LinearLayout llFragmentRedTitle;

  @NonNull
  public final LinearLayout llRedCredit;

  @NonNull
  public final ListView lvFragmentTop;

  @NonNull
  public final TextView redPocketGoTv;

  @NonNull
  public final RelativeLayout rlFragmentRedpacketPhb;

  @NonNull
  public final RelativeLayout rlFragmentRedpacketTime;

  @NonNull
  public final RelativeLayout rlLpUiRedpackNone;

  @NonNull
  public final RelativeLayout rlNotRed;

  /**
   * The root view cast to RelativeLayout rather than a child lookup, so this and getRoot() refer
   * to the same view.
   */
  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRedRob;

  @NonNull
  public final TransparentSurfaceView tsfRedPacket;

  @NonNull
  public final TextView tvRedHaveButton;

  @NonNull
  public final TextView tvRedNotNext;

  @NonNull
  public final TextView tvRedPacketTimeStart;

  @NonNull
  public final TextView tvRedRobCredit;

  /**
   * Private so that only bind can create instances after its null checks; it copies each reference
   * as given and checks nothing itself.
   */
  private BjyBaseFragmentRedPacketBinding(@NonNull RelativeLayout rootView,
      @Nullable AppCompatImageView baseRedPacketResultCloseIv,
      @Nullable View baseRedPacketResultDividerView,
      @Nullable TextView baseRedPacketResultTitleTv,
      @NonNull RelativeLayout bjyRedPacketResultContainer,
      @NonNull AppCompatImageView bjyRedPacketResultImg, @NonNull TextView bjyRedPacketResultMessage,
      @NonNull TextView bjyRedPacketResultRepublish,
      @NonNull UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer,
      @NonNull TextView bjyRedPacketResultWatch, @NonNull ImageView btnRebPhbClose,
      @NonNull ImageView ivPhbBg, @NonNull ImageView ivRedNoneIcon, @NonNull ImageView ivRedNotIcon,
      @NonNull ImageView ivRedPacketBgStart, @NonNull ImageView ivRedPacketBgStartBubble,
      @NonNull LinearLayout llFragmentRedTitle, @NonNull LinearLayout llRedCredit,
      @NonNull ListView lvFragmentTop, @NonNull TextView redPocketGoTv,
      @NonNull RelativeLayout rlFragmentRedpacketPhb,
      @NonNull RelativeLayout rlFragmentRedpacketTime,
      @NonNull RelativeLayout rlLpUiRedpackNone, @NonNull RelativeLayout rlNotRed,
      @NonNull RelativeLayout rlRedPacket, @NonNull RelativeLayout rlRedRob,
      @NonNull TransparentSurfaceView tsfRedPacket, @NonNull TextView tvRedHaveButton,
      @NonNull TextView tvRedNotNext, @NonNull TextView tvRedPacketTimeStart,
      @NonNull TextView tvRedRobCredit) {
    this.rootView = rootView;
    this.baseRedPacketResultCloseIv = baseRedPacketResultCloseIv;
    this.baseRedPacketResultDividerView = baseRedPacketResultDividerView;
    this.baseRedPacketResultTitleTv = baseRedPacketResultTitleTv;
    this.bjyRedPacketResultContainer = bjyRedPacketResultContainer;
    this.bjyRedPacketResultImg = bjyRedPacketResultImg;
    this.bjyRedPacketResultMessage = bjyRedPacketResultMessage;
    this.bjyRedPacketResultRepublish = bjyRedPacketResultRepublish;
    this.bjyRedPacketResultTitleContainer = bjyRedPacketResultTitleContainer;
    this.bjyRedPacketResultWatch = bjyRedPacketResultWatch;
    this.btnRebPhbClose = btnRebPhbClose;
    this.ivPhbBg = ivPhbBg;
    this.ivRedNoneIcon = ivRedNoneIcon;
    this.ivRedNotIcon = ivRedNotIcon;
    this.ivRedPacketBgStart = ivRedPacketBgStart;
    this.ivRedPacketBgStartBubble = ivRedPacketBgStartBubble;
    this.llFragmentRedTitle = llFragmentRedTitle;
    this.llRedCredit = llRedCredit;
    this.lvFragmentTop = lvFragmentTop;
    this.redPocketGoTv = redPocketGoTv;
    this.rlFragmentRedpacketPhb = rlFragmentRedpacketPhb;
    this.rlFragmentRedpacketTime = rlFragmentRedpacketTime;
    this.rlLpUiRedpackNone = rlLpUiRedpackNone;
    this.rlNotRed = rlNotRed;
    this.rlRedPacket = rlRedPacket;
    this.rlRedRob = rlRedRob;
    this.tsfRedPacket = tsfRedPacket;
    this.tvRedHaveButton = tvRedHaveButton;
    this.tvRedNotNext = tvRedNotNext;
    this.tvRedPacketTimeStart = tvRedPacketTimeStart;
    this.tvRedRobCredit = tvRedRobCredit;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the result must be added to a container by
   * the caller.
   */
  @NonNull
  public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here even when attachToParent is true; a non-null parent is used
    // only to build the root's layout params from the XML, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.bjy_base_fragment_red_packet, parent, false);
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast instead of returning a partial binding: each required lookup is checked in field
   * order, and the first miss leaves the block. For example, if iv_phb_bg is absent, id keeps
   * R.id.iv_phb_bg and the exception names that ID.
   */
  @NonNull
  public static BjyBaseFragmentRedPacketBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Leaving this labelled block is the only path to the exception below; reaching its end means
    // every required view was found.
    missingId: {
      // These views are optional and may be null.
      id = R.id.base_red_packet_result_close_iv;
      // Optional lookups assign id too, but have no break, so a null result here never stops
      // binding.
      AppCompatImageView baseRedPacketResultCloseIv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.base_red_packet_result_divider_view;
      View baseRedPacketResultDividerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.base_red_packet_result_title_tv;
      TextView baseRedPacketResultTitleTv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bjy_red_packet_result_container;
      RelativeLayout bjyRedPacketResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultContainer == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_img;
      AppCompatImageView bjyRedPacketResultImg = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultImg == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_message;
      TextView bjyRedPacketResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultMessage == null) {
        break missingId;
      }

      id = R.id.bjy_red_packet_result_republish;
      TextView bjyRedPacketResultRepublish = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultRepublish == null) {
        break missingId;
      }

      // Found as a plain View first; it is only wrapped in a nested binding once the null check
      // passes.
      id = R.id.bjy_red_packet_result_title_container;
      View bjyRedPacketResultTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultTitleContainer == null) {
        break missingId;
      }
      // The nested binding is built in the middle of this lookup sequence, so any exception it
      // raises stops the outer bind before the later views are looked up.
      UibaseWindowCommonTitleLayoutBinding binding_bjyRedPacketResultTitleContainer = UibaseWindowCommonTitleLayoutBinding.bind(bjyRedPacketResultTitleContainer);

      id = R.id.bjy_red_packet_result_watch;
      TextView bjyRedPacketResultWatch = ViewBindings.findChildViewById(rootView, id);
      if (bjyRedPacketResultWatch == null) {
        break missingId;
      }

      id = R.id.btn_reb_phb_close;
      ImageView btnRebPhbClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRebPhbClose == null) {
        break missingId;
      }

      id = R.id.iv_phb_bg;
      ImageView ivPhbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPhbBg == null) {
        break missingId;
      }

      id = R.id.iv_red_none_icon;
      ImageView ivRedNoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedNoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_not_icon;
      ImageView ivRedNotIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedNotIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg_start;
      ImageView ivRedPacketBgStart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBgStart == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_bg_start_bubble;
      ImageView ivRedPacketBgStartBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketBgStartBubble == null) {
        break missingId;
      }

      id = R.id.ll_fragment_red_title;
      LinearLayout llFragmentRedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentRedTitle == null) {
        break missingId;
      }

      id = R.id.ll_red_credit;
      LinearLayout llRedCredit = ViewBindings.findChildViewById(rootView, id);
      if (llRedCredit == null) {
        break missingId;
      }

      id = R.id.lv_fragment_top;
      ListView lvFragmentTop = ViewBindings.findChildViewById(rootView, id);
      if (lvFragmentTop == null) {
        break missingId;
      }

      id = R.id.red_pocket_go_tv;
      TextView redPocketGoTv = ViewBindings.findChildViewById(rootView, id);
      if (redPocketGoTv == null) {
        break missingId;
      }

      id = R.id.rl_fragment_redpacket_phb;
      RelativeLayout rlFragmentRedpacketPhb = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentRedpacketPhb == null) {
        break missingId;
      }

      id = R.id.rl_fragment_redpacket_time;
      RelativeLayout rlFragmentRedpacketTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFragmentRedpacketTime == null) {
        break missingId;
      }

      id = R.id.rl_lp_ui_redpack_none;
      RelativeLayout rlLpUiRedpackNone = ViewBindings.findChildViewById(rootView, id);
      if (rlLpUiRedpackNone == null) {
        break missingId;
      }

      id = R.id.rl_not_red;
      RelativeLayout rlNotRed = ViewBindings.findChildViewById(rootView, id);
      if (rlNotRed == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even when a later
      // required view would also be missing.
      RelativeLayout rlRedPacket = (RelativeLayout) rootView;

      id = R.id.rl_red_rob;
      RelativeLayout rlRedRob = ViewBindings.findChildViewById(rootView, id);
      if (rlRedRob == null) {
        break missingId;
      }

      id = R.id.tsf_red_packet;
      TransparentSurfaceView tsfRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tsfRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_have_button;
      TextView tvRedHaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHaveButton == null) {
        break missingId;
      }

      id = R.id.tv_red_not_next;
      TextView tvRedNotNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRedNotNext == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_time_start;
      TextView tvRedPacketTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_red_rob_credit;
      TextView tvRedRobCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRobCredit == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the root is cast again for the rootView
      // field.
      return new BjyBaseFragmentRedPacketBinding((RelativeLayout) rootView,
          baseRedPacketResultCloseIv, baseRedPacketResultDividerView, baseRedPacketResultTitleTv,
          bjyRedPacketResultContainer, bjyRedPacketResultImg, bjyRedPacketResultMessage,
          bjyRedPacketResultRepublish, binding_bjyRedPacketResultTitleContainer,
          bjyRedPacketResultWatch, btnRebPhbClose, ivPhbBg, ivRedNoneIcon, ivRedNotIcon,
          ivRedPacketBgStart, ivRedPacketBgStartBubble, llFragmentRedTitle, llRedCredit,
          lvFragmentTop, redPocketGoTv, rlFragmentRedpacketPhb, rlFragmentRedpacketTime,
          rlLpUiRedpackNone, rlNotRed, rlRedPacket, rlRedRob, tsfRedPacket, tvRedHaveButton,
          tvRedNotNext, tvRedPacketTimeStart, tvRedRobCredit);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException carrying the missing view's resource name, not as a custom
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

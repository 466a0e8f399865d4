/*
 * Binds bjy_pb_player_item_center_definition, a RelativeLayout root containing an ImageView
 * definitionCheckIv, a TextView tvBjplayerItemCenterDefinition, a nested RelativeLayout
 * tvBjplayerMainContainer and a plain View vBjplayerItemDivider. inflate creates the view tree and
 * hands its root to bind, which finds the four children in that order. The binding exists only
 * once all four are found; otherwise bind throws, naming the first missing id.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbPlayerItemCenterDefinitionBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView definitionCheckIv;

  @NonNull
  public final TextView tvBjplayerItemCenterDefinition;

  @NonNull
  public final RelativeLayout tvBjplayerMainContainer;

  /**
   * Typed as plain View, so any widget class at that id in the layout is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vBjplayerItemDivider;

  private BjyPbPlayerItemCenterDefinitionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView definitionCheckIv, @NonNull TextView tvBjplayerItemCenterDefinition,
      @NonNull RelativeLayout tvBjplayerMainContainer, @NonNull View vBjplayerItemDivider) {
    this.rootView = rootView;
    this.definitionCheckIv = definitionCheckIv;
    this.tvBjplayerItemCenterDefinition = tvBjplayerItemCenterDefinition;
    this.tvBjplayerMainContainer = tvBjplayerMainContainer;
    this.vBjplayerItemDivider = vBjplayerItemDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbPlayerItemCenterDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbPlayerItemCenterDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // keeps the returned view the item root itself; attaching, if asked for, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_player_item_center_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbPlayerItemCenterDefinitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.definition_check_iv;
      ImageView definitionCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (definitionCheckIv == null) {
        break missingId;
      }

      id = R.id.tv_bjplayer_item_center_definition;
      TextView tvBjplayerItemCenterDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvBjplayerItemCenterDefinition == null) {
        break missingId;
      }

      id = R.id.tv_bjplayer_main_container;
      RelativeLayout tvBjplayerMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvBjplayerMainContainer == null) {
        break missingId;
      }

      // The divider is checked last, so it is reported only when the other three were all found;
      // for example, a layout missing both the container and the divider names
      // tv_bjplayer_main_container.
      id = R.id.v_bjplayer_item_divider;
      View vBjplayerItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBjplayerItemDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all lookups, so a wrong root type fails only here
      // with ClassCastException.
      return new BjyPbPlayerItemCenterDefinitionBinding((RelativeLayout) rootView,
          definitionCheckIv, tvBjplayerItemCenterDefinition, tvBjplayerMainContainer,
          vBjplayerItemDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

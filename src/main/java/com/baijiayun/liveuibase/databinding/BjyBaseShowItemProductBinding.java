/*
 * Binds the bjy_base_show_item_product layout and exposes its root, thirteen named children, and
 * the root again as container. The inflate overloads create the tree detached, optionally add it
 * to a parent, and pass it to bind. bind casts the root first, then looks up each child id in
 * order, and builds the binding only once every lookup succeeds. container needs no lookup because
 * it is the root view itself, so rootView and container always refer to the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseShowItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, and is public while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView liveShowExplainLabel;

  /**
   * Typed as plain View, so any view class declared under live_show_explain_layer binds without a
   * cast failure.
   */
  @NonNull
  public final View liveShowExplainLayer;

  @NonNull
  public final TextView liveShowProductBuy;

  @NonNull
  public final TextView liveShowProductChangeShelfStateOrTop;

  @NonNull
  public final TextView liveShowProductCheckDetailOrDown;

  @NonNull
  public final TextView liveShowProductExplain;

  @NonNull
  public final AppCompatImageView liveShowProductIcon;

  @NonNull
  public final TextView liveShowProductName;

  @NonNull
  public final RelativeLayout liveShowProductOptContainer;

  @NonNull
  public final TextView liveShowProductOrder;

  @NonNull
  public final TextView liveShowProductPrice;

  @NonNull
  public final TextView liveShowProductRealPrice;

  @NonNull
  public final TextView tvDragTip;

  /**
   * bind passes the same view as the first two arguments. Several TextView parameters sit next to
   * each other, so reordering them would compile yet wire the wrong views.
   */
  private BjyBaseShowItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView liveShowExplainLabel,
      @NonNull View liveShowExplainLayer, @NonNull TextView liveShowProductBuy,
      @NonNull TextView liveShowProductChangeShelfStateOrTop,
      @NonNull TextView liveShowProductCheckDetailOrDown,
      @NonNull TextView liveShowProductExplain,
      @NonNull AppCompatImageView liveShowProductIcon, @NonNull TextView liveShowProductName,
      @NonNull RelativeLayout liveShowProductOptContainer,
      @NonNull TextView liveShowProductOrder, @NonNull TextView liveShowProductPrice,
      @NonNull TextView liveShowProductRealPrice, @NonNull TextView tvDragTip) {
    this.rootView = rootView;
    this.container = container;
    this.liveShowExplainLabel = liveShowExplainLabel;
    this.liveShowExplainLayer = liveShowExplainLayer;
    this.liveShowProductBuy = liveShowProductBuy;
    this.liveShowProductChangeShelfStateOrTop = liveShowProductChangeShelfStateOrTop;
    this.liveShowProductCheckDetailOrDown = liveShowProductCheckDetailOrDown;
    this.liveShowProductExplain = liveShowProductExplain;
    this.liveShowProductIcon = liveShowProductIcon;
    this.liveShowProductName = liveShowProductName;
    this.liveShowProductOptContainer = liveShowProductOptContainer;
    this.liveShowProductOrder = liveShowProductOrder;
    this.liveShowProductPrice = liveShowProductPrice;
    this.liveShowProductRealPrice = liveShowProductRealPrice;
    this.tvDragTip = tvDragTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is used to build root layout params, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static BjyBaseShowItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseShowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added next, and parent
    // must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bjy_base_show_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseShowItemProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw below, with id set to the id being looked up at
    // that moment.
    missingId: {
      // The root layout itself serves as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides the error message. If live_show_explain_label and tv_drag_tip are
      // both absent, only live_show_explain_label is named.
      id = R.id.live_show_explain_label;
      TextView liveShowExplainLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveShowExplainLabel == null) {
        break missingId;
      }

      id = R.id.live_show_explain_layer;
      // The search covers the root's children and their subtrees but never the root itself, so
      // container could not be found this way.
      View liveShowExplainLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowExplainLayer == null) {
        break missingId;
      }

      id = R.id.live_show_product_buy;
      TextView liveShowProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductBuy == null) {
        break missingId;
      }

      id = R.id.live_show_product_change_shelf_state_or_top;
      TextView liveShowProductChangeShelfStateOrTop = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductChangeShelfStateOrTop == null) {
        break missingId;
      }

      id = R.id.live_show_product_check_detail_or_down;
      TextView liveShowProductCheckDetailOrDown = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductCheckDetailOrDown == null) {
        break missingId;
      }

      id = R.id.live_show_product_explain;
      TextView liveShowProductExplain = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductExplain == null) {
        break missingId;
      }

      id = R.id.live_show_product_icon;
      AppCompatImageView liveShowProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductIcon == null) {
        break missingId;
      }

      id = R.id.live_show_product_name;
      TextView liveShowProductName = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductName == null) {
        break missingId;
      }

      id = R.id.live_show_product_opt_container;
      // Typed as RelativeLayout. A view with this id but a different class passes the null check
      // and then throws ClassCastException at this assignment.
      RelativeLayout liveShowProductOptContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductOptContainer == null) {
        break missingId;
      }

      id = R.id.live_show_product_order;
      TextView liveShowProductOrder = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductOrder == null) {
        break missingId;
      }

      id = R.id.live_show_product_price;
      TextView liveShowProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductPrice == null) {
        break missingId;
      }

      id = R.id.live_show_product_real_price;
      TextView liveShowProductRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_drag_tip;
      TextView tvDragTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDragTip == null) {
        break missingId;
      }

      // rootView is cast again here, and container already holds the same object, so the first two
      // constructor arguments are identical.
      return new BjyBaseShowItemProductBinding((ConstraintLayout) rootView, container,
          liveShowExplainLabel, liveShowExplainLayer, liveShowProductBuy,
          liveShowProductChangeShelfStateOrTop, liveShowProductCheckDetailOrDown,
          liveShowProductExplain, liveShowProductIcon, liveShowProductName,
          liveShowProductOptContainer, liveShowProductOrder, liveShowProductPrice,
          liveShowProductRealPrice, tvDragTip);
    }
    // id holds the value from the failed step. getResourceName turns it into a package:type/entry
    // string, or throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

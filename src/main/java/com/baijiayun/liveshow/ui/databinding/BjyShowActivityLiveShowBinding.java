/*
 * Turns an inflated live-show screen layout into one object holding seventeen required child views
 * plus a nested binding for an included header, so callers reach each part as a typed field. The
 * inflate overloads inflate the layout resource and pass its root to bind; bind may also be called
 * directly on a tree built elsewhere. bind checks each id in a fixed order and throws an exception
 * naming the first one it cannot find. It then wraps the header view in its own binding and calls
 * the private constructor. The root, every view field and the header binding all belong to one
 * view tree.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.view.CustomerGiftView;
import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout;
import com.baijiayun.liveuibase.base.BaseLayer;
import com.baijiayun.liveuibase.toolbox.lottery.LotteryCommandBubbleView;

public final class BjyShowActivityLiveShowBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this id. Only its presence
   * is checked.
   */
  @NonNull
  public final View backBackgroundView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final Button btnStartClass;

  /**
   * Custom view types such as this one must match exactly or be subclasses. A view of another
   * class under this id makes the assignment in bind throw a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final ClearScreenLayout clearScreenContainer;

  @NonNull
  public final ConstraintLayout dragContainer;

  @NonNull
  public final TextView exitClearedTv;

  @NonNull
  public final FrameLayout fullContainer;

  @NonNull
  public final CustomerGiftView giftView;

  @NonNull
  public final BaseLayer liveShowToolboxWindowLayer;

  @NonNull
  public final FrameLayout lotteryAnimContainer;

  @NonNull
  public final LotteryCommandBubbleView lotteryContainer;

  @NonNull
  public final FrameLayout mainVideoContainer;

  @NonNull
  public final FrameLayout pptContainer;

  @NonNull
  public final View pptGuideline;

  @NonNull
  public final FrameLayout productExplainContainer;

  @NonNull
  public final FrameLayout shopContainer;

  @NonNull
  public final FrameLayout topFullContainer;

  /**
   * Holds a binding rather than a view. bind wraps the included header's root view, so that
   * header's own children are reached through this field's members.
   */
  @NonNull
  public final BjyShowLayoutHeaderBinding topHeaderLayout;

  /**
   * Private, so the only path to an instance runs through bind's null checks. Every field is
   * therefore non-null once constructed.
   */
  private BjyShowActivityLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backBackgroundView, @NonNull AppCompatImageView backIv,
      @NonNull Button btnStartClass, @NonNull ClearScreenLayout clearScreenContainer,
      @NonNull ConstraintLayout dragContainer, @NonNull TextView exitClearedTv,
      @NonNull FrameLayout fullContainer, @NonNull CustomerGiftView giftView,
      @NonNull BaseLayer liveShowToolboxWindowLayer, @NonNull FrameLayout lotteryAnimContainer,
      @NonNull LotteryCommandBubbleView lotteryContainer, @NonNull FrameLayout mainVideoContainer,
      @NonNull FrameLayout pptContainer, @NonNull View pptGuideline,
      @NonNull FrameLayout productExplainContainer, @NonNull FrameLayout shopContainer,
      @NonNull FrameLayout topFullContainer, @NonNull BjyShowLayoutHeaderBinding topHeaderLayout) {
    this.rootView = rootView;
    this.backBackgroundView = backBackgroundView;
    this.backIv = backIv;
    this.btnStartClass = btnStartClass;
    this.clearScreenContainer = clearScreenContainer;
    this.dragContainer = dragContainer;
    this.exitClearedTv = exitClearedTv;
    this.fullContainer = fullContainer;
    this.giftView = giftView;
    this.liveShowToolboxWindowLayer = liveShowToolboxWindowLayer;
    this.lotteryAnimContainer = lotteryAnimContainer;
    this.lotteryContainer = lotteryContainer;
    this.mainVideoContainer = mainVideoContainer;
    this.pptContainer = pptContainer;
    this.pptGuideline = pptGuideline;
    this.productExplainContainer = productExplainContainer;
    this.shopContainer = shopContainer;
    this.topFullContainer = topFullContainer;
    this.topHeaderLayout = topHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes do not become layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowActivityLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned View is this layout's root, which bind
    // requires. Passing parent still lets the root receive matching layout parameters.
    View root = inflater.inflate(R.layout.bjy_show_activity_live_show, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose tree holds every id below, or this throws.
   */
  @NonNull
  public static BjyShowActivityLiveShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves the block with id set to the lookup that failed. For instance, if giftView
    // is missing, id equals R.id.giftView, and the message names it even though the seven earlier
    // views were found.
    missingId: {
      id = R.id.back_background_view;
      View backBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backBackgroundView == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btnStartClass;
      Button btnStartClass = ViewBindings.findChildViewById(rootView, id);
      if (btnStartClass == null) {
        break missingId;
      }

      id = R.id.clearScreenContainer;
      ClearScreenLayout clearScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenContainer == null) {
        break missingId;
      }

      id = R.id.dragContainer;
      ConstraintLayout dragContainer = ViewBindings.findChildViewById(rootView, id);
      if (dragContainer == null) {
        break missingId;
      }

      id = R.id.exitClearedTv;
      TextView exitClearedTv = ViewBindings.findChildViewById(rootView, id);
      if (exitClearedTv == null) {
        break missingId;
      }

      id = R.id.full_container;
      FrameLayout fullContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullContainer == null) {
        break missingId;
      }

      id = R.id.giftView;
      CustomerGiftView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.live_show_toolbox_window_layer;
      BaseLayer liveShowToolboxWindowLayer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowToolboxWindowLayer == null) {
        break missingId;
      }

      id = R.id.lottery_anim_container;
      FrameLayout lotteryAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAnimContainer == null) {
        break missingId;
      }

      id = R.id.lottery_container;
      LotteryCommandBubbleView lotteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotteryContainer == null) {
        break missingId;
      }

      id = R.id.mainVideoContainer;
      FrameLayout mainVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoContainer == null) {
        break missingId;
      }

      id = R.id.pptContainer;
      FrameLayout pptContainer = ViewBindings.findChildViewById(rootView, id);
      if (pptContainer == null) {
        break missingId;
      }

      id = R.id.pptGuideline;
      View pptGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pptGuideline == null) {
        break missingId;
      }

      id = R.id.productExplainContainer;
      FrameLayout productExplainContainer = ViewBindings.findChildViewById(rootView, id);
      if (productExplainContainer == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      FrameLayout shopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.top_full_container;
      FrameLayout topFullContainer = ViewBindings.findChildViewById(rootView, id);
      if (topFullContainer == null) {
        break missingId;
      }

      id = R.id.top_header_layout;
      // The header is looked up as a plain View first, so a missing header id is reported through
      // the same labeled-block path as the other views.
      View topHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the header view is known to exist. Exceptions thrown by the
      // header binding's bind propagate out of this method unchanged.
      BjyShowLayoutHeaderBinding binding_topHeaderLayout = BjyShowLayoutHeaderBinding.bind(topHeaderLayout);

      return new BjyShowActivityLiveShowBinding((ConstraintLayout) rootView, backBackgroundView,
          backIv, btnStartClass, clearScreenContainer, dragContainer, exitClearedTv, fullContainer,
          giftView, liveShowToolboxWindowLayer, lotteryAnimContainer, lotteryContainer,
          mainVideoContainer, pptContainer, pptGuideline, productExplainContainer, shopContainer,
          topFullContainer, binding_topHeaderLayout);
    }
    // Only reachable through a break. The resource name turns the failing integer id into a
    // readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an inspiration list item: author avatar and nickname, publish time, text
 * content, a single image or an image list, an audio player area, and a linked resource card with
 * a study action. Unlike the screen bindings, inflate takes a required parent, inflates the layout
 * into it and binds the parent itself, so the binding's root is the caller's container. bind
 * checks sixteen ids in a fixed order, casts each found view to its class, and builds the binding
 * only when all are present. A missing view ends bind with a NullPointerException naming that
 * view's resource.
 */
package app.ui.learn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.baselib.widget.roundview.RoundConstraintLayout;
import com.ralronex.baselib.widget.roundview.RoundImageView;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;

/**
 * A view binding implementation for {@code fbc_item_inspiration_base.xml} layout file.
 */
public final class ItemInspirationBaseBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as View, not a layout class: bind stores whatever rootView it got without a cast, and
   * after inflate this is the parent passed in.
   */
  @NonNull
  public final View root;

  @NonNull
  public final RoundConstraintLayout audioContainer;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final ImageView audioPlayStatus;

  @NonNull
  public final ImageView audioPlayingAnim;

  @NonNull
  public final TextView inspirationContent;

  @NonNull
  public final RoundImageView inspirationImg;

  @NonNull
  public final FrameLayout inspirationImgContainer;

  @NonNull
  public final RecyclerView inspirationImgRecyclerView;

  @NonNull
  public final TextView publishTime;

  @NonNull
  public final RoundConstraintLayout refreshResource;

  @NonNull
  public final RoundImageView resourceImg;

  @NonNull
  public final TextView resourceName;

  @NonNull
  public final TextView resourceType;

  @NonNull
  public final RoundTextView studyAction;

  @NonNull
  public final RoundImageView userAvatarIv;

  @NonNull
  public final TextView userNickname;

  public ItemInspirationBaseBinding(@NonNull View rootView,
      @NonNull RoundConstraintLayout audioContainer, @NonNull TextView audioDuration,
      @NonNull ImageView audioPlayStatus, @NonNull ImageView audioPlayingAnim,
      @NonNull TextView inspirationContent, @NonNull RoundImageView inspirationImg,
      @NonNull FrameLayout inspirationImgContainer,
      @NonNull RecyclerView inspirationImgRecyclerView, @NonNull TextView publishTime,
      @NonNull RoundConstraintLayout refreshResource, @NonNull RoundImageView resourceImg,
      @NonNull TextView resourceName, @NonNull TextView resourceType,
      @NonNull RoundTextView studyAction, @NonNull RoundImageView userAvatarIv,
      @NonNull TextView userNickname) {
    this.root = rootView;
    this.audioContainer = audioContainer;
    this.audioDuration = audioDuration;
    this.audioPlayStatus = audioPlayStatus;
    this.audioPlayingAnim = audioPlayingAnim;
    this.inspirationContent = inspirationContent;
    this.inspirationImg = inspirationImg;
    this.inspirationImgContainer = inspirationImgContainer;
    this.inspirationImgRecyclerView = inspirationImgRecyclerView;
    this.publishTime = publishTime;
    this.refreshResource = refreshResource;
    this.resourceImg = resourceImg;
    this.resourceName = resourceName;
    this.resourceType = resourceType;
    this.studyAction = studyAction;
    this.userAvatarIv = userAvatarIv;
    this.userNickname = userNickname;
  }

  /**
   * When the binding came from inflate, this returns the caller's parent, not a view created by
   * the inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent is mandatory here, and there is no attach flag: the layout is always added to parent.
   */
  @NonNull
  public static ItemInspirationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of inflating without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.fbc_item_inspiration_base, parent);
    // parent is bound instead of the inflate result, so lookups search everything under parent,
    // including views it held before. If an earlier child already has one of these ids, that child
    // may be found instead of the new one, and inflating twice into the same parent adds a second
    // copy.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any view works as root, but all sixteen children must be
   * found beneath it.
   */
  @NonNull
  public static ItemInspirationBaseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so a break leaves the failed view's id in place; for example,
    // if publishTime and userNickname are both absent, publishTime is reported because it is
    // checked first.
    missingId: {
      id = com.ralronex.ktfamilybc.R.id.audioContainer;
      RoundConstraintLayout audioContainer = (RoundConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.audioDuration;
      TextView audioDuration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.audioPlayStatus;
      ImageView audioPlayStatus = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioPlayStatus == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.audioPlayingAnim;
      ImageView audioPlayingAnim = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (audioPlayingAnim == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.inspirationContent;
      TextView inspirationContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationContent == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.inspirationImg;
      RoundImageView inspirationImg = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationImg == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.inspirationImgContainer;
      FrameLayout inspirationImgContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationImgContainer == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.inspirationImgRecyclerView;
      RecyclerView inspirationImgRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inspirationImgRecyclerView == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.publishTime;
      TextView publishTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.refreshResource;
      RoundConstraintLayout refreshResource = (RoundConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refreshResource == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.resourceImg;
      RoundImageView resourceImg = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resourceImg == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.resourceName;
      TextView resourceName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resourceName == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.resourceType;
      TextView resourceType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (resourceType == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.studyAction;
      RoundTextView studyAction = (RoundTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (studyAction == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.userAvatarIv;
      RoundImageView userAvatarIv = (RoundImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = com.ralronex.ktfamilybc.R.id.userNickname;
      TextView userNickname = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; rootView is stored unchanged as the
      // root.
      return new ItemInspirationBaseBinding(rootView, audioContainer, audioDuration, audioPlayStatus,
          audioPlayingAnim, inspirationContent, inspirationImg, inspirationImgContainer,
          inspirationImgRecyclerView, publishTime, refreshResource, resourceImg, resourceName,
          resourceType, studyAction, userAvatarIv, userNickname);
    }
    // The break path ends here; getResourceName makes the id readable, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

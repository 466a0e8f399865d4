package com.weldemex.commonlib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldemex.commonlib.R;

import app.util.GlideUtils;

/**
 * The education module's share sheet: a card of what is shared (the sharer's picture and name, the
 * title, a line of text and the mini program's code picture) above two choices. "WeChat" hands the
 * share to the listener as a mini-program card; "Moments" draws the card into a picture and hands
 * that on (null when the card could not be drawn).
 */
public class ShareDialog extends Dialog {

    public interface ShareListener {
        void onBitmapCreated(Bitmap bitmap);

        void onWeixinMiniShare();
    }

    /** 2 is a public live course's card; any other type the free course's. */
    public int shareType = 1;
    public ShareListener listener;
    public String avatar;
    public String codeUrl;
    public String link;
    public String nickname;
    public String title;
    public String desc;
    public View cardView;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog setListener(ShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareDialog setShareType(int shareType) {
        this.shareType = shareType;
        return this;
    }

    public ShareDialog setShareData(String avatar, String codeUrl, String link, String nickname, String title, String desc) {
        this.avatar = avatar;
        this.codeUrl = codeUrl;
        this.link = link;
        this.nickname = nickname;
        this.title = title;
        this.desc = desc;
        if (cardView != null) {
            bindCard();
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ktc_dialog_share_new);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        FrameLayout cardContainer = findViewById(R.id.fl_share_card);
        cardView = LayoutInflater.from(getContext()).inflate(shareType == 2
                ? R.layout.ktc_view_share_livecurse : R.layout.ktc_view_share_freecourse, cardContainer, false);
        cardContainer.addView(cardView);
        bindCard();
        findViewById(R.id.tv_share_wechat).setOnClickListener(v -> {
            if (listener != null) {
                listener.onWeixinMiniShare();
            }
        });
        findViewById(R.id.tv_share_moments).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBitmapCreated(drawCard());
            }
        });
        findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    public void bindCard() {
        ((TextView) cardView.findViewById(R.id.tv_share_nickname)).setText(nickname);
        ((TextView) cardView.findViewById(R.id.tv_share_title)).setText(title);
        ((TextView) cardView.findViewById(R.id.tv_share_desc)).setText(desc);
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.loadUrl(getContext(), R.drawable.ktc_ic_share_avatar, avatar, (ImageView) cardView.findViewById(R.id.iv_share_avatar));
        }
        if (!TextUtils.isEmpty(codeUrl)) {
            GlideUtils.loadUrl(getContext(), R.drawable.ktc_ic_share_code, codeUrl, (ImageView) cardView.findViewById(R.id.iv_share_code));
        }
    }

    /** The card as it shows, or null when it has no size yet. */
    public Bitmap drawCard() {
        if (cardView == null || cardView.getWidth() <= 0 || cardView.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
        cardView.draw(new Canvas(bitmap));
        return bitmap;
    }
}

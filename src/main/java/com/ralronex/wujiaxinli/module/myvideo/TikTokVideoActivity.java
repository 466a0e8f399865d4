package com.ralronex.wujiaxinli.module.myvideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;

/**
 * The video detail page of the "mine" tab, opened by its route alone (no extras). Its video feed
 * is not part of this app yet, so the page says so (as the developer page's "page_video_detail"
 * entry does).
 */
@Route(path = "/wujia/main/mine/videodetail")
public class TikTokVideoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiktok_video);
    }
}

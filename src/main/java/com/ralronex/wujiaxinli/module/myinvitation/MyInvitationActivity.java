/*
 * Routed activity reachable through the path in its @Route annotation; on creation it only
 * inflates activity_my_invitation, with no data loading or listeners of its own.
 */
package com.ralronex.wujiaxinli.module.myinvitation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;

@Route(path = "/wujia/mine/myinvitation")
public class MyInvitationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);
    }
}

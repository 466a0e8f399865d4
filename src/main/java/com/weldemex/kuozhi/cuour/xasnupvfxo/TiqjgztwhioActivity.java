/*
 * Sets up one screen: onCreate inflates the layout, wires one view to hide itself when tapped, and
 * shows a short toast. The twenty-one non-override methods form one straight call chain with no
 * branches or cycles, and onCreate enters it at initViews, its head. Each link makes exactly one
 * call, so calling any of them ends in createTable after running every link below it. Clicks, raw
 * touches and new intents are also reported to the two tracking helpers.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.SecretBundleOne;

public class TiqjgztwhioActivity extends Activity {

    public void prepareView() {
        bindTable();
    }

    public void setupTable() {
        updateLabel();
    }

    public void saveState() {
        onClearForm();
    }

    public void onLoadGrid() {
        openTable();
    }

    public void applyForm() {
        repaintHeader();
    }

    public void bindTable() {
        redrawView();
    }

    public void initTable() {
        applyStyle();
    }

    public void onLoadView() {
        reloadPage();
    }

    public void redrawView() {
        onLoadGrid();
    }

    public void onClearForm() {
        onLoadView();
    }

    public void reloadPage() {
        prepareView();
    }

    /**
     * The table is built with this activity as its context but is not added to
     * any layout here.
     */
    public void createTable() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void repaintHeader() {
        setupTable();
    }

    public void updateLabel() {
        syncState();
    }

    public void clearBuffer() {
        saveState();
    }

    /**
     * Order matters here: setContentView must run before findViewById, and the id must exist in
     * that layout, or findViewById returns null and setOnClickListener throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) { // 加载页面的生命周期
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_iqjgztwhio);

        final View firstView = findViewById(R.id.rhcbaibgoy);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs before the view is hidden and the analytics helper
                // after, so both report the same view v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so neighbouring
                // views do not shift when it disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 经一串方法调用后创建一个 TableLayout
        initViews();

        // 填充数据对象，之后未再使用
        SecretBundleOne secretBundle = new SecretBundleOne();
        secretBundle.first = "izd4e9hq9Qi0gQ4nkRzXIxCawuoeHQhtF4s52MY4OBnn79PSxuTGav9uNg";
        secretBundle.second = "tZV2BD510cxHfRSVkgvJ39gKD";
        secretBundle.third = "dA7zlynGFRuQWAkmghpEeVBkA7Dx38n1EKMT2LgIO2do23";
        secretBundle.fourth = "TVbEjoRq4OA4vqztqpU1FspO5S2J6uuamkfk2ZmfHlRWje2";
        secretBundle.fifth = "j61k8xWG0bqbPo84bsEIDtJXvqGjC5IdGbbxQ7";
        secretBundle.sixth = "EdqEWlxZ0kTRjiv5BSynap0M8n5lmUvqBEiGd0P";
        secretBundle.seventh = "503agCottbCe88s708FKYsQd0dy";

        Toast.makeText(TiqjgztwhioActivity.this, getString(R.string.iedaiwdzlj), Toast.LENGTH_SHORT).show();
    }

    public void showTable() {
        createTable();
    }

    public void syncState() {
        showTable();
    }

    public void applyStyle() {
        refreshView();
    }

    public void openTable() {
        initTable();
    }

    public void refreshView() {
        applyForm();
    }

    /**
     * Head of the chain and the only link onCreate calls; all twenty following links run, in one
     * fixed order, before createTable is reached.
     */
    public void initViews() {
        clearBuffer();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the tracker before normal dispatch, and returning the super result
        // leaves the handling of the event unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper is given the new intent after super has run; getIntent() still returns
        // the launch intent, because setIntent is not called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}

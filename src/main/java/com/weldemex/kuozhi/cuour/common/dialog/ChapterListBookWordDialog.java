/*
 * Shows a wheel of chapter names from setChapters and lets the user start a review of the chosen
 * chapter, reporting its position through ChapterListener. updateViews fills the wheel and sets
 * the title and start button from the chapter's is_have flag and the mode, so setChapters and
 * setMode must be called before it runs. A chapter whose flag is 0 disables the start button and
 * shows a message that depends on the mode. onStart sizes the dialog to 80% of the screen width
 * and forwards key events.
 */
package com.weldemex.kuozhi.cuour.common.dialog;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordlist.bean.WordBookChapterList;
import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 章节列表弹框
 */
public class ChapterListBookWordDialog extends BaseDialogFragment {

    /**
     * Wheel labels, built from chapters in updateViews in the same order, so a wheel position is
     * also an index into chapters.
     */
    public List<String> chapterNames = new ArrayList<>();

    public ChapterListener listener;

    public TextView titleText;

    public WheelView chapterWheel;

    public ImageView closeButton;

    public TextView startButton;

    /**
     * Position of the last wheel selection. It stays 0 until the wheel reports a selection, which
     * matches the wheel's starting item.
     */
    public int selectedIndex;

    public List<WordBookChapterList.ListBean> chapters;

    public int mode = 0;

    /**
     * 设置模式，1代表复习生词，其他代表复习已掌握词
     * @param mode
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    public ChapterListBookWordDialog() {
    }


    /**
     * 获取layout 控件id
     *
     * @return Xml Id
     */
    @Override public int getLayoutId() {
        return R.layout.kt_dialog_chapter_list;
    }

    @Override public void updateViews() {
        super.updateViews();
        // With no chapters set, the wheel stays empty and the title and button are left untouched.
        if (chapters == null){
            return;
        }
        for (int i = 0; i < chapters.size(); i++) {
            WordBookChapterList.ListBean chapter = chapters.get(i);
            chapterNames.add(chapter.getName());
        }
        chapterWheel.setItems(chapterNames, 0);
        WheelView.DividerConfig cfg = new WheelView.DividerConfig();
        cfg.setVisible(false);
        chapterWheel.setDividerConfig(cfg);
        chapterWheel.setTextSize(18f);
        chapterWheel.setCycleDisable(true);
        chapterWheel.setTextColor(getResources().getColor(R.color.color_D9D9D9),
                getResources().getColor(com.ralronex.baselib.R.color.color_323C32));
        // On each selection, a chapter with is_have 0 gets a disabled button and a message for the
        // current mode, while any other value enables the button. selectedIndex is stored in both
        // cases, so it may point at a chapter that cannot be started.
        chapterWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int i) {
                WordBookChapterList.ListBean chapter = chapters.get(i);
                if (chapter.getIs_have() == 0){
                    if (mode == 1){
                        startButton.setText("本章没有生词");
                    } else {
                        startButton.setText("本章没有已掌握词");
                    }

                    startButton.setEnabled(false);
                } else {
                    startButton.setText("开始背词");
                    startButton.setEnabled(true);
                }
                selectedIndex = i;
            }
        });
        // 处理第一个
        if (chapters.get(0).getIs_have() == 0){
            if (mode == 1){
                titleText.setText("复习生词");
                startButton.setText("本章没有生词");
            }else {
                titleText.setText("复习已掌握词");
                startButton.setText("本章没有已掌握词");
            }
            startButton.setEnabled(false);
        }else{
            titleText.setText(mode == 1 ? "复习生词" : "复习已掌握词");
            startButton.setText("开始背词");
            startButton.setEnabled(true);
        }
    }

    /**
     * 初始化界面控件
     */
    @Override public void initView(View view) {
        super.initView(view);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        chapterWheel = (WheelView) view.findViewById(R.id.wheelview_single);
        closeButton = (ImageView) view.findViewById(R.id.iv_dialog_close);
        startButton = (TextView) view.findViewById(R.id.tv_start_study);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (getListener() == null){
                    return;
                }
                // Sends the wheel position, not a chapter id; the caller looks it up in the list
                // it passed to setChapters. The dialog stays open.
                listener.onClick(selectedIndex);
            }
        });
    }

    public ChapterListener getListener() {
        return listener;
    }

    public void setChapters(List<WordBookChapterList.ListBean> chapters) {
        this.chapters = chapters;
    }

    public void setListener(ChapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {

        super.onStart();
        DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setOnKeyListener(new ChapterKeyListener());
    }

    /**
     * 章节点击
     */
    public interface ChapterListener {
        /**
         * 按钮被点击
         */
        void onClick(int index);

        void onKeyCode(int keyCode);
    }

    public class ChapterKeyListener implements DialogInterface.OnKeyListener{

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returns false, so the key still gets the dialog's default handling after the
            // listener has seen it.
            if (listener == null){
                return false;
            }
            listener.onKeyCode(keyCode);
            return false;
        }
    }
}

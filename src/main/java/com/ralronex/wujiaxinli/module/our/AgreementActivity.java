/*
 * Displays a plain-text document bundled in the app's assets. initView takes a toolbar title and
 * an asset file name from the launching Intent, reads the file through readAssetFile and puts the
 * whole text into one TextView. initData is empty, so all reading happens synchronously on the
 * main thread while the view is set up.
 */
package com.ralronex.wujiaxinli.module.our;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Route(path = "/wujia/mine/agreement")
public class AgreementActivity
        extends BaseToolbarActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_agreement;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    String name = getIntent().getStringExtra("title");
    String assetsName = getIntent().getStringExtra("assetsName");
    TextView contentTv = findViewById(R.id.contentTv);
    setToolbarTitle(name);
    // With no assetsName extra, the text view keeps its layout content and only the title is set.
    if (!TextUtils.isEmpty(assetsName)) {
      String content = readAssetFile(this, assetsName);
      contentTv.setText(content);
    }
  }

  /**
   * 读取assets下的文本文件
   *
   * @param fileName 文件名
   */
  public static String readAssetFile(Context context, String fileName) {
    // readLine strips line endings, and each line is re-appended with "\n", so every line ends
    // with a newline: an asset "a\r\nb" yields "a\nb\n".
    StringBuilder stringBuilder = new StringBuilder();
    BufferedReader bufferedReader = null;
    try {
      bufferedReader =
              new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
      String line;
      while ((line = bufferedReader.readLine()) != null) {
        stringBuilder.append(line).append("\n");
      }
      // Any IOException, such as a missing asset, is printed and falls through to the empty-string
      // return below; the finally block closes the reader on both paths.
      return stringBuilder.toString();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return "";
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .addTag("default")
            .init();
  }

}

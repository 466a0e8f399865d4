/*
 * Registers a global default header creator, so SmartRefreshLayouts built afterwards get a
 * CustomHeader unless they set their own; call it before layouts are created.
 */
package com.ralronex.wujiaxinli.commonlib.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshConfig {

    /*初始化刷新库
      这里主要使用全局静态设置
     静态设置，会覆盖默认设置，权重 静态设置>代码设置>默认设置*/
    public static void setDefaultConfig() {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CustomHeader(context));
    }
}

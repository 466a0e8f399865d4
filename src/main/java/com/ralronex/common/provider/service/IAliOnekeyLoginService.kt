package com.ralronex.common.provider.service

import android.content.Context
import app.auth.TokenCallback
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 阿里一键登录服务接口
 */
interface IAliOnekeyLoginService : IProvider {

    /**
     * 初始化SDK（全屏竖屏）
     */
    fun initSdkFullPort(context: Context)

    /**
     * 初始化萌新版SDK
     */
    fun initSdkFreshMan(context: Context)

    /**
     * 阿里云环境是否可用
     */
    fun checkEnvAvailable(): Boolean

    /**
     * 打开授权页面
     */
    fun oneKeyLogin(context: Context)

    /**
     * 关闭授权页面
     */
    fun closeAuthPage()

    /**
     * 设置结果回调
     */
    fun setTokenResultListener(tokenCallback: TokenCallback)
}

/*
 * Holds the selected Environment2 in SharedPreferences, but getEnv returns ONLINE unless
 * useTestEnv is true. Because sp is lateinit, init must run before setEnv, or before getEnv in
 * test mode; otherwise an UninitializedPropertyAccessException is thrown.
 */
package app.env

import android.content.Context
import android.content.SharedPreferences
import env.Environment2

/**
 * 简单的数据存储对象, 可直接使用.
 */
object EnvironmentStore {
    @JvmField
    var useTestEnv = false
    
    lateinit var sp: SharedPreferences
    
    /**
     * 获取环境参数.
     * @return 当前环境
     */
    fun getEnv(): Environment2 {
        if (useTestEnv) {
            // Falls back to TEST when no env value has been stored yet.
            return Environment2.fromName(sp.getString(
                "env", Environment2.TEST.toString()))
        }
        
        return Environment2.ONLINE
    }
    
    /**
     * 设置环境参数.
     * @param env 环境参数
     */
    fun setEnv(env: Environment2) {
        // commit writes synchronously, so the new value is persisted before this returns.
        sp.edit().putString("env", env.toString()).commit()
    }
    
    fun init(context: Context, useTestEnv: Boolean) {
        this.useTestEnv = useTestEnv
        sp = context.getSharedPreferences(
            "app_env_config", Context.MODE_PRIVATE)
    }
}

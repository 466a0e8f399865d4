/*
 * Sets up the app's SDKs when the process starts. onCreate first sets the login and main route
 * paths. It then runs initSdkComponents for config, environment, router and Realm. Finally it
 * passes two actions to PendingActionGate.runOrDefer: a Umeng pre-init and initNonSecure, which
 * wires up push aliases, analytics, phone auth, the X5 WebView, keep-alive, crash reporting and
 * the full Umeng init. Apart from AppConfig.initDefault, both init paths return early outside the
 * main process, as detected by isMainProcess. The full Umeng init also fetches the OAID and keeps
 * a preference flag that decides whether the Android-info report is sent on later starts.
 */
package com.ralronex.wujiaxinli

import android.app.Application
import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Build
import android.webkit.WebView
import analytics.sensors.AnalyticsTracker
import app.endpoint.ApiUrls
import app.AppConfig
import app.PhoneStateMonitor
import auth.login.PhoneAuthManager
import app.proxy.CacheFlags
import app.proxy.ProxyCacheManager
import call.CallManager
import app.channel.ChannelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.kt.libum.UmConfig
import com.ralronex.qbxl.R
import com.ralronex.wujiaxinli.module.RalroNexApplication
import com.ralronex.wujiaxinli.commonlib.base.bean.BaseEntity
import com.ralronex.wujiaxinli.module.keepalive.KeepAliveService
import com.ralronex.wujiaxinli.module.login.bean.ReceiveAndroidInfoBean
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import env.AppEnvironment
import app.http.ApiException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import monitor.AppMonitor
import permission.FloatWindowPermission
import app.player.LiveRoomLauncher
import push.AliasManager
import login.AndroidInfoApiClient
import route.RoutePaths
import route.RouteTables
import app.session.PendingActionGate
import startup.ContextInstaller
import app.env.EnvironmentStore
import subscriber2.CommonSubscriber
import app.util.DensityUtil
import app.util5.AppRouter
import app.util5.PrefKeys
import app.util5.SearchHistoryPrefs
import app.util5.UserPrefs
import app.wechat.WeChatManager
import java.io.File

class QbxlApplicationKt : RalroNexApplication() {

	override fun attachBaseContext(base: Context) {
		super.attachBaseContext(base)
		// The installer runs after super.attachBaseContext, so the application already has its
		// base context when it is passed in.
		ContextInstaller.install(this@QbxlApplicationKt)
	}

	fun removeShortcuts() {
		// ShortcutManager exists only from API 26, so older devices return here; devices that
		// don't support pinned shortcuts also keep their dynamic shortcuts.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			return
		}
		val manager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
		if (!manager.isRequestPinShortcutSupported()) {
			return
		}
		manager.removeAllDynamicShortcuts()
	}

	fun initNonSecure() {
		if (!isMainProcess) {
			return
		}
		// The token callback stores the push token as CallManager's offline push token, and
		// payloads delivered through AliasManager's message listener are routed by AppRouter.
		AliasManager.init(this, object : Function1<String?, Unit> {
			override operator fun invoke(token: String?) {
				CallManager.setOfflinePushToken(token)
			}
		})
		AliasManager.setMessageListener(object : Function1<String, Unit> {
			override operator fun invoke(token: String) {
				AppRouter.handleOfflinePayload(this@QbxlApplicationKt, token)
			}
		})
		AnalyticsTracker.init(this, false)
		if (UserPrefs.isLoggedIn()) {
			// The stored integer user ID becomes a string, so 42 becomes "42", and that string is
			// used as both the push alias and the analytics user ID.
			val userId = "" + UserPrefs.getUserInt(this, UserPrefs.userIdKey)
			AliasManager.replaceAlias(AppConfig.context, userId)
			AnalyticsTracker.setUserId(userId)
		}
		// Passing false runs the full Umeng init with the OAID fetch, not the pre-init used from
		// onCreate.
		initUmeng(false)
		PhoneAuthManager.getInstance()
			.setSdkInfo("EzPE64seanCkGtqVlhABKmLt8x3njOzU3+1zUtinl21alfhJoMxsskU1RPD+didtr5+FtxHjFyIEP9aXdTUpGICZutY+vRuoEOCpl1KhTae/0ioShD9qXAMcWmliIr0rB2mDcACePoFQbD48IkmM8AOvqur/oNPoQH5r4cj9vqNZQowQ8QgPwGo0LmEgTNZdY7g9rSzAHdsxX0OYOw/0fr4r0CsDvt7lZxFDOweCcae+lSW+9rt2hQzyLKs/imewtyqJgOPR+ImJgV+Cx2eAKRpyUCJHQ5XTLFU13L5pbituoA3qeTlssy==")
		PhoneAuthManager.getInstance().init(this@QbxlApplicationKt)
		LiveRoomLauncher.init(this, false)
		ProxyCacheManager.init(this@QbxlApplicationKt, false)
		initX5()
		KeepAliveService.createStartIntent()
		CallManager.registerActivityCallbacks(this@QbxlApplicationKt)
		UserPrefs.loadCachedConfigValue(baseContext)
		PhoneStateMonitor.getInstance().setListening(true)
		CacheFlags.defaultEnabled = true
		// Caching is enabled by default, but the live flag is true only when both the float-window
		// permission and notifications are granted; with the permission granted and notifications
		// off it is false.
		CacheFlags.enabled = FloatWindowPermission.isGranted(this) && AliasManager.areNotificationsEnabled2(this)
		val channel = ChannelProvider.getChannel(this)
		val appName = getResources().getString(R.string.bugly_app_id)
		// Device model and channel are set before initCrashReport, and the user ID is set after
		// it.
		CrashReport.setDeviceModel(this, Build.MODEL)
		CrashReport.setAppChannel(this, channel)
		CrashReport.initCrashReport(this@QbxlApplicationKt, appName, false)
		CrashReport.setUserId("" + UserPrefs.getUserInt(this, UserPrefs.userIdKey))
	}

	companion object {
		const val TAG = "RalroNexApplication"
	}

	fun initRouter() {
		// ARouter logging and debug mode are opened only for debug builds, and both they and the
		// route tables are set up before ARouter.init.
		if (DensityUtil.isDebug(this)) {
			ARouter.openLog()
			ARouter.openDebug()
		}
		RouteTables.registerAll()
		ARouter.init(this)
	}

	fun initSdkComponents() {
		// This runs in every process; the steps after the check run only in the main process.
		AppConfig.initDefault(this)
		if (!isMainProcess) {
			return
		}
		// EnvironmentStore and AppEnvironment are initialized before ApiUrls.mainUrl() is read
		// into AppConfig.hostUrl.
		EnvironmentStore.init(this, false)
		AppEnvironment.init()
		AppConfig.hostUrl = ApiUrls.mainUrl()
		ApiUrls.setDebugMode(false)
		WeChatManager.getInstance()
			.init(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
		initRouter()
		Realm.init(this)
		removeShortcuts()
		WebView.setWebContentsDebuggingEnabled(false)
		AppMonitor.start()
	}

	/**
	 * No-op callback for the X5 init, so the results of core and view initialization are not acted
	 * on.
	 */
	class EmptyPreInitCallback : QbSdk.PreInitCallback {
		override fun onCoreInitFinished() {
		}
		override fun onViewInitFinished(isSuccess: Boolean) {
		}
	}

	fun initX5() {
		// The TBS settings map is applied before initX5Environment, and
		// setDownloadWithoutWifi(true) lets the core download over mobile data.
		val map = LinkedHashMap<String?, Any?>()
		map.put("use_speedy_classloader", true)
		map.put("use_dexloader_service", true)
		QbSdk.initTbsSettings(map)
		QbSdk.initX5Environment(this@QbxlApplicationKt, QbxlApplicationKt.EmptyPreInitCallback())
		QbSdk.setDownloadWithoutWifi(true)
	}

	override fun onCreate() {
		super.onCreate()
		// Route paths are set before initSdkComponents, which registers the routes and initializes
		// ARouter.
		RoutePaths.loginPath = "/wujia/login"
		RoutePaths.mainPath = "/wujia/main"
		initSdkComponents()
		// The pre-init lambda and a reference to initNonSecure are handed to the gate, which
		// decides how they are run.
		PendingActionGate.getInstance()
			.runOrDefer(this, object : Function0<Unit> {
				override operator fun invoke() {
					initUmeng(true)
				}
			}, ::initNonSecure)
	}

	/**
	 * With single true only preInit runs; with false the full init runs and the OAID is fetched.
	 */
	fun initUmeng(single: Boolean) {
		val channel = ChannelProvider.getChannel(this)
		val umConfig = UmConfig.Builder(this)
			.setAppKey("YOUR_UMENG_APP_KEY")
			.setChannel(channel)
			.setLogEnabled(false)
			.build()
		if (single) {
			umConfig.preInit()
		} else {
			umConfig.init()
			umConfig.fetchOaid(object : UmConfig.OaidCallback {
				override fun onGetOaid(token: String?) {
					// The fetched OAID is stored through AppConfig.setUserToken.
					AppConfig.setUserToken(token)
					val kv = SearchHistoryPrefs.getInstance(this@QbxlApplicationKt.getBaseContext())
						.useFile(SearchHistoryPrefs.configFileName)
					// The retry flag defaults to true, so the report is sent until the server
					// answers. A needRetry of 0 clears the flag and stops later reports, and 1
					// keeps it set. A failure or any other value leaves the flag unchanged.
					if (kv.getBoolean(PrefKeys.retryReportOaidKey, true)) {
						AndroidInfoApiClient().fetchAndroidInfo()
							.subscribeOn(Schedulers.io())
							.doOnSubscribe { }
							.observeOn(AndroidSchedulers.mainThread())
							.doOnTerminate { }
							.subscribe(object : CommonSubscriber<BaseEntity<ReceiveAndroidInfoBean>>() {
								override fun onFailure(ex: ApiException?) {
								}
								override fun onSuccess(t: BaseEntity<ReceiveAndroidInfoBean>?) {
									if (t != null && t.getData() != null) {
										if (t.getData() != null && t.getData().getNeedRetry() == 0) {
											SearchHistoryPrefs.getInstance(this@QbxlApplicationKt.getBaseContext())
												.useFile(SearchHistoryPrefs.configFileName)
												.putBoolean3(PrefKeys.retryReportOaidKey, false)
											return
										}
										if (t.getData() != null && 1 == t.getData().getNeedRetry()) {
											SearchHistoryPrefs.getInstance(this@QbxlApplicationKt.getBaseContext())
												.useFile(SearchHistoryPrefs.configFileName)
												.putBoolean3(PrefKeys.retryReportOaidKey, true)
										}
									}
								}
							})
					}
				}
			})
		}
	}

	val isMainProcess: Boolean
		get() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				// Android P (API 28) 及以上版本支持 getProcessName()，返回当前进程名
				return packageName == Application.getProcessName()
			} else {
				// API 28 以下，读取 /proc/<pid>/cmdline 并去掉首尾空白和控制字符
				val pid = android.os.Process.myPid()
				val file = File("/proc/" + pid + "/cmdline")
				val processName = file.bufferedReader().use { reader ->
					reader.readLine().trim { it.isWhitespace() || it.isISOControl() }
				}
				return (packageName == processName)
			}
		}
}

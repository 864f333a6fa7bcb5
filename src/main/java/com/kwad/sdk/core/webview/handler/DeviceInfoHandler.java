/*
 * Answers a web page's bridge call with a snapshot of app, SDK, operating-system,
 * device-identifier and screen details. handleJsCall ignores its params and passes a freshly built
 * DeviceInfo to the callback's onSuccess, so every call gathers the values again rather than
 * reusing an earlier result. DeviceInfo.create fills the fields from the application-context
 * service, the optional SDK component and static utility classes.
 */
package com.kwad.sdk.core.webview.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.SdkComponent;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.webview.response.HandlerCallback;
import com.kwad.sdk.core.webview.response.WebViewHandler;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.context.AppUtils;
import com.kwad.sdk.utils.DeviceIdUtils;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.SystemUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class DeviceInfoHandler implements WebViewHandler {
	@Override
	@NonNull
	public final String getKey() {
		// Returns the decoded key that identifies this handler.
		return StringDecoder.decode("");
	}

	@Override
	public final void handleJsCall(String params, @NonNull HandlerCallback callback) {
		// The params string is not read, so the result depends only on the current app and device
		// state.
		callback.onSuccess(DeviceInfo.create());
	}

	/**
	 * Holds no resources or callback, so there is nothing to release.
	 */
	@Override
	public final void onDestroy() {
	}

	@KsJson
	public static final class DeviceInfo extends ParsableModel {

		public String apiVersion;
		public int apiVersionCode;
		public int platformType;
		public String appName;
		public String appId;
		public String appVersion;
		public String channel;

		public int sdkVersionCode;
		public String sdkVersionName;
		public String sdkType;
		public String sdkTag;

		public int osType;
		public String osVersion;
		public int osApiLevel;
		public String deviceBrand;
		public String model;
		public String deviceManufacturer;
		public String buildTag;
		public String sdkExtraInfo;
		public String locale;
		public String language;
		public String appVersionCode;

		public boolean external;

		public String deviceId;
		public String oaid;
		public String androidId;
		public String imei;

		public int screenWidth;
		public int screenHeight;
		public String ipAddress;
		public int titleBarHeight;
		public int statusBarHeight;

		public static DeviceInfo create() {
			final DeviceInfo deviceInfo = new DeviceInfo();

			deviceInfo.sdkType = StringDecoder.decode("");
			// The SDK version code is a fixed integer literal, independent of the host app's
			// version.
			deviceInfo.sdkVersionCode = 3035300;
			deviceInfo.sdkVersionName = StringDecoder.decode("");
			deviceInfo.sdkTag = StringDecoder.decode("");

			deviceInfo.apiVersion = ServiceProvider.get(AppContextService.class).getApiVersion();
			deviceInfo.apiVersionCode = ServiceProvider.get(AppContextService.class).getApiVersionCode();
			// Fixed value 1, not derived from the device; osType below is set the same way.
			deviceInfo.platformType = 1;
			// The context fetched once here is reused below for app version, version code, screen
			// size, identifiers and bar heights.
			final Context context = ServiceProvider.get(AppContextService.class).getContext();
			deviceInfo.appVersion = AppUtils.getAppVersion(context);
			deviceInfo.appName = ServiceProvider.get(AppContextService.class).getAppName();
			deviceInfo.appId = ServiceProvider.get(AppContextService.class).getAppId();
			// channel is always reported as an empty string.
			deviceInfo.channel = "";
			deviceInfo.buildTag = FileUtils.getBuildTag();
			SdkComponent sdkComponent = ComponentProvider.get(SdkComponent.class);
			// The SDK component may be absent, in which case sdkExtraInfo stays null.
			if (sdkComponent != null) {
				deviceInfo.sdkExtraInfo = sdkComponent.getSdkExtraInfo();
			}
			// String.valueOf stores the code as text, so a code such as 42 becomes "42".
			deviceInfo.appVersionCode = String.valueOf(NetworkUtils.getAppVersionCode(context));

			deviceInfo.deviceBrand = SystemUtils.getDeviceBrand();
			deviceInfo.model = SystemUtils.getModel();
			deviceInfo.deviceManufacturer = SystemUtils.getDeviceManufacturer();
			deviceInfo.osType = 1;
			deviceInfo.osVersion = SystemUtils.getOsVersion();
			deviceInfo.osApiLevel = SystemUtils.getOsApiLevel();
			deviceInfo.language = SystemUtils.getLanguage();
			deviceInfo.locale = SystemUtils.getLocale();

			deviceInfo.external = ServiceProvider.get(AppContextService.class).getIsExternal();

			deviceInfo.deviceId = DeviceIdUtils.getDeviceId();
			deviceInfo.screenWidth = SystemUtils.getScreenWidth(context);
			deviceInfo.screenHeight = SystemUtils.getScreenHeight(context);
			deviceInfo.ipAddress = DeviceIdUtils.getIpAddress(context);
			deviceInfo.oaid = DeviceIdUtils.getOaid();
			deviceInfo.androidId = DeviceIdUtils.getAndroidId(context);
			deviceInfo.imei = DeviceIdUtils.getImei(context);

			deviceInfo.statusBarHeight = ViewUtils.getStatusBarHeight(context);
			// A fixed 50 dp converted to pixels for this device; at a density of 3.0 that gives
			// 150 px.
			deviceInfo.titleBarHeight = ViewUtils.dipToPx(context, 50.0F);
			return deviceInfo;
		}
	}
}

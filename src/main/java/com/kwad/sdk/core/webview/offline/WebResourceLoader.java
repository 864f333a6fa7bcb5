/*
 * Resolves a WebView request URL to a file inside an unpacked offline package and wraps it in a
 * WebResourceResponse. loadPackageInfo reads the package's JSON config, turns each entry into a
 * ResourceInfo with a local path and mime type, and caches it by the entry key. It also caches the
 * package's host by package name, so later requests rebuild the key as host plus URL path and hit
 * the cache. loadResponse then checks the local path, the mime type against MethodWhitelist and
 * whether the file opens. At the first failure it returns null with a reason in LoadResult.
 */
package com.kwad.sdk.core.webview.offline;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.filter.LoadReporter.LoadResult;
import com.kwad.sdk.core.webview.filter.MethodWhitelist;
import com.kwad.sdk.core.webview.filter.OfflineFileHelper;
import com.kwad.sdk.core.webview.offline.model.ResourceInfo;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.kwad.sdk.utils.FileStreamUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析文件的封装类，根据加载到的文件，返回 WebResourceResponse
 */
public final class WebResourceLoader {
    /**
     * Maps the decimal hashCode of a config key to its ResourceInfo, so lookups must hash the same
     * host-plus-path string. The map is shared across all packages.
     */
    private static final Map<String, ResourceInfo> infoCache = new ConcurrentHashMap<>();
    /**
     * Maps a package name to its host and is filled only after that package's config has been
     * parsed.
     */
    private static final Map<String, String> pathCache = new ConcurrentHashMap<>();

    @Nullable
    public static WebResourceResponse loadResponse(Context context, String url, PluginPackage pluginPackage, LoadResult loadResult, boolean isLogFileStatus) {
        ResourceInfo info = null;
        try {
            info = loadPackageInfo(context, pluginPackage, url, loadResult);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
            // The reason carries the full stack trace; config read or parse errors end up here.
            loadResult.msg = StringDecoder.decode("") + Log.getStackTraceString(e);
        }
        if (info == null) {
            logMessage(isLogFileStatus, loadResult.msg);
            // Keeps any reason set inside loadPackageInfo and fills in a default only when none
            // was given.
            if (TextUtils.isEmpty(loadResult.msg)) {
                loadResult.msg = StringDecoder.decode("");
            }
            return null;
        }

        //判断本地路径是否存在
        if (TextUtils.isEmpty(info.localPath)) {
            loadResult.msg = StringDecoder.decode("");
            logMessage(isLogFileStatus, StringDecoder.decode("") + url + StringDecoder.decode(""));
            return null;
        }

        //判断资源类型是否合法
        if (!MethodWhitelist.isAllowed(info.mimeType)) {
            loadResult.msg = StringDecoder.decode("") + info.mimeType + StringDecoder.decode("");
            logMessage(isLogFileStatus, StringDecoder.decode("") + info.mimeType + StringDecoder.decode(""));
            return null;
        }

        //尝试读取文件
        BufferedInputStream inputStream = FileStreamUtils.openBufferedStream(info.localPath);
        if (inputStream == null) {
            loadResult.msg = StringDecoder.decode("") + info.localPath;
            logMessage(isLogFileStatus, StringDecoder.decode("") + url + StringDecoder.decode(""));
            return null;
        }
        return buildResponse(inputStream, info);
    }

    private static String buildCachePath(String str, String str2) {
        return str + Uri.parse(str2).getPath();
    }

    private static void putPathCache(String str, String str2) {
        if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str)) {
            pathCache.put(str, str2);
        }
    }

    private static void logMessage(boolean z, String str) {
        // Logging is skipped when the flag is true and happens only when it is false.
        if (z) {
            return;
        }
        Logger.d(StringDecoder.decode(""), str);
    }

    private static ResourceInfo getInfo(String str) {
        return infoCache.get(String.valueOf(str.hashCode()));
    }

    private static String getCachedPath(String str) {
        return pathCache.get(str);
    }

    private static WebResourceResponse buildResponse(InputStream inputStream, ResourceInfo resourceInfo) {
        WebResourceResponse webResourceResponse;
        String str = resourceInfo.mimeType;
        // The WebResourceResponse constructor with a status code and headers exists from API 21;
        // older devices get only the mime type, encoding and stream.
        if (Build.VERSION.SDK_INT >= 21) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put(StringDecoder.decode(""), resourceInfo.headers.primaryHeader);
            hashMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            hashMap.put(StringDecoder.decode(""), resourceInfo.headers.secondaryHeader);
            hashMap.put(StringDecoder.decode(""), str);
            hashMap.put(StringDecoder.decode(""), resourceInfo.headers.tertiaryHeader);
            hashMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
            // The encoding is passed as empty here, while the pre-21 branch passes a fixed value.
            webResourceResponse = new WebResourceResponse(resourceInfo.mimeType, "", resourceInfo.status, StringDecoder.decode(""), hashMap, inputStream);
        } else {
            webResourceResponse = new WebResourceResponse(str, StringDecoder.decode(""), inputStream);
        }
        return webResourceResponse;
    }

    private static ResourceInfo loadPackageInfo(Context context, PluginPackage pluginPackage, String str, LoadResult loadResult) throws IOException, JSONException {
        String host = getCachedPath(pluginPackage.packageName);
        ResourceInfo info;
        // A cache hit needs both a host for this package and an entry for host plus path. A miss
        // on either rereads and reparses the config.
        if (!TextUtils.isEmpty(host)) {
            info = getInfo(buildCachePath(host, str));
        } else {
            info = null;
        }
        if (info != null) {
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return info;
        }

        //根据 apkMd5 拿到配置文件路径
        String packageRootDir = OfflineFileHelper.getPackageRootDir(context, pluginPackage.apkMd5);
        if (packageRootDir == null) {
            loadResult.msg = StringDecoder.decode("");
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }

        //读取config文件
        File file = new File(packageRootDir);
        if (!file.exists()) {
            loadResult.msg = StringDecoder.decode("") + packageRootDir;
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }
        FileInputStream inputStream = new FileInputStream(file);
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream);
            String content = StreamUtils.readFully(inputStreamReader);
            if (TextUtils.isEmpty(content)) {
                loadResult.msg = StringDecoder.decode("");
                IoUtils.closeQuietly(inputStream);
                IoUtils.closeQuietly(inputStreamReader);
                return null;
            }
            //解析json，并放入infoCache
            JSONObject jSONObject = new JSONObject(content);
            Iterator<String> it = jSONObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                // getJSONObject throws a JSONException when a value is not an object, and it
                // propagates to loadResponse.
                JSONObject jSONObject2 = jSONObject.getJSONObject(next);
                ResourceInfo resourceInfo = new ResourceInfo();
                //解析配置
                resourceInfo.parseJson(jSONObject2);
                // host is overwritten for every entry, so the value cached for the package is the
                // host of the last key iterated.
                host = resourceInfo.host = Uri.parse(StringDecoder.decode("") + next).getHost();
                //拼接成完整的文件路径，方便后面直接找到
                resourceInfo.localPath = OfflineFileHelper.getSceneDir(context, pluginPackage.apkMd5) + StringDecoder.decode("") + next;
                //是否配置文件类型，没有就根据文件名后缀获取
                if (TextUtils.isEmpty(resourceInfo.mimeType)) {
                    // Falls back to the extension-based type from the JDK file name map. An
                    // unknown extension leaves the type null, and it still goes to the whitelist
                    // check.
                    resourceInfo.mimeType = URLConnection.getFileNameMap().getContentTypeFor(resourceInfo.localPath);
                }
                //放入缓存map
                putInfo(next, resourceInfo);
            }
            //缓存 host
            putPathCache(pluginPackage.packageName, host);
            // The requested resource is looked up only after every entry is cached, using the host
            // just taken from the config.
            ResourceInfo info2 = getInfo(buildCachePath(host, str));
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(inputStreamReader);
            return info2;
        } catch (Throwable th) {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(inputStreamReader);
            // The streams are closed before the exception is rethrown to loadResponse.
            throw th;
        }
    }

    private static void putInfo(String str, ResourceInfo resourceInfo) {
        infoCache.put(String.valueOf(str.hashCode()), resourceInfo);
    }
}

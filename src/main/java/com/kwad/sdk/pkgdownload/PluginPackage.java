/*
 * Describes one downloadable plugin package parsed from JSON, with its identity defined by package
 * name, package ID and version. equals and hashCode use those same three fields, so entries that
 * differ only in URL, hash, size or flags compare equal and collapse in hash-based collections.
 */
package com.kwad.sdk.pkgdownload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.utils.StringUtils;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * 插件化，插件包信息
 */
@KsJson
public class PluginPackage extends ParsableModel {
    // 插件包名称
    public String packageName;

    // 插件Apk文件Md5
    public String apkMd5;

    // 插件文件Hash
    public String fileHash;

    // 插件包大小
    public long fileSize;

    // 插件包下载地址
    public String packageUrl;

    // 插件包版本
    public String version;

    // 插件ID
    public String packageId;

    public int loadType;

    public int packageType;

    public boolean loaded;

    public boolean preload;

    public final long getFileSize() {
        return fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares only packageName, packageId and version, each through StringUtils.isEquals.
        PluginPackage other = (PluginPackage) obj;
        return (StringUtils.isEquals(this.packageName,
            other.packageName) && StringUtils.isEquals(this.packageId,
            other.packageId) && StringUtils.isEquals(this.version,
            other.version));
    }

    @Override
    public int hashCode() {
        // Null fields are appended as the text "null", so the combined string depends on all three
        // identity fields and equal packages get equal hashes.
        StringBuilder sb = new StringBuilder();
        sb.append(packageName).append(StringDecoder.decode(""));
        sb.append(packageId).append(StringDecoder.decode(""));
        sb.append(version);
        if (TextUtils.isEmpty(sb.toString())) {
            return super.hashCode();
        } else {
            return sb.toString().hashCode();
        }
    }

    /**
     * Requires the name, download URL, version and APK MD5 to be non-empty; fileHash, packageId
     * and fileSize are not checked.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.packageName) && !TextUtils.isEmpty(this.packageUrl) && !TextUtils.isEmpty(
            this.version) && !TextUtils.isEmpty(this.apkMd5);
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field except preload.
        return StringDecoder.decode("") + packageName + '\'' + StringDecoder.decode("") +
            apkMd5 + '\'' + StringDecoder.decode("") + fileHash + '\'' + StringDecoder.decode("") +
            fileSize + StringDecoder.decode("") + packageUrl + '\'' + StringDecoder.decode("") +
            version + '\'' + StringDecoder.decode("") + packageId + '\'' + StringDecoder.decode("")
            + loadType + StringDecoder.decode("") + packageType + StringDecoder.decode("") + loaded +
            '}';
    }
}

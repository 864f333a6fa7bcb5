// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.model.ParsableModel;

public class DownloadParams extends ParsableModel {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public String filePath;
    public String mAppIcon;
    public String mAppName;
    public long mAppSize;
    public String mDownloadid;
    public String mFileMd5;
    public String mFileUrl;
    public String mPkgname;
    public String mShortDesc;
    public int mTaskId;
    public String mVersion;
    public String mVersionCode;
    public boolean requestInstallPermission;
}

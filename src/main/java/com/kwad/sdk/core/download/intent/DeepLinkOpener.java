/*
 * Opens a URL in another app. It builds an intent with a fixed action, the URL as data and the
 * new-task flag, then asks the package manager which activities match and starts one only if the
 * list is not empty.
 */
package com.kwad.sdk.core.download.intent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.List;

public final class DeepLinkOpener {
   // Returns 1 if an activity was started, 0 if none can handle the url, -1 on error.
   public static int tryOpenUrl(Context context, String url) {
      int result = 0;
      // An empty url or a null context returns 0 without trying anything.
      if (!TextUtils.isEmpty(url) && context != null) {
         done: {
            opened: {
               try {
                  Logger.d(StringDecoder.decode(""), (new StringBuilder(StringDecoder.decode(""))).append(url).toString());
                  Uri uri = Uri.parse(url);
                  Intent intent = new Intent();
                  intent.setAction(StringDecoder.decode(""));
                  intent.setData(uri);
                  // FLAG_ACTIVITY_NEW_TASK
                  intent.setFlags(268435456);
                  // MATCH_DEFAULT_ONLY
                  List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
                  // The activity is started only when a handler exists; break opened then skips
                  // the assignment of 0 and sets 1.
                  if (activities != null && activities.size() > 0) {
                     context.startActivity(intent);
                     break opened;
                  }
               } catch (Exception e) {
                  // Any exception, for example from startActivity or the package manager, is
                  // logged and gives -1.
                  Logger.printStackTrace(e);
                  result = -1;
                  break done;
               }

               result = 0;
               break done;
            }

            result = 1;
         }
      }

      return result;
   }
}

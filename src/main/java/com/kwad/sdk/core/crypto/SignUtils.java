/*
 * Builds a canonical string from a URL's path, its sorted query parameters and the request body.
 * It signs that string with KWEGIDDFP.doSign and stores the result in a header. A missing context
 * or a null signature gives an empty header value rather than an exception.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.elrivel.lithe.settings.StringDecoder;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;

import java.util.Arrays;
import java.util.Map;

public final class SignUtils {

  /**
   * Joins the path, the sorted query and the body with decoded separators. A null path or body is
   * appended as the text "null" by StringBuilder.
   */
  private static String buildSignSource(String url, String body) {
    Uri uri = Uri.parse(url);

    StringBuilder builder = new StringBuilder();
    builder.append(uri.getPath());
    builder.append(StringDecoder.decode(""));
    builder.append(SignUtils.sortQueryParams(uri.getQuery()));
    builder.append(StringDecoder.decode(""));
    builder.append(body);

    return builder.toString();
  }

  public static void addSignature(String url, Map<String, String> headers, String body) {
    headers.put(StringDecoder.decode(""), SignUtils.signUrl(SignUtils.buildSignSource(url, body)));
  }

  // Sorts the query parameters so the signature does not depend on their order
  private static String sortQueryParams(String query) {
    if (TextUtils.isEmpty(query)) {
      // A null or empty query becomes "", so the source string still holds both separators.
      return SignUtils.emptyIfNull(query);
    } else {
      String[] keyValueList = query.split(StringDecoder.decode(""));
      // The sort compares whole split pieces as strings. For example, pieces b, a, c are joined
      // back as a, b, c.
      Arrays.sort(keyValueList);
      return TextUtils.join(StringDecoder.decode(""), keyValueList);
    }
  }

  private static String signUrl(String sourceContent) {
    Context context = ServiceProvider.get(AppContextService.class).getContext();

    if (context == null) {
      return "";
    }

    String res = KWEGIDDFP.doSign(context, sourceContent);

    if (res == null) {
      return "";
    }

    return res;
  }

  private static String emptyIfNull(String input) {
    return input == null ? "" : input;
  }
}

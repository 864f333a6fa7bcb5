/*
 * Sends tracking events built from TrackParams through KCLogReporter, and drops any event whose
 * result text contains a keyword from a filter config. The config is fetched as JSON from
 * FeatureService on each check and parsed into FilterConfig. The last parsed config is kept in a
 * static field. Each public reporter sets a type code from 1 to 4 and wraps its work in try/catch,
 * passing any Throwable to ServiceProvider.reportException so that failures never reach the
 * caller.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportHelper;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ModelFactory;
import com.kwad.sdk.core.response.model.ParsableModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.FeatureService;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.List;

public final class ReportFilter {

    /**
     * Last parsed config, shared across all calls. It is reused when the service returns no JSON,
     * and stays null until a config has been parsed once.
     */
    private static FilterConfig cachedConfig;

    /**
     * Filter settings: if any keyword occurs in an event's result, that event is suppressed.
     */
    @KsJson
    public static class FilterConfig extends ParsableModel {
        public List<String> keywords;
    }

    private static void dispatchEvent(AdTemplate adTemplate, TrackParams params) {
        dispatchEvent(adTemplate, false, params);
    }

    /**
     * Returns true at the first keyword found as a substring of result, and false when there is no
     * config or no keyword list. Example: with keywords ["timeout"], the result "load timeout"
     * gives true. A null result with a non-null list throws NullPointerException, which the public
     * callers catch.
     */
    private static boolean isFiltered(String result) {
        FilterConfig config = loadConfig();
        if (config == null) {
            return false;
        }

        List<String> keywords = config.keywords;
        if (keywords == null) {
            return false;
        }

        for (String keyword : keywords) {
            if (result.contains(keyword)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Type 4 event. The filter is applied inside dispatchEvent.
     */
    public static void reportCustomEvent(AdTemplate adTemplate, int position, String result) {

        try {
            dispatchEvent(adTemplate, TrackParams.create()
                    .setType(4)
                    .setPosition(position)
                    .setResult(result)
                    .setAdTemplate(adTemplate));

        } catch (Throwable th) {

            ServiceProvider.reportException(th);

        }
    }

    /**
     * Type 1 event. The filter is checked here and again in dispatchEvent, so the config is
     * fetched and parsed twice on each call.
     */
    public static void reportFilteredEvent(AdTemplate adTemplate, int position, String result) {

        try {
            if (isFiltered(result)) {
                return;
            }

            dispatchEvent(adTemplate, TrackParams.create()
                    .setType(1)
                    .setPosition(position)
                    .setResult(result)
                    .setAdTemplate(adTemplate));

        } catch (Throwable th) {

            ServiceProvider.reportException(th);
        }

    }

    /**
     * When the JSON is non-empty, it is parsed on every call and replaces cachedConfig. Otherwise
     * the previously cached config, possibly null, is returned unchanged.
     */
    private static FilterConfig loadConfig() {
        String configJson = ServiceProvider.get(FeatureService.class).getFilterConfigJson();

        if (!TextUtils.isEmpty(configJson)) {
            // The anonymous ModelFactory supplies a fresh FilterConfig for JsonUtils to fill from
            // the JSON.
            cachedConfig = JsonUtils.parse(configJson, new ModelFactory() {
                @Override
                public final JsonModel createModel() {
                    return newConfig();
                }

                private static FilterConfig newConfig() {
                    return new FilterConfig();
                }
            });
        }

        return cachedConfig;
    }

    /**
     * Drops the event if its result matches a keyword. Otherwise it reports at rate 0.01 for
     * errors and 0.001 for other events, with the category also chosen by the error flag.
     */
    private static void dispatchEvent(AdTemplate adTemplate, boolean isError, TrackParams params) {
        if (isFiltered(params.result)) {
            return;
        }
        KCLogReporter.report(CommercialEvent.create()
                .setCategory(StringDecoder.decode(isError ? "" : ""))
                .setSampleRate(isError ? 0.01d : 0.001d)
                .setBusinessType(ReportHelper.getBusinessType(adTemplate))
                .setLabels(StringDecoder.decode(""), StringDecoder.decode(""))
                .setContent(params)
        );
    }

    /**
     * Type 2 event, which adds the click position and log id to the usual position and result.
     */
    public static void reportDetailEvent(AdTemplate adTemplate, int position, String result, int clickPosition, int logId) {

        try {

            dispatchEvent(adTemplate, TrackParams.create()
                    .setType(2)
                    .setPosition(position)
                    .setResult(result)
                    .setLogId(logId)
                    .setClickPosition(clickPosition)
                    .setAdTemplate(adTemplate));

        } catch (Throwable th) {

            ServiceProvider.reportException(th);

        }

    }

    /**
     * Type 3, the only one sent with the error flag. The error code is stored through setLogId,
     * the message through setDescription, and adPosId through setDetail.
     */
    public static void reportExtendedEvent(AdTemplate adTemplate, int posId, String adPosId, String result, int errorCode, String errorMsg, int clickPosition) {

        try {

            dispatchEvent(adTemplate, true, TrackParams.create()
                    .setType(3)
                    .setPosition(posId)
                    .setResult(result)
                    .setDetail(adPosId)
                    .setClickPosition(clickPosition)
                    .setDescription(errorMsg)
                    .setLogId(errorCode)
                    .setAdTemplate(adTemplate));

        } catch (Throwable th) {

            ServiceProvider.reportException(th);

        }

    }
}

/*
 * Turns touch events into click data in two forms: a string map for reporting and fields on a
 * ClickEventInfoBean. generateClickParam keeps one static map across calls: a down event clears it
 * and stores the time and coordinates, and a later up event adds the ad identifiers, up time,
 * coordinates, touch attributes, view rectangle and token, so down must come before up for a
 * complete set. fillEventInfo instead writes down and up values into separate bean fields. Any
 * other action leaves both the map and the bean unchanged.
 */
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.elrivel.lithe.settings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class FunDealClkEventUtil {

    /**
     * Created on first use and shared by every caller; generateClickParam returns this same
     * instance, so a map a caller holds changes on the next call.
     */
    public static Map<String, String> clickParams;

    // A down event starts a fresh parameter set; the following up event adds to it
    public static Map<String, String> generateClickParam(String sspId, String adSourceId, MotionEvent event,
                                                         Rect rect, String clkEventInfoToken) {
        // event must be non-null; because getAction() includes pointer index bits, extra fingers'
        // pointer events fall to the default case.
        int action = event.getAction();
        if (clickParams == null) {
            clickParams = new HashMap<>();
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Clearing on down keeps values from the previous click out of the new set.
                clickParams.clear();
                clickParams.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getX()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getY()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getRawX()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getRawY()));
                break;
            }
            // If no down preceded this up, the map still holds the previous click's entries (or
            // nothing on first use) alongside the new ones.
            case MotionEvent.ACTION_UP: {
                // sspId, adSourceId and the token may be null; HashMap stores null values as they
                // are.
                clickParams.put(StringDecoder.decode(""), sspId);
                clickParams.put(StringDecoder.decode(""), adSourceId);
                clickParams.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getX()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getY()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getRawX()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getRawY()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getPressure()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getSize()));
                // Pointer index 0 always exists for an up event, which carries at least one
                // pointer.
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getToolType(0)));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getDeviceId()));
                clickParams.put(StringDecoder.decode(""), String.valueOf(event.getSource()));
                // rect is read only on up and must then be non-null; width and height are derived,
                // e.g. left 100 and right 400 give a width of 300.
                clickParams.put(StringDecoder.decode(""), String.valueOf(rect.left));
                clickParams.put(StringDecoder.decode(""), String.valueOf(rect.top));
                clickParams.put(StringDecoder.decode(""), String.valueOf(rect.right - rect.left));
                clickParams.put(StringDecoder.decode(""), String.valueOf(rect.bottom - rect.top));
                clickParams.put(StringDecoder.decode(""), clkEventInfoToken);
                break;
            }
            default: {
                break;
            }
        }
        return clickParams;
    }

    /**
     * Down and up write to distinct fields, so after a full click the bean holds both sides;
     * infoBean must be non-null for down and up events.
     */
    public static void fillEventInfo(MotionEvent event, ClickEventInfoBean infoBean) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Timestamps come from the wall clock when the event is handled, not from
                // event.getEventTime(), so actionUpTs minus actionDownTs measures time between
                // handling the two events.
                infoBean.actionDownTs = System.currentTimeMillis();
                infoBean.actionDownX = event.getX();
                infoBean.actionDownY = event.getY();
                infoBean.actionDownRawX = event.getRawX();
                infoBean.actionDownRawY = event.getRawY();
                infoBean.downPressure = event.getPressure();
                infoBean.downSize = event.getSize();
                infoBean.downToolType = event.getToolType(0);
                infoBean.downDeviceId = event.getDeviceId();
                infoBean.downSource = event.getSource();
                break;
            }
            case MotionEvent.ACTION_UP: {
                infoBean.actionUpTs = System.currentTimeMillis();
                infoBean.actionUpX = event.getX();
                infoBean.actionUpY = event.getY();
                infoBean.actionUpRawX = event.getRawX();
                infoBean.actionUpRawY = event.getRawY();
                infoBean.pressure = event.getPressure();
                infoBean.size = event.getSize();
                infoBean.toolType = event.getToolType(0);
                infoBean.deviceId = event.getDeviceId();
                infoBean.source = event.getSource();
                break;
            }
            default: {
                break;
            }
        }
    }
}

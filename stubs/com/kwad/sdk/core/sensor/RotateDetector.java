// Stand-in for the ad network SDK's "rotate the phone" detector (not published): the game-rotation
// sensor; a turn of more than the threshold degrees around any axis is the ad action.
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwad.sdk.core.response.model.AdMatrixInfo;

public class RotateDetector implements SensorEventListener {
    private static final double THRESHOLD_DEGREES = 45;
    private AdMatrixInfo.RotateInfo rotateInfo;
    private RotateListener listener;
    private float[] start;

    public RotateDetector(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public void setListener(RotateListener listener) {
        this.listener = listener;
    }

    public void updateRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public void register(Context context) {
        SensorManager sm = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sm == null ? null : sm.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR);
        if (sensor != null) {
            start = null;
            sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void unregister(Context context) {
        SensorManager sm = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            sm.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] matrix = new float[9];
        float[] angles = new float[3];
        SensorManager.getRotationMatrixFromVector(matrix, event.values);
        SensorManager.getOrientation(matrix, angles);
        if (start == null) {
            start = angles.clone();
            return;
        }
        for (int i = 0; i < 3; i++) {
            if (Math.abs(Math.toDegrees(angles[i] - start[i])) > THRESHOLD_DEGREES && listener != null) {
                listener.onRotateAdAction(String.valueOf(i));
                start = angles.clone();
                return;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

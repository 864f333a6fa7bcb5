package com.elrivel.lithe.settings;

import android.graphics.Color;

import androidx.annotation.IntRange;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses a {@link GradientColor}.
 * The array can contain 2 different types of values.
 * <p>
 * The first "stopCount * 4" values will be the colors of the gradient. A color is defined as
 * (position, red, green, blue) where each component is [0, 1].
 * <p>
 * The remaining values, if any, will be opacity stops for the gradient. An opacity stop is defined
 * as (position, opacity) where each component is [0, 1].
 * <p>
 * <p>
 * For example:
 * <p>
 * [stop1Position, stop1Red, stop1Green, stop1Blue, stop2Position, stop2Red, stop2Green, stop2Blue,
 * stop1Position, stop1Opacity, stop2Position, stop2Opacity]
 */
public class GradientColorParser implements Deserializer<GradientColor> {

    public int stopCount;

    public GradientColorParser(int stopCount) {
        this.stopCount = stopCount;
    }

    /**
     * Both the color and opacity stops are in the same array.
     * <p>
     * There are "stopCount" colors and the remainder of the array, if any, is interpreted
     * as opacity stops.
     * <p>
     * [color1Position, color1Red, color1Green, color1Blue, color2Position, color2Red, color2Green, color2Blue,
     * opacityStop1Position, opacityStop1Value, opacityStop2Position, opacityStop2Value]
     */
    public final void applyGradientAlpha(GradientColor colors, List<Float> array) {
        // opacityStops are stored as (position, opacity) pairs in the remaining array indices.
        int startIndex = stopCount * 4;
        if (array.size() <= startIndex) {
            // There are no opacity stops.
            return;
        }
        int opacityStops = (array.size() - startIndex) / 2;
        double[] positions = new double[opacityStops];
        double[] opacities = new double[opacityStops];

        int index = 0;
        for (int i = startIndex; i < array.size(); i++) {
            if (i % 2 == 0) {
                positions[index] = array.get(i);
            } else {
                opacities[index] = array.get(i);
                index++;
            }
        }

        for (int i = 0; i < colors.getSize(); i++) {
            int color = colors.getColors()[i];
            // The alpha of each color is replaced by the opacity at its position.
            int alpha = getOpacityAtPosition(colors.getPositions()[i], positions, opacities);
            color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            colors.getColors()[i] = color;
        }
    }

    @IntRange(from = 0, to = 255)
    public final int getOpacityAtPosition(
            double position,
            double[] positions,
            double[] opacities) {
        double opacity = opacities[opacities.length - 1];
        for (int i = 1; i < positions.length; i++) {
            double previous = positions[i - 1];
            double current = positions[i];
            if (positions[i] >= position) {
                double progress = MiscUtils.clamp((position - previous) / (current - previous), 0, 1);
                opacity = MiscUtils.lerp(opacities[i - 1], opacities[i], progress);
                break;
            }
        }
        return (int) (255 * opacity);
    }

    @Override
    public GradientColor parse(JsonReader reader, float scale) throws IOException {
        List<Float> array = new ArrayList<>();

        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            array.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }

        if (stopCount == -1) {
            stopCount = array.size() / 4;
        }

        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];

        int r = 0;
        int g = 0;
        for (int i = 0; i < stopCount * 4; i++) {
            int colorIndex = i / 4;
            double value = array.get(i);
            switch (i % 4) {
                case 0:
                    positions[colorIndex] = (float) value;
                    break;
                case 1:
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }

        GradientColor gradientColor = new GradientColor(positions, colors);
        applyGradientAlpha(gradientColor, array);
        return gradientColor;
    }
}

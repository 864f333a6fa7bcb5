// Stands in for the ad network SDK's class holding these models: the fields its converters and callers use.
package com.kwad.sdk.ranger.model;

import com.kwad.sdk.core.response.model.ParsableModel;
import java.util.ArrayList;

public class RangerConfig {
    public static class NamedItem extends ParsableModel {
        public ArrayList<String> args;
        public String className;
        public String fieldName;
        public ArrayList<NamedItem> items;
        public String key;
        public String type;
        public String value;
    }
}

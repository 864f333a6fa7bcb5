// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.report.counter;

import com.kwad.sdk.core.response.model.ParsableModel;

public class ReportCount extends ParsableModel {
    public int count;
    public int total;
}

// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends ParsableModel {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
}

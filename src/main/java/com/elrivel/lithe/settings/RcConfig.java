package com.elrivel.lithe.settings;

/**
 * Risk-control limits for the ads of one slot: how often they may show, how many clicks per show
 * and how many web (H5) ads in a row are tolerated.
 */
public class RcConfig {

    /** Limits shared by every placement of a slot's network. */
    public static class SspRule {
        public int maxShows = Integer.MAX_VALUE;
    }

    /** Limits of one slot and placement. */
    public static class AdRule {
        public SspRule sspRule = new SspRule();
        /** Shows of this placement after which loads and shows stop. */
        public int aidMaxShows = Integer.MAX_VALUE;
        /** Shows needed before the click rate is judged. */
        public int ctrMinShows = Integer.MAX_VALUE;
        /** Click rate at which the placement is stopped. */
        public double forbiddenCtr = 1.0;
        /** Click rate at which the callback is warned. */
        public double warnCtr = 1.0;
        /** Shows needed before the web-ad rate is judged. */
        public int webRateMinShows = Integer.MAX_VALUE;
        /** Share of web ads among the shows above which a web ad is held back. */
        public double webRateLimit = 1.0;
        /** Web ads held back in a row after which loads stop. */
        public int webConLimit = Integer.MAX_VALUE;
    }
}

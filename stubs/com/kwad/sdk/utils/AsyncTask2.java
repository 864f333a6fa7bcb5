// Stand-in for the ad network SDK's background task type (not published).
package com.kwad.sdk.utils;

public abstract class AsyncTask2 implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}

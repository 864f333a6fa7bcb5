// Stand-in for the ad network SDK's embedded file downloader (not published): a task listener;
// c() when the task completed, a() when it failed.
package com.kwad.framework.filedownloader;

public class m {
    public void c(a_2 task) {
    }

    public void a(a_2 task, Throwable th) {
    }
}

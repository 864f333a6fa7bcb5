/*
 * Hosts a web card that loads the ad template's template, and acts as that card's callback and
 * page listener. The constructor loads the template at once, and the card gets an extra
 * page-status handler that can close the container. bindPresenter later stores a presenter; if the
 * view is already marked shown, it attaches itself full-screen to the current activity's content
 * view and resumes playback. Closing runs once: it pauses the presenter, tells the page it is
 * hidden, destroys the card and detaches the view. Closing is triggered by the page, by
 * destruction of the bound activity, or by the static closeFromActivity entry.
 */
package com.kwad.components.ad.endcard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.base.presenter.AdPresenter;
import com.kwad.components.core.ad.helper.AdHelper;
import com.kwad.components.core.webview.jshandler.PageLifecycleHandler;
import com.kwad.components.core.webview.jshandler.PageStatusHandler;
import com.kwad.components.core.webview.jshandler.ScreenSizeHandler;
import com.kwad.components.core.webview.tk.TkCallback;
import com.kwad.components.core.webview.tk.TkWebCard;
import com.kwad.components.core.webview.tk.listener.NativeInvokeListener;
import com.kwad.components.core.webview.tk.listener.WebViewVisibleListener;
import com.kwad.components.core.webview.tk.model.ShowControlInfo;
import com.kwad.components.core.webview.tk.model.WebViewFlag;
import com.kwad.components.core.widget.visible.VisibilityTracker;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.components.JsHandlerRegistry;
import com.kwad.sdk.core.activity.ActivityLifecycleListener;
import com.kwad.sdk.core.activity.ActivityLifecycleManager;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.page.PageListener;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.JsBridge;
import com.kwad.sdk.core.webview.load.model.LoadError;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.TouchCoordsView;
import com.elrivel.lithe.settings.StringDecoder;

public final class TkTemplateContainer extends KSFrameLayout implements TkCallback, PageListener {

    /**
     * Shared by every instance and set as each container's view tag in the constructor.
     */
    public static String viewTag = StringDecoder.decode("");

    @Nullable
    private AdPresenter adPresenter;

    private AdTemplate adTemplate;

    @Nullable
    private PageLifecycleHandler jsHandler;

    @Nullable
    private ViewGroup contentParent;

    private TkWebCard tkWebCard;

    private final VisibilityTracker visibilityTracker;

    /**
     * Makes doClose run its pause and destroy steps at most once, even if the page and the
     * activity both ask to close.
     */
    private boolean closed;

    /**
     * Set by onShown and cleared by onHidden; bindPresenter only binds to an activity while it is
     * true.
     */
    private boolean shown = false;

    public TkTemplateContainer(@NonNull Context context, AdTemplate adTemplate) {
        super(context);
        this.setTag(viewTag);
        this.adTemplate = adTemplate;
        visibilityTracker = new VisibilityTracker(this, 100);
        // Adds one more page-status handler after the card's default handlers are registered.
        this.tkWebCard = new TkWebCard(-1L, this.getContext()) {
            @Override
            public final void registerJsHandlers(JsBridge jsBridge, AdHelper adTemplate, JsHandlerRegistry components, ViewGroup viewWithWebView) {
                super.registerJsHandlers(jsBridge, adTemplate, components, viewWithWebView);
                components.registerHandler(new PageStatusHandler(jsBridge, adTemplate, this) {
                    @Override
                    public final void onPageStatus(int status) {
                        super.onPageStatus(status);
                        // status 1: the page asks to be closed
                        if (status == 1) {
                            TkTemplateContainer.this.onClose(null);
                        }
                    }
                });
            }
        };
        // Passes this container as the callback, so load errors, close requests and the JS handler
        // come back through the overrides below.
        this.tkWebCard.loadTemplate(null, AdTemplateHelper.getTkTemplate(this.adTemplate), this);
    }

    public static void closeFromActivity(TkTemplateContainer container) {
        container.doClose();
    }

    /**
     * Removes the view from the stored content parent, then from whatever parent it still has, so
     * it is detached even if it was added somewhere other than the activity.
     */
    private void destroy() {
        this.tkWebCard.destroy();
        if (this.contentParent != null) {
            this.contentParent.removeView(this);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private void doClose() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        pausePlayback();
        destroy();
    }

    /**
     * Sends the show-start and show-end notifications back to back, with nothing in between.
     * pausePlayback does the same with the hide notifications.
     */
    private void resumePlayback() {
        AdPresenter presenter = this.adPresenter;
        if (presenter != null) {
            presenter.resume();
        }
        PageLifecycleHandler handler = this.jsHandler;
        if (handler != null) {
            handler.notifyShowStart();
            this.jsHandler.notifyShowEnd();
        }
    }

    private void pausePlayback() {
        AdPresenter presenter = this.adPresenter;
        if (presenter != null) {
            presenter.pause();
        }
        PageLifecycleHandler handler = this.jsHandler;
        if (handler != null) {
            handler.notifyHideStart();
            this.jsHandler.notifyHideEnd();
        }
    }

    /**
     * Returns false when there is no current activity, the activity is finishing, its content view
     * is not a ViewGroup, or any step throws. On success the view is added full-screen and a
     * lifecycle listener is registered.
     */
    private boolean bindToActivity() {
        try {
            ActivityLifecycleManager.getInstance();
            final Activity activity = ActivityLifecycleManager.getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView instanceof ViewGroup) {
                this.contentParent = (ViewGroup) contentView;
                this.contentParent.addView(this, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                ActivityLifecycleManager.getInstance();
                // close this container once the host activity is destroyed
                ActivityLifecycleManager.registerLifecycleListener(new ActivityLifecycleListener() {
                    @Override
                    public final void onTargetDestroyed(Object activityCallback) {
                        onActivityDestroyed((Activity) activityCallback);
                    }

                    @Override
                    public final void onActivityDestroyed(Activity activity2) {
                        super.onActivityDestroyed(activity2);
                        // The listener hears about every activity, so it acts only for the
                        // activity captured at bind time; it unregisters itself first and then
                        // closes the container.
                        if (activity2.equals(activity)) {
                            ActivityLifecycleManager.getInstance();
                            ActivityLifecycleManager.unregisterLifecycleListener(this);
                            TkTemplateContainer.closeFromActivity(TkTemplateContainer.this);
                        }
                    }
                });
                return true;
            }
        } catch (Throwable e) {
            Logger.printStackTrace(e);
        }
        return false;
    }

    @Override
    public final void onLoadError(@Nullable LoadError error) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    public final void onClose(@Nullable WebCloseStatus closeStatus) {
        doClose();
    }

    @Override
    public final void onPageFinished() {

    }

    /**
     * Reports the screen size in dp, rounded to nearest. For example, 1080 px at density 2.75
     * gives 392.7 + 0.5 = 393.2, which is truncated to 393.
     */
    @Override
    public final void applyScreenSize(ScreenSizeHandler.ScreenSize screenSize) {
        float density = ViewUtils.getDensity(getContext());
        float h = ViewUtils.getScreenHeight(getContext());
        screenSize.width = (int) (ViewUtils.getScreenWidth(getContext()) / density + 0.5f);
        screenSize.height = (int) (h / density + 0.5f);
    }

    @Override
    public final void setJsHandler(PageLifecycleHandler handler) {
        this.jsHandler = handler;
    }

    @Override
    public final void onRegisterJsHandlers(JsHandlerRegistry c, JsBridge jsBridge) {

    }

    @Override
    public final void setNativeInvokeListener(NativeInvokeListener onNativeInvokeJsListener) {

    }

    @Override
    public final void setWebViewVisibleListener(WebViewVisibleListener onWebViewVisibleChangedListener) {

    }

    @Override
    public final void onHidden() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.shown = false;
    }

    @Override
    public final void onShown() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.shown = true;
    }

    @Override
    public final void handleWebViewFlag(WebViewFlag flag) {

    }

    @Override
    public final void handleShowControl(ShowControlInfo control) {

    }

    @Override
    public final TouchCoordsView getTouchCoordsView() {
        return this;
    }

    @Override
    public final String getTKReaderScene() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTkTemplateId() {
        return AdInfoHelper.getTkTemplateId(this.adTemplate);
    }

    @Override
    public final FrameLayout getTKContainer() {
        return this;
    }

    @Override
    public final void onPause() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        PageLifecycleHandler handler = this.jsHandler;
        if (handler != null) {
            handler.notifyPause();
        }
    }

    @Override
    public final void onResume() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        PageLifecycleHandler handler = this.jsHandler;
        if (handler != null) {
            handler.notifyResume();
        }
    }

    /**
     * Registers this container with the tracker and starts tracking only while attached; detaching
     * releases the tracker.
     */
    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        visibilityTracker.addListener(this);
        visibilityTracker.startTracking();
    }

    @Override
    public final void onViewDetached() {
        super.onViewDetached();
        visibilityTracker.release();
    }

    /**
     * The presenter is stored even when the method returns false. It returns true only if the view
     * is shown and was attached to an activity, in which case the presenter is resumed right away.
     */
    public final boolean bindPresenter(AdPresenter presenter) {
        this.adPresenter = presenter;
        if (this.shown && bindToActivity()) {
            resumePlayback();
            return true;
        }
        return false;
    }

    public final boolean isTkShown() {
        return shown;
    }
}

package com.pelvivel.superpower.wallpaper;

import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieDrawable;
import com.pelvivel.superpower.app.SuperPowerApplication;
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity;
import com.elrivel.lithe.settings.ActivityLaunchTask;
import com.elrivel.lithe.settings.AdScenes;
import com.elrivel.lithe.settings.AdConfigs;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.elrivel.lithe.settings.BitmapUtils;
import com.elrivel.lithe.settings.EventReporter2;
import com.elrivel.lithe.settings.FeatureSwitch;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.elrivel.lithe.settings.PowerUtils;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.ScreenUtils;
import com.elrivel.lithe.settings.Settings2;
import com.elrivel.lithe.settings.SettingsStore;
import com.elrivel.lithe.settings.StateMonitor;
import com.elrivel.lithe.settings.StringDecoder;
import com.elrivel.lithe.settings.TimeUtils;
import com.elrivel.lithe.settings.ViewUtils;
import com.elrivel.lithe.settings.WallpaperRepo;

import java.util.HashSet;
import java.util.Random;
import com.elrivel.lithe.settings.ResourceUtils;

public class LiveWallpaperService extends WallpaperService {

    public final static String extraKey = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static boolean promptShown = false;
    public final static HashSet<StateMonitor.Listener> listeners = new HashSet<StateMonitor.Listener>();
    public static final int touchSlop = ScreenUtils.dp(8.0F);
    public WallpaperReceiver receiver;
    public Bitmap wallpaperBitmap;
    public WallpaperEngine engine;
    public boolean lastActive = WallpaperRepo.getInstance().isEnabled(SuperPowerApplication.getInstance());

    public static Intent buildSplashIntent(String reportId) {
        Intent intent = new Intent(SuperPowerApplication.getInstance(), CNDCGJSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(StringDecoder.decode(""));
        intent.putExtra(extraKey, reportId);
        return intent;
    }

    public final Bitmap decodeBitmap(@DrawableRes int drawableRes, int size) {
        Drawable drawable = SuperPowerApplication.getInstance().getResources().getDrawable(drawableRes);
        return BitmapUtils.drawableToBitmap(drawable);
    }

    public void registerStateReceiver(Context context) {
        receiver = new WallpaperReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        context.registerReceiver(receiver, filter);
    }

    public final void notifyListeners() {
        boolean isActive = StateMonitor.isActive();
        if (lastActive != isActive) {
            synchronized (listeners) {
                for (StateMonitor.Listener listener : listeners) {
                    listener.onStateChanged(isActive);
                }
            }
            lastActive = isActive;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wallpaperBitmap = WallpaperRepo.getInstance().getDefaultBitmap();
        registerStateReceiver(this);
    }

    @Override
    public Engine onCreateEngine() {
        engine = new WallpaperEngine(this);
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public final void setBitmap(Bitmap bm) {
        this.wallpaperBitmap = bm;
    }

    public final Bitmap getBitmap2() {
        return wallpaperBitmap;
    }

    public static Bitmap loadDrawableBitmap(LiveWallpaperService liveWallpaperService, int drawableId, int size) {
        return liveWallpaperService.decodeBitmap(drawableId, size);
    }

    public static void updateBitmap(LiveWallpaperService liveWallpaperService, Bitmap currentBitmap) {
        liveWallpaperService.setBitmap(currentBitmap);
    }

    public static Bitmap getBitmapFrom(LiveWallpaperService liveWallpaperService) {
        return liveWallpaperService.getBitmap2();
    }

    public static void refreshState(LiveWallpaperService service) {
        service.notifyListeners();
    }

    // === Inner classes ===

    public class WallpaperReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            boolean screenOn = StringDecoder.decode("")
                    .equals(action) ? !PowerUtils.isScreenOn(context)
                    : StringDecoder.decode("").equals(action);
            if (screenOn) {
                new ActivityLaunchTask().run();
                long lastTs = SettingsStore.getInstance().getLastFetch();
                if (System.currentTimeMillis() - lastTs > 30 * 60 * 1000L) {
                    long next = SettingsStore.getInstance().getStartTime() + TimeUtils.getIntervalMs();
                    SettingsStore.getInstance().setStartTime(next);
                    SettingsStore.getInstance().setLastFetch(System.currentTimeMillis());
                    SuperPowerApplication.startTimestamp = next;
                }
                if (!promptShown) {
                    promptShown = true;
                    if (LiveWallpaperService.this.engine != null) {
                        LiveWallpaperService.this.engine.tick();
                    }
                }
            }
        }
    }

    public static Intent createSplashIntent(String reportId) {
        return buildSplashIntent(reportId);
    }

    public class WallpaperEngine extends Engine {
        public final Context context;
        public final Handler uiHandler = new Handler();
        public final Lazy<Bitmap> iconBitmap = LazyKt.lazy(() ->
                loadDrawableBitmap(LiveWallpaperService.this, R.drawable.xc, 52));
        public boolean visible;
        public long countdownStart = -1L;
        public long countdownDuration = -1L;
        public Rect iconRect;
        public long pendingMinutes = -1L;
        public Bitmap bannerBitmap;
        public Rect bannerRect;
        public Rect bannerCloseRect;
        public PreviewView previewView;
        public final Runnable tickRunnable = new Runnable() {
            @Override
            public void run() {
                tick();
            }
        };
        public Rect leftButtonRect = new Rect(100, ScreenUtils.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 - 139,
                378, ScreenUtils.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 + 139);
        public Rect rightButtonRect = new Rect(ScreenUtils.getScreenWidth(SuperPowerApplication.getInstance()) - 378,
                ScreenUtils.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 - 139,
                ScreenUtils.getScreenWidth(SuperPowerApplication.getInstance()) - 100,
                ScreenUtils.getScreenHeight(SuperPowerApplication.getInstance()) / 3 * 2 + 139);
        public long lastVisibleTime = 0L;
        public boolean surfaceDestroyed = false;
        public float touchDownY = 0f;
        public boolean touchOnIcon = false;
        public boolean dragging = false;

        public WallpaperEngine(@NonNull Context context) {
            this.context = context;
        }

        public void tick() {
            updateCountdown();
        }

        public final void createPreviewView() {
            if (previewView != null) {
                previewView.onDetachedFromWindow();
                previewView = null;
            }
            previewView = new PreviewView(this, context);
        }

        public final void layoutBanner(int screenWidth, int screenHeight) {
            int bannerHeight = bannerBitmap.getHeight();
            bannerRect = new Rect();
            bannerRect.left = 0;
            bannerRect.top = screenHeight - bannerHeight - ScreenUtils.dp(100.0F);
            bannerRect.right = bannerBitmap.getWidth();
            bannerRect.bottom = bannerRect.top + bannerHeight;

            bannerCloseRect = new Rect();
            bannerCloseRect.left = bannerRect.right - ScreenUtils.dp(30.0F);
            bannerCloseRect.top = bannerRect.top;
            bannerCloseRect.right = bannerRect.right;
            bannerCloseRect.bottom = bannerRect.top + ScreenUtils.dp(30.0F);
        }

        public final void layoutIcon(int screenWidth, int screenHeight) {
            iconRect = new Rect();
            iconRect.left = screenWidth - ScreenUtils.dp(52.0F);
            iconRect.top = screenHeight - ScreenUtils.dp(330.0F);
            iconRect.right = iconRect.left + ScreenUtils.dp(52.0F);
            iconRect.bottom = iconRect.top + ScreenUtils.dp(52.0F);
        }

        public void drawFrame(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.reset();

            updateBitmap(LiveWallpaperService.this, WallpaperRepo.getInstance().getCurrentBitmap());
            if (getBitmapFrom(LiveWallpaperService.this) == null &&
                    ContextCompat.checkSelfPermission(LiveWallpaperService.this.getBaseContext(),
                            StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                WallpaperManager instance = WallpaperManager.getInstance(
                        LiveWallpaperService.this.getApplicationContext());
                Drawable fastDrawable = instance.getDrawable();
                updateBitmap(LiveWallpaperService.this, ((BitmapDrawable) fastDrawable).getBitmap());
            }
            canvas.drawBitmap(getBitmapFrom(LiveWallpaperService.this), 0f, 0f, null);

            if (FeatureSwitch.isEnabled()) {
                bannerBitmap = renderBanner();
                if (bannerBitmap.getWidth() > ScreenUtils.getScreenWidth(context)) {
                    float scale = (float) ScreenUtils.getScreenWidth(context) / (float) bannerBitmap.getWidth();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    bannerBitmap = Bitmap.createBitmap(bannerBitmap, 0, 0, bannerBitmap.getWidth(),
                            bannerBitmap.getHeight(), matrix, false);
                }
                layoutBanner(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
                canvas.drawBitmap(bannerBitmap, bannerRect.left, bannerRect.top, null);
            }

            if (iconRect == null) {
                layoutIcon(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
            }
            canvas.drawBitmap(iconBitmap.getValue(), iconRect.left, iconRect.top, paint);
        }

        public final Bitmap renderBanner() {
            View view = LayoutInflater.from(SuperPowerApplication.getInstance()).inflate(
                    R.layout.x0, null);
            TextView tvRes = view.findViewById(R.id.kxl);
            TextView tvTime = view.findViewById(R.id.kaj);
            TextView tvCount = view.findViewById(R.id.kbt);
            TextView tvCountDown = view.findViewById(R.id.kbk);

            long remaining = countdownDuration - (SystemClock.elapsedRealtime() - countdownStart);
            if (remaining <= 0L) {
                countdownStart = -1L;
                countdownDuration = -1L;
                pendingMinutes = -1L;
                promptShown = false;
                tvCount.setText(String.format(
                        StringDecoder.decode(""),
                        Long.valueOf(pendingMinutes)));
                tvCountDown.setVisibility(View.GONE);
            } else {
                tvCount.setText(String.format(
                        StringDecoder.decode(""),
                        Long.valueOf(pendingMinutes)));
                tvCountDown.setVisibility(View.VISIBLE);
                tvCountDown.setText(TimeUtils.formatSeconds((int) (remaining / 1000L)));
            }

            if (SuperPowerApplication.startTimestamp == 0L) {
                SuperPowerApplication.startTimestamp = SettingsStore.getInstance().getStartTime();
            }
            tvTime.setText(String.format(ResourceUtils.getString(R.string.ic),
                    TimeUtils.formatTimestamp(SuperPowerApplication.startTimestamp)));
            tvRes.setText(String.valueOf(SuperPowerApplication.startTimestamp));
            Bitmap bmp = ViewUtils.toBitmap(view);
            return bmp;
        }

        public boolean isDestroyed() {
            return surfaceDestroyed;
        }

        public final boolean isTouchInside(MotionEvent event, Rect rect) {
            return event.getY() >= (float) (rect.top - touchSlop) &&
                    event.getY() <= (float) (rect.bottom + touchSlop) &&
                    event.getX() >= (float) (rect.left - touchSlop) &&
                    event.getX() <= (float) (rect.right + touchSlop);
        }

        public final void updateCountdown() {
            if (!promptShown || !FeatureSwitch.isEnabled() || !StateMonitor.isActive()) {
                if (previewView != null && visible && !surfaceDestroyed) {
                    previewView.start();
                }
                return;
            }
            if (countdownStart == -1L) {
                countdownStart = SystemClock.elapsedRealtime();
                pendingMinutes = new Random().nextInt(10) + 5;
                countdownDuration = pendingMinutes * 60L * 1000L;
            }

            if (previewView != null && visible && !surfaceDestroyed) {
                previewView.start();
            }

            uiHandler.postDelayed(tickRunnable, 10L);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            createPreviewView();
            int screenWidth = ScreenUtils.getScreenWidth(LiveWallpaperService.this.getBaseContext());
            int screenHeight = ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext());
            layoutIcon(screenWidth, screenHeight);
            bannerBitmap = renderBanner();
            layoutBanner(screenWidth, screenHeight);

            if (!isPreview()) {
                WallpaperRepo.getInstance().startListening(LiveWallpaperService.this);
            }
            refreshState(LiveWallpaperService.this);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            uiHandler.removeCallbacks(tickRunnable);
            refreshState(LiveWallpaperService.this);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            this.visible = visible;
            if (visible && SystemClock.elapsedRealtime() - lastVisibleTime > 1000L) {
                lastVisibleTime = SystemClock.elapsedRealtime();
                uiHandler.post(tickRunnable);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceDestroyed = true;
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (isPreview()) {
                return;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                touchDownY = event.getY();
                touchOnIcon = isTouchInside(event, iconRect);
                updateCountdown();
            }

            if (action == MotionEvent.ACTION_MOVE && touchOnIcon) {
                float dy = event.getY() - touchDownY;
                int h = iconRect.height();
                int newTop = (int) event.getY();
                dragging = true;
                if (Math.abs(dy) < ScreenUtils.dp(5.0F)) {
                    dragging = false;
                    return;
                }
                int minTop = ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext()) / 3;
                if (newTop < minTop) {
                    newTop = ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext()) / 3;
                }
                int maxTop = ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext())
                        - ScreenUtils.dp(100.0F);
                if (newTop > maxTop) {
                    newTop = ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext())
                            - ScreenUtils.dp(100.0F);
                }
                iconRect.top = newTop;
                iconRect.bottom = newTop + h;
                SurfaceHolder holder = getSurfaceHolder();
                if (holder != null) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        drawFrame(canvas);
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

            if (action == MotionEvent.ACTION_UP) {
                if (isTouchInside(event, iconRect) && !dragging) {
                    EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            event.getX(), event.getY(), null);
                    try {
                        Intent intent = createSplashIntent(StringDecoder.decode(""));
                        getApplication().startActivity(intent);
                    } catch (Exception e) {
                    }
                } else if (FeatureSwitch.isEnabled() && isTouchInside(event, bannerCloseRect)) {
                    int flagCount = Settings2.getFlags();
                    if (flagCount < 1) {
                        EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                event.getX(), event.getY(), null);
                        try {
                            Intent intent = createSplashIntent(StringDecoder.decode(""));
                            getApplication().startActivity(intent);
                        } catch (Exception e2) {
                        }
                        Settings2.setFlags(flagCount + 1);
                    } else {
                        FeatureSwitch.setEnabled(false);
                        EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                event.getX(), event.getY(), null);
                        SurfaceHolder holder = getSurfaceHolder();
                        if (holder != null) {
                            Canvas canvas = holder.lockCanvas();
                            if (canvas != null) {
                                drawFrame(canvas);
                                try {
                                    holder.unlockCanvasAndPost(canvas);
                                } catch (Exception e3) {
                                }
                            }
                        }
                    }
                } else if (FeatureSwitch.isEnabled() && isTouchInside(event, bannerRect)) {
                    countdownStart = -1L;
                    countdownDuration = -1L;
                    pendingMinutes = -1L;
                    promptShown = false;
                    EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            event.getX(), event.getY(), null);
                    Intent intent = createSplashIntent(
                            StringDecoder.decode(""));
                    getApplication().startActivity(intent);
                    SurfaceHolder holder = getSurfaceHolder();
                    if (holder != null) {
                        Canvas canvas = holder.lockCanvas();
                        if (canvas != null) {
                            drawFrame(canvas);
                            try {
                                holder.unlockCanvasAndPost(canvas);
                            } catch (Exception e4) {
                            }
                        }
                    }
                } else if (isTouchInside(event, leftButtonRect)) {
                    AdConfigs.ConfigItem config = AdConfigs.getConfig(
                            AdScenes.Scene.CHAONENG_CONFIG);
                    if (System.currentTimeMillis() -
                            Settings2.getCacheTtl() > config.bCount * 60 * 1000L) {
                        int retryCount = Settings2.getRetryDelay();
                        if (retryCount < config.cCount) {
                            EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    event.getX(), event.getY(), null);
                            Intent intent = createSplashIntent(
                                    StringDecoder.decode(""));
                            getApplication().startActivity(intent);
                            Settings2.setCacheTtl(System.currentTimeMillis());
                            Settings2.setRetryDelay(retryCount + 1);
                        } else {
                            EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    event.getX(), event.getY(),
                                    StringDecoder.decode(""));
                        }
                    } else {
                        EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                event.getX(), event.getY(),
                                StringDecoder.decode(""));
                    }
                } else if (isTouchInside(event, rightButtonRect)) {
                    AdConfigs.ConfigItem config = AdConfigs.getConfig(
                            AdScenes.Scene.CHAONENG_CONFIG);
                    if (System.currentTimeMillis() -
                            Settings2.getCacheTtl() > config.bCount * 60 * 1000L) {
                        int retryCount = Settings2.getRetryDelay();
                        if (retryCount < config.cCount) {
                            EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    event.getX(), event.getY(), null);
                            Intent intent = createSplashIntent(
                                    StringDecoder.decode(""));
                            getApplication().startActivity(intent);
                            Settings2.setCacheTtl(System.currentTimeMillis());
                            Settings2.setRetryDelay(retryCount + 1);
                        } else {
                            EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                    StringDecoder.decode(""),
                                    event.getX(), event.getY(),
                                    StringDecoder.decode(""));
                        }
                    } else {
                        EventReporter2.INSTANCE.reportWallpaperAsync(StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                event.getX(), event.getY(),
                                StringDecoder.decode(""));
                    }
                }
                touchOnIcon = false;
                dragging = false;
            }
        }

        public class PreviewView extends SurfaceView
                implements SurfaceHolder.Callback {
            public final Lazy<LottieDrawable> lottieBanner = LazyKt.lazy(() -> {
                Context ctx2 = PreviewView.this.getContext();
                int animWidth = ((LottieComposition) LottieCompositionFactory.fromAssetSync(ctx2,
                        StringDecoder.decode(""))
                        .getValue()).getBounds().width();
                int screenW = ScreenUtils.getScreenWidth(SuperPowerApplication.getInstance());
                float scale = (float) screenW / 5.0f / animWidth;
                LottieDrawable drawable = new LottieDrawable();
                drawable.enableMergePathsForKitKatAndAbove(true);
                drawable.setBounds(0, 0, ScreenUtils.getScreenWidth(LiveWallpaperService.this.getBaseContext()),
                        ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext()));
                drawable.setComposition((LottieComposition) LottieCompositionFactory.fromAssetSync(PreviewView.this.getContext(),
                        StringDecoder.decode(""))
                        .getValue());
                drawable.setRepeatCount(LottieDrawable.INFINITE);
                return drawable;
            });
            public final Lazy<LottieDrawable> lottieIdle = LazyKt.lazy(() -> {
                Context ctx2 = PreviewView.this.getContext();
                int animWidth = ((LottieComposition) LottieCompositionFactory.fromAssetSync(ctx2,
                        StringDecoder.decode(""))
                        .getValue()).getBounds().width();
                int screenW = ScreenUtils.getScreenWidth(SuperPowerApplication.getInstance());
                float scale = (float) screenW * 1.0f / animWidth;
                LottieDrawable drawable = new LottieDrawable();
                drawable.enableMergePathsForKitKatAndAbove(true);
                drawable.setBounds(0, 0, Math.round(scale * animWidth), Math.round(scale * ((LottieComposition) LottieCompositionFactory.fromAssetSync(ctx2, StringDecoder.decode("")).getValue()).getBounds().height()));
                drawable.setComposition((LottieComposition) LottieCompositionFactory.fromAssetSync(PreviewView.this.getContext(),
                        StringDecoder.decode(""))
                        .getValue());
                drawable.setImagesAssetsFolder(StringDecoder.decode(""));
                drawable.setRepeatCount(LottieDrawable.INFINITE);
                drawable.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        onLottieFrame(animation);
                    }
                });
                return drawable;
            });
            public SurfaceHolder holder;

            public PreviewView(WallpaperEngine owner, Context context) {
                this(owner, context, null);
            }

            @Override
            public SurfaceHolder getHolder() {
                return WallpaperEngine.this.getSurfaceHolder();
            }

            public PreviewView(WallpaperEngine owner, Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width,
                                       int height) {
            }

            @Override
            public void onDetachedFromWindow() {
                super.onDetachedFromWindow();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LottieDrawable banner = lottieBanner.getValue();
                if (banner != null) {
                    banner.removeAllUpdateListeners();
                    banner.stop();
                }
                LottieDrawable idle = lottieIdle.getValue();
                if (idle != null) {
                    idle.removeAllUpdateListeners();
                    idle.stop();
                }
            }

            public final void start() {
                SurfaceHolder h = null;
                try {
                    try {
                        h = getHolder();
                        holder = h;
                    } catch (Exception th) {
                        th.printStackTrace();
                    }
                    if (h != null) {
                        h.addCallback(this);
                        Canvas canvas = holder.lockCanvas();
                        if (canvas != null) {
                            if (WallpaperEngine.this.isPreview()) {
                                drawBackground(canvas);
                                drawLottieBanner(canvas);
                                drawIdleLottie(canvas);
                            }
                            if (!WallpaperEngine.this.isPreview()) {
                                WallpaperEngine.this.drawFrame(canvas);
                            }
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            public final void drawLottieBanner(Canvas canvas) {
                LottieDrawable d = this.lottieBanner.getValue();
                d.setCallback(this);
                canvas.save();
                canvas.translate(
                        (float) ScreenUtils.getScreenWidth(LiveWallpaperService.this.getBaseContext())
                                / 2.0f + ScreenUtils.dp(15),
                        (float) ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext())
                                - d.getIntrinsicHeight() * 2.5f);
                d.draw(canvas);
                canvas.restore();
                d.start();
            }

            public final void drawBackground(Canvas canvas) {
                updateBitmap(LiveWallpaperService.this, WallpaperRepo.getInstance().getDefaultBitmap());
                canvas.drawBitmap(getBitmapFrom(LiveWallpaperService.this), 0f, 0f, null);
            }

            public final void redrawAll() {
                SurfaceHolder h = this.holder;
                if (h != null) {
                    try {
                        Canvas canvas = h.lockCanvas();
                        updateBitmap(LiveWallpaperService.this,
                                WallpaperRepo.getInstance().getDefaultBitmap());
                        canvas.drawBitmap(getBitmapFrom(LiveWallpaperService.this), 0.0f, 0.0f, null);

                        LottieDrawable idle = lottieIdle.getValue();
                        canvas.save();
                        canvas.translate(0.0f, 200.0f);
                        idle.draw(canvas);
                        canvas.restore();

                        LottieDrawable banner = lottieBanner.getValue();
                        canvas.save();
                        canvas.translate(
                                (float) ScreenUtils.getScreenWidth(LiveWallpaperService.this.getBaseContext())
                                        / 2.0f + ScreenUtils.dp(15),
                                (float) ScreenUtils.getScreenHeight(LiveWallpaperService.this.getBaseContext())
                                        - banner.getIntrinsicHeight() * 2.5f);
                        banner.draw(canvas);
                        canvas.restore();

                        h.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            public final void drawIdleLottie(Canvas canvas) {
                canvas.save();
                canvas.translate(0.0f, ScreenUtils.dp(200.0F));
                LottieDrawable d = lottieIdle.getValue();
                if (d.isRunning()) {
                    d.stop();
                }
                d.setCallback(this);
                d.draw(canvas);
                canvas.restore();
                d.start();
            }

            public void onLottieFrame(ValueAnimator animation) {
                if (WallpaperEngine.this.isPreview() && WallpaperEngine.this.isVisible() && !WallpaperEngine.this.isDestroyed()) {
                    redrawAll();
                }
            }
        }
    }
}

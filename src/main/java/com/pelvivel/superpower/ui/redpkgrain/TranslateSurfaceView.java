/*
 * Runs a falling red packet animation on a transparent SurfaceView that is drawn from a separate
 * render thread. initResources starts a RedPacketThread, builds a RedPacketHandler on its looper
 * with this view as the renderer, and loads the two packet bitmaps; every call that sends to
 * handler needs it to have run first. setRedPackets spreads the items over nine columns above the
 * top edge and queues a frame. drawFrame clears the surface, draws every item, moves each one not
 * yet past the right or bottom edge down by its speed, and queues the next frame. Touches hit-test
 * the items and report the tapped one through OnRedPkgClickListener.
 */
package com.pelvivel.superpower.ui.redpkgrain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelvivel.superpower.app.SuperPowerApplication;
import com.elrivel.lithe.settings.R;
import com.elrivel.lithe.settings.BitmapUtils;
import com.elrivel.lithe.settings.RedPacketHandler;
import com.elrivel.lithe.settings.RedPacketItem;
import com.elrivel.lithe.settings.RedPacketRenderer;
import com.elrivel.lithe.settings.RedPacketThread;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class TranslateSurfaceView extends SurfaceView implements RedPacketRenderer {

    /**
     * Receives the tapped item's type and its index in redPackets.
     */
    public interface OnRedPkgClickListener {
        void onRedPkgClick(int redPkgType, int redPkgTag);
    }

    // 待下落的红包资源列表
    public List<RedPacketItem> redPackets = new CopyOnWriteArrayList<>();

    public RedPacketHandler handler;
    public OnRedPkgClickListener onRedPkgClickListener;

    // 红包资源
    public Bitmap bitmap1, bitmap2;
    /**
     * The width and height of bitmap1. They size the hit box for every item in onTouchEvent and
     * space the start heights in setRedPackets.
     */
    public int w, h;
    /**
     * Set in onMeasure and read by setRedPackets and drawFrame, so they are 0 until the view has
     * been measured.
     */
    public int viewWidth, viewHeight;

    public TranslateSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TranslateSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSurface();
    }

    public final void initSurface(){
        SurfaceHolder holder = getHolder();
        // Puts the surface above the window and gives it an alpha channel, so areas cleared in
        // drawFrame show the views behind.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    public void pauseRain() {
        // handler的looper是在initResource中初始化的，发送消息的时候，必须保证在initResource做过之后才能
        handler.sendEmptyMessage(RedPacketHandler.MSG_PAUSE);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void initResources() {
        // 启动渲染线程
        RedPacketThread thread = new RedPacketThread();
        thread.start();
        // 绑定渲染线程的looper
        handler = new RedPacketHandler(thread.getLooper(), this);
        Drawable drawable1 = SuperPowerApplication.getInstance().getResources().getDrawable(R.drawable.xt);
        bitmap1 = BitmapUtils.drawableToBitmap(drawable1);
        w = bitmap1.getWidth();
        h = bitmap1.getHeight();
        Drawable drawable2 = SuperPowerApplication.getInstance().getResources().getDrawable(R.drawable.tv);
        bitmap2 = BitmapUtils.drawableToBitmap(drawable2);
        bitmap2.getWidth();
        bitmap2.getHeight();
    }

    public void release() {
        if (handler != null){
            // Drops every pending frame or pause message and quits the render looper. After this,
            // messages sent to handler are no longer delivered.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
        }
    }

    public void startLoop(){
        // Needs initResources first, because handler is null until then.
        handler.sendEmptyMessage(RedPacketHandler.MSG_FRAME);
    }

    @Override
    public void stopLoop(){
        // Removes only queued MSG_FRAME messages and leaves other message types in place.
        handler.removeMessages(RedPacketHandler.MSG_FRAME);
    }

    public void setRedPackets(List<RedPacketItem> rps){
        redPackets.clear();
        redPackets.addAll(rps);
        for(int i=0;i<redPackets.size();i++){
            Random random = new Random();
            RedPacketItem redPacketItem = redPackets.get(i);
            // x is one of nine column positions in steps of a tenth of the width. With viewWidth
            // 1080 the step is 108, times 0 to 8, so x falls between 0 and 864.
            redPacketItem.x = (viewWidth/10) * random.nextInt(9);
            if ( i == 0){
                // The first item starts exactly one bitmap height above the top. Item i starts i+1
                // heights up plus 20 to 39 extra pixels; with h 150, item 1 starts between -320
                // and -339, so the items enter one after another.
                redPacketItem.y = -h;
            }else {
                redPacketItem.y = -( (h * (i+1)) + (new Random().nextInt(20)+20));
            }
        }
        // Queuing a frame here starts the draw loop; handler must already exist.
        handler.sendEmptyMessage(RedPacketHandler.MSG_FRAME);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void drawFrame() {
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // 如果当前Surface无法进行绘制，那么就返回null，那么就直接return
        if (canvas == null) return;
        float x, y;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR mode wipes the previous frame to full transparency; without it the old packet
        // images would stay on the surface.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        for (RedPacketItem rp : redPackets) {
            // 绘制
            Bitmap b = rp.type == 1 ? bitmap1 : bitmap2;
            x = rp.x;
            y = rp.y;
            canvas.drawBitmap(b,x, y, paint);
            // 设置位置
            if (x > viewWidth || y > viewHeight) {
                // Items past the right or bottom edge stay where they are but are still drawn,
                // while items above the top keep falling.
                continue;
            }
            rp.y += rp.speed;
        }
        holder.unlockCanvasAndPost(canvas);
        handler.sendEmptyMessage(RedPacketHandler.MSG_FRAME);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // 识别点击了哪一个红包
                for(int i=0;i<redPackets.size();i++){
                    RedPacketItem item = redPackets.get(i);
                    // The hit box uses the size of bitmap1 for every item, whatever its type.
                    Rect rect = new Rect((int) item.x , (int) item.y ,(int) item.x + w, (int) item.y + h);
                    if (rect.contains((int) event.getX(), (int) event.getY())){
                        if(onRedPkgClickListener!=null){
                            onRedPkgClickListener.onRedPkgClick(item.type,i);
                        }
                        // Example with viewHeight 1920 and speed 10: the item is set to 1920,
                        // which drawFrame does not count as past the edge, so it moves once more
                        // to 1930 and then stays.
                        item.y = viewHeight; // 直接放到屏幕的最下方
                        // Only the first hit in list order is handled, and that touch is consumed.
                        // A miss returns false, so the rest of that gesture is not delivered to
                        // this view.
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    public void setOnRedPkgClickListener(OnRedPkgClickListener onRedPkgClickListener) {
        this.onRedPkgClickListener = onRedPkgClickListener;
    }

}

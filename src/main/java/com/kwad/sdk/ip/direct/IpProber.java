/*
 * Measures TCP connect latency to one IP with non-blocking NIO. probeIp starts a new
 * ConnectSelectorThread for each probe and opens one connection per retry on the calling thread.
 * Connections that don't finish at once go to the selector thread through pendingTasks. probeIp
 * then sleeps for the deadline plus a fifth and shuts the thread down. The selector thread stamps
 * each task's end time when its connect completes, and ProbeTask.finish turns those times into
 * latency and success, which probeIp combines into the IpCandidate.
 */
package com.kwad.sdk.ip.direct;

import android.os.SystemClock;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * IP探测器，用于探测选择单个IP的延迟
 */
public final class IpProber {
    /**
     * 默认端口号
     */
    public static int defaultPort = 80;
    /**
     * 实际使用的端口号
     */
    public static int port = 80;

    /**
     * 探测IP的延迟
     *
     * @param ip       要探测的IP地址
     * @param deadLine 超时时间，单位毫秒
     * @return 探测结果，包含IP地址、是否成功、延迟等信息
     */
    public static IpCandidate probeIp(String ip, long deadLine) {
        // 探测超时时间增加20%
        long timeoutMs = deadLine / 5;
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + ip);
        IpCandidate candidate = new IpCandidate(ip);

        // 创建并启动连接选择器线程
        ConnectSelectorThread csthread = null;
        try {
            csthread = new ConnectSelectorThread();
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        // If the selector can't be opened, the candidate is returned as constructed and no success
        // is set here.
        if (null == csthread) {
            return candidate;
        }
        try {
            csthread.start();
        } catch (Throwable tr) {
            tr.printStackTrace();
            return candidate;
        }

        // 创建并提交探测任务
        LinkedList<ProbeTask> tasks = new LinkedList<ProbeTask>();
        // One task per retry; a failed connect is recorded on its task and the loop carries on.
        for (int i = 0; i < candidate.getRetryCount(); i++) {
            ProbeTask task = new ProbeTask(ip);
            tasks.add(task);
            try {
                csthread.connect(task);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
        }

        // 等待探测超时
        try {
            // Always waits the full window, even if every connect finished early. Example:
            // deadLine 200 gives timeoutMs 40 and a 240 ms sleep.
            Thread.sleep(deadLine + timeoutMs);
        } catch (Throwable tr) {
            tr.printStackTrace();
            return candidate;
        }

        // 关闭连接选择器线程
        try {
            csthread.shutdown();
            // Joining after shutdown makes the end times written by the selector thread visible to
            // the reads below.
            csthread.join();
        } catch (Throwable tr) {
            tr.printStackTrace();
            return candidate;
        }

        // 根据探测结果设置候选IP的状态和延迟
        boolean hitInfo = true;
        float latencyInfo = 0;
        for (ProbeTask task : tasks) {
            task.finish();
            // Success is the AND over all tries, so a single failed try marks the candidate
            // failed.
            hitInfo = hitInfo & ProbeTask.isSuccess(task);
            candidate.setSuccess(hitInfo);
            // Failed tries add 0 but still count in the divisor. Example: 40, 60 and one failure
            // average to 100 / 3 ≈ 33.3.
            latencyInfo += ProbeTask.getLatency(task);
        }

        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + latencyInfo + StringDecoder.decode("") + tasks.size());

        // 设置候选IP的平均延迟
        candidate.setLatency(latencyInfo / (float) tasks.size());

        return candidate;
    }

    /**
     * 连接选择器线程，用于处理多个连接请求
     */
    public final static class ConnectSelectorThread extends Thread {

        public Selector selector;
        /**
         * Guarded by its own monitor: connect fills it on the probing thread, and the selector
         * thread drains it.
         */
        public LinkedList<ProbeTask> pendingTasks;
        public volatile boolean shutdownFlag = false;


        public ConnectSelectorThread() throws IOException {
            this.pendingTasks = new LinkedList<ProbeTask>();
            this.shutdownFlag = false;
            this.selector = Selector.open();


            setName(StringDecoder.decode(""));

        }

        /**
         * 注册待处理的任务
         */
        private void registerPendingTasks() throws IOException {
            // Registration happens on the selector thread because Selector.register blocks while
            // another thread is inside select() on the same selector; the wakeup in connect lets
            // this loop reach this point.
            synchronized (pendingTasks) {
                while (pendingTasks.size() > 0) {
                    ProbeTask task = pendingTasks.removeFirst();
                    try {
                        task.channel.register(selector, SelectionKey.OP_CONNECT, task);
                    } catch (Throwable tr) {
                        // The task keeps endTime 0, so finish reports it as failed with this
                        // error.
                        task.channel.close();
                        task.error = tr;
                    }
                }
            }
        }

        /**
         * 处理已选中的键
         */
        private void processSelectedKeys() {
            Set<SelectionKey> keys = selector.selectedKeys();
            Iterator<SelectionKey> iterators = keys.iterator();

            while (iterators.hasNext()) {
                SelectionKey key = iterators.next();
                iterators.remove();

                ProbeTask task = (ProbeTask) key.attachment();
                SocketChannel channel = (SocketChannel) key.channel();
                try {
                    // When this returns false the key stays registered and is tried again on a
                    // later select. An exception closes the channel and records the error.
                    boolean finished = channel.finishConnect();
                    if (finished) {
                        // 删除通道
                        key.cancel();
                        // Stamped when the key is processed, so the measured latency includes any
                        // delay in waking the selector.
                        task.endTime = SystemClock.elapsedRealtime();
                        channel.close();
                    }
                } catch (Throwable tr) {
                    ThreadUtils.closeQuietly(channel);
                    task.error = tr;
                }
            }
        }

        /**
         * 发起连接请求
         *
         * @param task 探测任务
         */
        public void connect(ProbeTask task) {
            SocketChannel sc = null;
            try {
                sc = SocketChannel.open();
            } catch (Throwable tr) {
                ThreadUtils.closeQuietly(sc);
                task.error = tr;
                return;
            }

            try {
                sc.configureBlocking(false);
                // A non-blocking connect returns true only if the connection completes at once;
                // then endTime equals startTime and the latency is 0.
                boolean connected = sc.connect(task.address);
                task.channel = sc;
                task.startTime = SystemClock.elapsedRealtime();
                if (connected) {
                    task.endTime = task.startTime;
                    ThreadUtils.closeQuietly(sc);
                    return;
                } else {
                    synchronized (pendingTasks) {
                        pendingTasks.add(task);
                    }
                }
                if (null != selector) {
                    try {
                        selector.wakeup();
                    } catch (Throwable tr) {
                    }
                }
            } catch (Throwable tr) {
                ThreadUtils.closeQuietly(sc);
                task.error = tr;
            }
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // Blocks until a connect completes or connect/shutdown calls wakeup.
                    int selectedKeys = selector.select();
                    if (selectedKeys > 0)
                        processSelectedKeys();

                    registerPendingTasks();

                    // Checked after every pass: the thread closes every registered channel and the
                    // selector, then exits. Tasks still unfinished keep endTime 0.
                    if (shutdownFlag) {
                        if (null != selector) {
                            try {
                                for (SelectionKey key : selector.keys()) {
                                    ThreadUtils.closeQuietly(key.channel());
                                }
                                selector.close();
                            } catch (IOException e) {
                            }
                        }
                        return;
                    }
                } catch (Throwable tr) {
                    // Exceptions are printed and the loop keeps running; it exits only through the
                    // shutdown branch.
                    tr.printStackTrace();
                }
            }
        }

        public void shutdown() {
            // Volatile, so the selector thread sees the flag once wakeup breaks its select.
            shutdownFlag = true;
            if (null != selector) {
                try {
                    selector.wakeup();
                } catch (Throwable tr) {
                }
            }
        }
    }

    /**
     * 探测任务
     */
    public final static class ProbeTask {
        public InetSocketAddress address;

        public SocketChannel channel;
        public long startTime;
        public long endTime = 0;
        public boolean finished = false;
        public Throwable error;
        private float latency;
        private boolean success;

        public ProbeTask(String host) {
            try {
                // Reads the static IpProber.port at construction. On failure address stays null
                // and the error is kept.
                address = new InetSocketAddress(InetAddress.getByName(host), IpProber.port);
            } catch (Throwable tr) {
                this.error = tr;
            }
        }

        /**
         * 检查探测任务是否成功
         *
         * @param task 探测任务
         * @return 是否成功
         */
        public static boolean isSuccess(ProbeTask task) {
            return task.success;
        }

        /**
         * 获取探测任务的延迟
         *
         * @param task 探测任务
         * @return 延迟，单位毫秒
         */
        public static float getLatency(ProbeTask task) {
            return task.latency;
        }

        /**
         * 完成探测任务
         */
        public final void finish() {
            String resultStatus = null;
            // endTime 0 means the connect never completed. Otherwise latency is the
            // elapsedRealtime difference in milliseconds, for example 1040 - 1000 = 40.
            if (this.endTime != 0) {
                resultStatus = Long.toString(this.endTime - this.startTime) + StringDecoder.decode("");
                latency = this.endTime - this.startTime;
                success = true;
            } else {
                if (null != this.error) {
                    resultStatus = this.error.toString();
                    success = false;
                } else {
                    resultStatus = StringDecoder.decode("");
                    success = false;
                }
            }
            Logger.d(StringDecoder.decode(""),
                    this.address + StringDecoder.decode("") + resultStatus);
            finished = true;
        }
    }
}

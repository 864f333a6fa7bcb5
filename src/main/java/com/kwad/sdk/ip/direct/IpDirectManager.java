/*
 * Keeps the server-supplied direct-connect IP lists (recommended, backup and other), probes them
 * for TCP connect latency, and picks one IP that getDirectIp hands out for the API host.
 * updateIpInfo stores the lists, starts a HandlerThread once, and posts message 1, which probes
 * the lists into candidates and then selects one. sendIpFailedMessage posts message 2, which drops
 * the failing IP, picks again and re-probes. Both messages run on that single handler thread, so
 * the candidate collections and currentCandidate are changed one message at a time. Direct IPs
 * stop being handed out after more than three failures or a second network change.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.ApiUrls;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.api.FeatureService;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 直连ip管理器
 */
public final class IpDirectManager {
    /**
     * Also serves as the init-done marker: init returns early once it is non-null, so the thread,
     * handler and network listener are each created once.
     */
    private static HandlerThread handlerThread;
    // 做ip failed 刷 ip list 的线程，确保 ip list 与 currentCandidate 数据一致性
    private static Handler handler;

    // 当前选中的 ip
    private static IpCandidate currentCandidate;

    // 后台下发的 ip 信息
    private static List<HttpDnsInfo.IpInfo> recommendList = new ArrayList<>();
    private static List<HttpDnsInfo.IpInfo> backUpList = new ArrayList<>();
    private static List<HttpDnsInfo.IpInfo> otherList = new ArrayList<>();

    /**
     * -1 means not loaded yet; initMaxLatency replaces it once. The value is both the probe
     * deadline passed to IpProber and the bound a candidate's latency must stay under to be kept
     * or selected.
     */
    private static int maxLatency = -1;

    // 用于后台推模式下发的ip的延迟，去刷
    private static List<IpCandidate> recommendCandidates = new ArrayList<>();
    /**
     * Holds only backup IPs whose probe succeeded under maxLatency, each carrying the server
     * weight used for weighted selection and averaging.
     */
    private static List<IpCandidate> backUpCandidates = new ArrayList<>();

    // other 列表中探测成功的 ip
    private static PriorityBlockingQueue<IpCandidate> candidateQueue = new PriorityBlockingQueue<>();

    /**
     * Written only by updateIpInfo; while false, getDirectIp returns "" and sendIpFailedMessage
     * does nothing.
     */
    private static volatile boolean httpDnsEnabled;

    // 连续 ip 失败次数
    private static AtomicInteger failCount = new AtomicInteger(0);

    // 是否正在刷 IP 列表
    private static volatile boolean refreshing = false;

    // 推荐 ip 列表的平均延迟
    private static float recommendAvgLatency = -1;
    // 备用 ip 列表的加权平均延迟
    private static float backUpAvgLatency = -1;
    // 其他 ip 列表的最优延迟
    private static float otherBestLatency = -1;

    // 使用的 ip 类型
    private static int selectType = 0;

    // 是否已经发生两次网络切换
    private static volatile boolean networkChangedTwice = false;

    // 是否已经发生过一次网络切，当收到下次网络切换的回调时，就认为再次发生了网络切换
    private static volatile boolean networkChanged = false;

    /**
     * The first callback only sets networkChanged; every later one sets networkChangedTwice.
     * Nothing in this class clears either flag, so after a second change isFailCountOk stays false
     * for the rest of the process.
     */
    private static NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public final void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            // 如果收到两次切换的回调，就认为发生了两次网络切换，直连 ip 就不再生效
            Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
            if (networkChanged) {
                networkChangedTwice = true;
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode(""));
            } else {
                networkChanged = true;
            }
        }
    };

    /**
     * 刷新 ip 列表的任务
     */
    private static Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refreshIpList();
        }
    };

    /**
     * 更新推荐IP列表的延迟
     *
     * @param recommendList 推荐IP列表
     */
    private static void updateRecommendLatency(List<HttpDnsInfo.IpInfo> recommendList) {
        // Probes every recommended IP synchronously, then takes a plain average. Example: kept
        // latencies 30 and 50 give 40. If no IP survives, the previous average is left as it was.
        addCandidates(recommendList, recommendCandidates);
        if (!recommendCandidates.isEmpty()) {
            float totalLatency = 0;
            for (IpCandidate candidate : recommendCandidates) {
                totalLatency += candidate.getLatency();
            }
            recommendAvgLatency = totalLatency / recommendCandidates.size();
        }
    }

    /**
     * 更新备用 IP 列表的延迟
     *
     * @param backUpList 备用 IP 列表
     */
    private static void updateBackUpLatency(List<HttpDnsInfo.IpInfo> backUpList) {
        // Weighted average of the kept backups. Example: weights 1 and 3 with latencies 100 and 20
        // give (100 + 60) / 4 = 40. A total weight of 0 leaves the previous value in place.
        addCandidates(backUpList, backUpCandidates);
        if (backUpCandidates.isEmpty()) {
            return;
        }
        int totalWeight = 0;
        float totalLatency = 0;
        for (IpCandidate c : backUpCandidates) {
            totalWeight += c.getWeight();
            totalLatency += c.getWeight() * c.getLatency();
        }
        if (totalWeight != 0) {
            backUpAvgLatency = totalLatency / totalWeight;
        }
    }

    /**
     * 发送刷新ip list的消息
     */
    private static void sendRefreshMessage() {
        // Skips posting while a refresh is running, so bursts of updates don't queue extra probe
        // rounds. Before init has created the handler, the request is dropped.
        if (refreshing) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 获取当前使用的ip
     *
     * @return 当前使用的ip
     */
    public static String getCurrentIp() {
        // Reads the field once into a local, so the null check and getIp use the same object even
        // if another thread replaces currentCandidate in between.
        IpCandidate candidate = currentCandidate;
        return candidate != null ? candidate.getIp() : "";
    }

    /**
     * 获取推荐IP列表的延迟
     *
     * @return 推荐IP列表的延迟
     */
    public static float getRecommendLatency() {
        return recommendAvgLatency;
    }

    /**
     * 获取备用IP列表的延迟
     *
     * @return 备用IP列表的延迟
     */
    public static float getBackUpLatency() {
        return backUpAvgLatency;
    }

    /**
     * 获取其他IP列表的延迟
     *
     * @return 其他IP列表的延迟
     */
    public static float getOtherLatency() {
        return otherBestLatency;
    }

    /**
     * 刷新 IP 列表
     */
    private static void refreshCandidates() {
        // Runs first because every probe below takes maxLatency as its deadline.
        initMaxLatency();
        // These are references to the server lists, not copies; clear() below empties only the
        // candidate collections and leaves these lists intact.
        List<HttpDnsInfo.IpInfo> copyOfRecommendList = recommendList;
        List<HttpDnsInfo.IpInfo> copyOfBackUpList = backUpList;
        // Empties the candidates so each refresh rebuilds them from fresh probes; selectIp reads
        // whatever this round leaves.
        clear();
        if (refreshing) {
            Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // This flag is what sendRefreshMessage checks. Every exit path below resets it, including
        // the two early returns.
        refreshing = true;
        updateRecommendLatency(copyOfRecommendList);
        updateBackUpLatency(copyOfBackUpList);
        // recommend备用都为空，就会定位到other列表选优
        if (recommendCandidates.isEmpty()
                && backUpCandidates.isEmpty()) {
            FeatureService configManager = ServiceProvider.get(FeatureService.class);
            if (configManager == null) {
                refreshing = false;
                return;
            }
            if (!configManager.isProbeOtherListEnabled()) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                refreshing = false;
                return;
            }
            // The other list is probed only when no recommended or backup IP passed and the
            // feature allows it. Its successes fill candidateQueue, which selectFromQueue reads.
            probeOtherList();
        }
        refreshing = false;
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    private static void selectIp() {
        // The other queue is consulted only when neither recommended nor backup candidates exist.
        if (!selectFromPool()) {
            selectFromQueue();
        }
    }

    /**
     * 从第一类（recommendList）或第二类（backupList）中选择IP
     *
     * @return 是否选择成功
     */
    private static boolean selectFromPool() {
        List<IpCandidate> recommendCandidates = IpDirectManager.recommendCandidates;
        List<IpCandidate> backUpCandidates = IpDirectManager.backUpCandidates;
        // 优先选推荐列表
        if (!recommendCandidates.isEmpty()) {
            // Uniform pick: with three candidates, nextInt(3) yields index 0, 1 or 2 with equal
            // chance.
            currentCandidate = recommendCandidates.get(new Random().nextInt(recommendCandidates.size()));
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            selectType = 1;
            return true;
        } else if (!backUpCandidates.isEmpty()) {
            // 推荐列表为空的话，就走备用的
            Random random = new Random();
            int weightTotal = 0;
            for (IpCandidate c : backUpCandidates) {
                weightTotal += c.getWeight();
            }
            // Weighted pick. Example: weights 1 and 3 give a total of 4 and select in 0..3. select
            // 0 falls to index 0 (0 - 1 < 0); select 2 falls to index 1 (2 - 1 = 1, then 1 - 3 <
            // 0). So index 1 wins three times in four.
            int select = weightTotal > 0 ? random.nextInt(weightTotal) : 0;
            int selectedIndex = 0;
            for (int i = 0; i < backUpCandidates.size(); i++) {
                select -= backUpCandidates.get(i).getWeight();
                if (select < 0) {
                    selectedIndex = i;
                    break;
                }
            }
            // If every weight is 0, select stays 0, no subtraction drops it below zero, and index
            // 0 is used.
            currentCandidate = backUpCandidates.get(selectedIndex);
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + currentCandidate);
            selectType = 2;
            return true;
        }
        return false;
    }

    /**
     * 探测other列表的ip
     */
    private static void probeOtherList() {
        List<HttpDnsInfo.IpInfo> ipInfos = otherList;
        if (!ipInfos.isEmpty()) {
            for (HttpDnsInfo.IpInfo ipInfo : ipInfos) {
                if (ipInfo != null && !TextUtils.isEmpty(ipInfo.ip)) {
                    // Each probe blocks for about 1.2 × maxLatency, so probing N IPs takes roughly
                    // N times that on the calling thread.
                    IpCandidate candidate = IpProber.probeIp(ipInfo.ip, maxLatency);
                    if (candidate.isSuccess()) {
                        candidateQueue.offer(candidate);
                    }
                }
            }
            // The head follows IpCandidate's own ordering; otherBestLatency changes only when at
            // least one probe succeeded.
            IpCandidate candidate = candidateQueue.peek();
            if (candidate != null) {
                otherBestLatency = candidate.getLatency();
            }
        }
    }

    private static void selectFromQueue() {
        if (candidateQueue.isEmpty()) {
            return;
        }

        IpCandidate candidate = candidateQueue.peek();

        // A successful probe may still exceed maxLatency, because the probe waits 1.2 ×
        // maxLatency, so the bound is checked here. If the head is too slow, currentCandidate and
        // selectType are left unchanged.
        if (candidate.getLatency() < maxLatency) {
            currentCandidate = candidate;
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + currentCandidate);
            selectType = 3;
        }
    }

    /**
     * 初始化延迟最大值
     */
    private static void initMaxLatency() {
        // The config is read once; 200 is used when no FeatureService is available.
        if (maxLatency == -1) {
            FeatureService configManager = ServiceProvider.get(FeatureService.class);
            if (configManager != null) {
                maxLatency = configManager.getMaxLatency();
            } else {
                maxLatency = 200;
            }
        }
    }

    /**
     * 检查 IP 错误次数是否过高
     *
     * @return 是否可以继续使用
     */
    private static boolean isFailCountOk() {
        // 如果已经连续发生了两次网络切换
        if (networkChangedTwice) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return false;
        }
        int count = failCount.get();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + count);
        // Allows up to three counted failures; the fourth makes getDirectIp return "".
        if (count > 3) {
            return false;
        }
        return true;
    }

    /**
     * 增加 fail count
     */
    private static void incrementFailCount() {
        // Nothing in this class decrements or resets this counter.
        failCount.getAndIncrement();
        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + failCount.intValue());
    }

    /**
     * 发送当前 IP 失败的消息
     */
    public static void sendIpFailedMessage() {
        // Posting to the handler makes onIpFailed run in order with any pending refresh, not on
        // the caller's thread.
        if (!httpDnsEnabled) {
            return;
        }
        // 当前没有选中 ip 时不处理
        if (currentCandidate == null || TextUtils.isEmpty(currentCandidate.getIp())) {
            return;
        }
        if (handler != null) {
            handler.obtainMessage(2).sendToTarget();
        }
    }

    /**
     * 处理 IP 失败
     */
    public static void onIpFailed() {
        // 失败次数+1
        incrementFailCount();
        // 从所有的三个列表中移除当前Ip
        removeIpFromLists();
        // 从各个列表的候选 ip 中移除当前 ip
        removeCurrentIp();
        // selectType重置一下，此时未选择ip
        selectType = 0;
        // 重新选择ip
        selectIp();
        // 重新刷新一次候选 ip 列表，这里的 ip 列表是从服务端拿到的全量列表
        refreshCandidates();
    }

    /**
     * 从所有的三个列表中移除当前 IP
     */
    private static void removeIpFromLists() {
        // Must run before removeCurrentIp, which sets currentCandidate to null.
        String currentIp = currentCandidate == null ? "" : currentCandidate.getIp();

        if (TextUtils.isEmpty(currentIp)) {
            return;
        }

        HttpDnsInfo.IpInfo temp = null;
        for (HttpDnsInfo.IpInfo ipInfo : recommendList) {
            if (ipInfo != null && TextUtils.equals(currentIp, ipInfo.ip)) {
                temp = ipInfo;
                break;
            }
        }
        if (temp != null) {
            // Removes the IP from the server lists themselves, so the refreshCandidates call that
            // ends onIpFailed will not probe it again. Only the first matching entry in each list
            // is removed.
            recommendList.remove(temp);
            temp = null;
        }
        for (HttpDnsInfo.IpInfo ipInfo : backUpList) {
            if (ipInfo != null && TextUtils.equals(currentIp, ipInfo.ip)) {
                temp = ipInfo;
                break;
            }
        }
        if (temp != null) {
            backUpList.remove(temp);
            temp = null;
        }
        for (HttpDnsInfo.IpInfo ipInfo : otherList) {
            if (ipInfo != null && TextUtils.equals(currentIp, ipInfo.ip)) {
                temp = ipInfo;
                break;
            }
        }
        if (temp != null) {
            otherList.remove(temp);
        }
    }

    /**
     * 从各个列表的候选 ip 中移除当前 ip
     */
    private static void removeCurrentIp() {
        if (currentCandidate == null) {
            return;
        }
        if (recommendCandidates != null && !recommendCandidates.isEmpty()) {
            // Removal here relies on IpCandidate.equals to find the selected object.
            if (recommendCandidates.contains(currentCandidate)) {
                recommendCandidates.remove(currentCandidate);
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + currentCandidate);
            }
        }
        if (backUpCandidates != null && !backUpCandidates.isEmpty()) {
            if (backUpCandidates.contains(currentCandidate)) {
                backUpCandidates.remove(currentCandidate);
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + currentCandidate);
            }
            // A second pass matches by IP string. This catches a different candidate object with
            // the same IP, for example one created by a later refresh.
            IpCandidate temp = null;
            for (IpCandidate ipInfo : backUpCandidates) {
                if (ipInfo != null && TextUtils.equals(ipInfo.getIp(), currentCandidate.getIp())) {
                    temp = ipInfo;
                    Logger.d(StringDecoder.decode(""),
                            StringDecoder.decode("") + ipInfo.getIp());
                    break;
                }
            }
            if (temp != null) {
                backUpCandidates.remove(temp);
                Logger.d(StringDecoder.decode(""),
                        StringDecoder.decode("") + temp);
            }
        }
        // currentCandidate 来自 other 列表时，它的 ip 就是 candidateQueue 头节点的 ip（刷新后头节点是新的对象）
        IpCandidate candidate = candidateQueue.peek();
        // Only the head is compared, because selectFromQueue only ever selects the head.
        if (candidate != null) {
            if (TextUtils.equals(candidate.getIp(), currentCandidate.getIp())) {
                candidateQueue.poll();
            }
        }
        // Until selectIp picks again, getCurrentIp returns "".
        currentCandidate = null;
    }


    /**
     * 更新 ip 信息
     *
     * @param ipInfo ip 相关信息
     */
    public static void updateIpInfo(HttpDnsInfo ipInfo) {
        if (ipInfo == null) {
            return;
        }
        FeatureService configManager = ServiceProvider.get(FeatureService.class);
        if (configManager == null) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // Re-read on every update, so the config can switch direct IPs on or off between updates.
        httpDnsEnabled = configManager.isHttpDnsEnabled();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + httpDnsEnabled);
        if (!httpDnsEnabled) {
            return;
        }
        Logger.d(StringDecoder.decode(""), ipInfo.toString());
        // The manager now shares these list objects with the passed HttpDnsInfo; removeIpFromLists
        // later removes entries from them.
        recommendList = ipInfo.recommendList;
        backUpList = ipInfo.backUpList;
        otherList = ipInfo.otherList;
        if (recommendList.isEmpty() && backUpList.isEmpty() && otherList.isEmpty()) {
            Logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        // Must come before sendRefreshMessage, which needs the handler that init creates.
        init();
        sendRefreshMessage();
    }

    /**
     * 将 IP 列表添加到候选列表中
     *
     * @param list       IP 列表
     * @param candidates 候选列表
     */
    private static void addCandidates(List<HttpDnsInfo.IpInfo> list, List<IpCandidate> candidates) {
        if (list == null) {
            return;
        }
        for (HttpDnsInfo.IpInfo ipInfo : list) {
            if (ipInfo == null || TextUtils.isEmpty(ipInfo.ip)) {
                continue;
            }
            Logger.d(StringDecoder.decode(""), ipInfo.toString());
            // Blocks for about 1.2 × maxLatency per IP. The weight is copied even onto failed
            // probes, but only candidates that succeeded under maxLatency are added.
            IpCandidate candidate = IpProber.probeIp(ipInfo.ip, maxLatency);
            candidate.setWeight(ipInfo.weight);
            if (candidate.isSuccess() && candidate.getLatency() < maxLatency) {
                candidates.add(candidate);
            }
        }
    }

    /**
     * 清空所有列表
     */
    private static void clear() {
        recommendCandidates.clear();
        backUpCandidates.clear();
        candidateQueue.clear();
    }

    /**
     * @param host api 请求的 host
     * @return 可用的直连 ip
     */
    @Nullable
    public static String getDirectIp(String host) {
        // Every rejection path returns this empty string; the shown code never returns null.
        String ipInfo = "";
        if (!httpDnsEnabled) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return ipInfo;
        }

        if (isHostMismatch(host)) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + host);
            return ipInfo;
        }

        // 如果连续 ip 失败次数过多或网络切换过多，直接返回空
        if (!isFailCountOk()) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            return ipInfo;
        }
        ipInfo = getCurrentIp();
        Logger.d(StringDecoder.decode(""),
                StringDecoder.decode("") + ipInfo);
        return ipInfo;
    }

    private static boolean isHostMismatch(String host) {
        // A decoded prefix is prepended to the caller's host before it is compared with
        // ApiUrls.getApiHost(), so only the exact configured API host gets a direct IP.
        String hostB = StringDecoder.decode("") + host;
        String hostA = ApiUrls.getApiHost();
        boolean isMismatch = !TextUtils.equals(hostB, hostA);
        if (isMismatch) {
            Logger.d(StringDecoder.decode(""),
                    StringDecoder.decode("") + ApiUrls.getApiHost() + StringDecoder.decode("") + host);
        }
        return isMismatch;
    }

    /**
     * @return 当前使用 ip 所属类型
     */
    public static int getType() {
        // 0 means none selected, 1 recommended, 2 backup, 3 the probed other queue.
        return selectType;
    }

    private static void init() {
        if (handlerThread != null) {
            return;
        }
        handlerThread = new HandlerThread(StringDecoder.decode(""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // 1 probes and then selects; 2 handles an IP failure.
                switch (msg.what) {
                    case 1:
                        refreshIpList();
                        selectIpOnly();
                        break;
                    case 2:
                        onIpFailed();
                        break;
                    default:
                        break;
                }
            }
        };

        AppContextService appContextService = ServiceProvider.get(AppContextService.class);
        if (appContextService != null) {
            // Without AppContextService no listener is registered, so network changes are never
            // counted.
            NetworkMonitor.getInstance().registerListener(appContextService.getContext(), networkListener);
        }
    }

    /**
     * Called directly, this runs the refresh on the caller's thread, not on the handler thread.
     */
    public static void refreshIpList() {
        refreshCandidates();
    }

    public static void selectIpOnly() {
        selectIp();
    }

}

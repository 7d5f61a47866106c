/*
 * Runs submitted Runnables one at a time, in submission order, on one background thread owned by a
 * lazily created process-wide instance. getInstance builds that instance once under double-checked
 * locking. stop shuts the thread down for good, and getInstance keeps returning the same stopped
 * instance.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    /**
     * Has one worker thread and an unbounded queue, so run never blocks and later tasks wait
     * behind earlier ones.
     */
    private final ExecutorService singleThreadExecutor;

    private ThreadManager() {
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * 用于创建单例 ThreadManager
     */
    private volatile static ThreadManager mInstance = null;

    /**
     * DCL 实现单列（双重校验锁）
     */
    public static ThreadManager getInstance() {
        // The unlocked check lets callers skip the lock once the instance exists.
        if (mInstance == null) {
            synchronized (ThreadManager.class) {
                // The second check under the lock stops two threads that both passed the first
                // check from each building an instance, and volatile makes the finished object
                // visible to other threads.
                if (mInstance == null) {
                    mInstance = new ThreadManager();
                }
            }
        }
        return mInstance;
    }
    /**
     * 将一个任务提交给线程池中的一个线程来执行
     */
    public void run(Runnable runnable) {
        if (singleThreadExecutor != null) {
            // After stop has run, execute throws RejectedExecutionException, because the
            // executor's default policy rejects new tasks once it is shut down.
            singleThreadExecutor.execute(runnable);
        }
    }

    /**
     * 停止线程池中所有线程
     */
    public void stop() {
        // shutdown refuses new tasks but lets queued and running ones finish.
        if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
            singleThreadExecutor.shutdown();
        }

        // The calling thread blocks for up to ten seconds, then for up to thirty more after
        // shutdownNow interrupts the worker and drops queued tasks.
        try {
            // 有可能没有正常关闭
            if (!singleThreadExecutor.awaitTermination(10, TimeUnit.SECONDS)) {
                //10秒后未正常关闭 则使用ShutDownNow()强行关闭
                singleThreadExecutor.shutdownNow();
                //再过30秒还是无法关闭 则输出提示信息
                if (!singleThreadExecutor.awaitTermination(30, TimeUnit.SECONDS)) {
                    MyLogUtils.d("ThreadManager", "终止任务失败!");
                }
            }
        } catch (InterruptedException e) {
            singleThreadExecutor.shutdownNow();
            e.printStackTrace();
        }
    }
}

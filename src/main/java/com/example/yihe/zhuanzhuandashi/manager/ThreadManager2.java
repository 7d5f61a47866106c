/*
 * Holds a second single-threaded executor behind its own lazily created singleton. Work sent here
 * never waits behind ThreadManager's queue. After stop it rejects new tasks for the rest of the
 * process.
 */
package com.example.yihe.zhuanzhuandashi.manager;

import com.example.yihe.zhuanzhuandashi.utils.MyLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ThreadManager2 {
    /**
     * Tasks run strictly in order; a long task delays every task queued after it.
     */
    private final ExecutorService singleThreadExecutor;

    private ThreadManager2() {
        singleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * 用于创建单例 ThreadManager2
     */
    private volatile static ThreadManager2 mInstance = null;

    /**
     * DCL 实现单列（双重校验锁）
     */
    public static ThreadManager2 getInstance() {
        // The unlocked check handles the common case in which the instance already exists.
        if (mInstance == null) {
            synchronized (ThreadManager2.class) {
                // The recheck inside the lock keeps a single instance when two threads race past
                // the outer check.
                if (mInstance == null) {
                    mInstance = new ThreadManager2();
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
            // Returns at once; the Runnable runs later on the worker thread, not on the caller's
            // thread.
            singleThreadExecutor.execute(runnable);
        }
    }

    /**
     * 停止线程池中所有线程
     */
    public void stop() {
        if (singleThreadExecutor != null && !singleThreadExecutor.isShutdown()) {
            singleThreadExecutor.shutdown();
        }

        // stop can hold its caller for up to about forty seconds in total: ten for a graceful
        // finish, then thirty after a forced interrupt.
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
            // If the waiting thread is interrupted, the executor is forced down at once instead of
            // finishing the waits.
            singleThreadExecutor.shutdownNow();
            e.printStackTrace();
        }
    }
}

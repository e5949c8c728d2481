/*
 * Finishes an Activity 300 seconds after the last scheduling unless shut down first. The
 * constructor starts the first countdown, and each scheduleFinish cancels the pending task before
 * starting a fresh one, so calling it again restarts the count. shutdown cancels the pending task
 * and stops the single-thread executor. The finish call runs on the executor's daemon thread.
 */
package app.exit;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 延迟结束Activity的计时器，重新安排时会取消旧任务，避免重复计时。
 * <p>
 */
public final class DelayedFinishTimer {
    // 倒计时调度器，使用守护线程以免阻塞JVM退出
    private final ScheduledExecutorService videoExecutor =
            Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
    // 当前挂起的退出任务，便于取消
    private ScheduledFuture<?> pendingFinish = null;
    private final Activity activity;

    public DelayedFinishTimer(Activity activity) {
        this.activity = activity;
        // Construction alone starts the countdown; no separate start call is needed.
        scheduleFinish();
    }

    private void cancelPending() {
        Future<?> pending = pendingFinish;
        if (pending != null) {
            // Passing true also interrupts the task if it is already running; the field is then
            // cleared so a second cancel does nothing.
            pending.cancel(true);
            pendingFinish = null;
        }
    }

    /**
     * 关闭管理器，释放调度器
     */
    public void shutdown() {
        cancelPending();
        videoExecutor.shutdown();
    }

    /**
     * 安排新的退出倒计时，若已有倒计时则覆盖
     */
    public void scheduleFinish() {
        cancelPending();
        pendingFinish = videoExecutor.schedule(
                new ActivityFinisher(activity),
                300L,                   // 300s后触发
                TimeUnit.SECONDS
        );
    }

    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
    }
}

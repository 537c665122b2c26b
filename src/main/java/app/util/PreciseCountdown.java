/*
 * Countdown on its own daemon Timer thread that reports remaining time to the subclass's onTick
 * and calls onFinish when it reaches zero. Remaining time comes from the task's scheduled
 * execution times at fixed rate rather than a tick count, so late runs add no drift. start, pause
 * and stop drive the volatile fields that the timer thread reads; pause records when it stopped so
 * a later start can shift the reference time by the pause length.
 */
package app.util;

import java.util.Timer;
import java.util.TimerTask;

public abstract class PreciseCountdown extends Timer
{
    public final long delay;
    public final long interval;
    /**
     * -1 means no reference yet: the next run starts counting from the full totalTime.
     */
    public volatile long lastTickTime;
    public volatile boolean paused;
    /**
     * Set by start while running; the next run resets the reference and reports the full total
     * again, restarting the countdown.
     */
    public volatile boolean resumePending;
    public volatile boolean started;
    private volatile boolean finished;
    private long pausedAt;
    public TimerTask task;
    public final long totalTime;
    
    public PreciseCountdown(final long totalTime, final long interval) {
        this(totalTime, interval, 0L);
    }
    
    public PreciseCountdown(final long totalTime, final long interval, final long delay) {
        super("PreciseCountdown", true);
        this.lastTickTime = -1L;
        this.delay = delay;
        this.interval = interval;
        this.totalTime = totalTime;
        this.task = this.createTask(totalTime);
    }
    
    /**
     * Static accessors let the anonymous task read and write these fields of the enclosing
     * instance.
     */
    public static long getLastTickTime(final PreciseCountdown countdown) {
        return countdown.lastTickTime;
    }
    
    public static long setLastTickTime(final PreciseCountdown countdown, final long lastTickTime) {
        countdown.lastTickTime = lastTickTime;
        return lastTickTime;
    }
    
    public static boolean isResumePending(final PreciseCountdown countdown) {
        return countdown.resumePending;
    }
    
    public static boolean setResumePending(final PreciseCountdown countdown, final boolean resumePending) {
        countdown.resumePending = resumePending;
        return resumePending;
    }
    
    public final TimerTask createTask(final long totalTime) {
        return new TimerTask() {
            @Override
            public void run() {
                long n3;
                // The first tick (or a restart) sets the reference time; later ticks report the remaining time
                if (getLastTickTime(PreciseCountdown.this) < 0L || isResumePending(PreciseCountdown.this)) {
                    final long n = totalTime;
                    setLastTickTime(PreciseCountdown.this, scheduledExecutionTime());
                    n3 = n;
                    setResumePending(PreciseCountdown.this, false);
                }
                else {
                    // With totalTime 10000, interval 1000 and the first run at T, runs at T+1000
                    // to T+9000 report 9000 down to 1000, and the run at T+10000 gets 0 and
                    // finishes.
                    final long n2 = totalTime - (scheduledExecutionTime() - getLastTickTime(PreciseCountdown.this));
                    if (n2 <= 0L) {
                        // Cancelling the task ends further runs; lastTickTime is reset so a later
                        // start begins a fresh full countdown.
                        this.cancel();
                        setLastTickTime(PreciseCountdown.this, -1L);
                        PreciseCountdown.this.finished = true;
                        PreciseCountdown.this.onFinish();
                        return;
                    }
                    n3 = n2;
                }
                PreciseCountdown.this.onTick(n3);
            }
        };
    }
    
    public abstract void onFinish();
    
    public abstract void onTick(final long p0);
    
    public void pause() {
        this.paused = true;
        this.pausedAt = System.currentTimeMillis();
        // Only the task is cancelled and the Timer stays usable; a cancelled TimerTask cannot be
        // scheduled again, which is why start builds a new one.
        this.task.cancel();
    }
    
    public void schedule() {
        this.started = true;
        this.scheduleAtFixedRate(this.task, this.delay, this.interval);
    }
    
    public void start() {
        if (!this.started) {
            this.schedule();
        }
        else if (this.paused || this.finished) {
            if (this.lastTickTime >= 0L) {
                // Paused 4000 ms into a 10000 ms count and resumed 3000 ms later, the reference
                // moves 3000 ms forward, so the first new run (no delay) reports 6000 remaining.
                this.lastTickTime += System.currentTimeMillis() - this.pausedAt;
            }
            this.paused = false;
            this.finished = false;
            this.task = this.createTask(this.totalTime);
            this.schedule();
        }
        else {
            this.resumePending = true;
        }
    }
    
    public void stop() {
        // Cancels the whole Timer; after this any schedule call, and so start, throws
        // IllegalStateException.
        this.cancel();
        this.purge();
    }
}

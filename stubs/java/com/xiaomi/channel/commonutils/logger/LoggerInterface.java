package com.xiaomi.channel.commonutils.logger;

/**
 * Stand-in for MiPush's logger callback (Xiaomi SDK).
 */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable throwable);

    void log(String content);
}

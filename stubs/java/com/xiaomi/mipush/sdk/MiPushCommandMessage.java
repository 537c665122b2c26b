package com.xiaomi.mipush.sdk;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the result of a MiPush command (Xiaomi SDK): the command, its result code (0 is
 * success) and its arguments (for register, the reg id).
 */
public class MiPushCommandMessage {
    private final String command;
    private final long resultCode;
    private final List<String> commandArguments;

    public MiPushCommandMessage(String command, long resultCode, String argument) {
        this.command = command;
        this.resultCode = resultCode;
        this.commandArguments = argument == null ? Collections.emptyList() : Collections.singletonList(argument);
    }

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }
}

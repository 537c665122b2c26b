/*
 * Builds request parameters as a HashMap whose add methods each put one fixed key and return the
 * same map, so calls can be chained. Values are read from the session holders at call time.
 * Calling an adder twice just overwrites its key. Several keys share one source: from, fromType,
 * regTerm and type all take fromType; channelId and vendorId take the channel; appVersion and
 * version take the SDK version.
 */
package com.welvidor.natives.ivp.common.bean;

import app.session.UserSession;

import java.util.HashMap;

import app.common.LoginSessionHolder;

public class ImiRequestMap extends HashMap<String, Object> {

    public ImiRequestMap addAppVersion() {
        put("appVersion", LoginSessionHolder.getSdkVersion());
        return this;
    }

    public ImiRequestMap addUserId() {
        // Writes the same session uid under both keys, because both names are read from this one
        // value.
        put("uid", UserSession.getUid2());
        put("userId", UserSession.getUid2());
        return this;
    }

    public ImiRequestMap addChannelId() {
        put("channelId", LoginSessionHolder.loadChannel());
        return this;
    }

    public ImiRequestMap addFrom() {
        put("from", LoginSessionHolder.fromType);
        return this;
    }

    public ImiRequestMap addFromType() {
        put("fromType", LoginSessionHolder.fromType);
        return this;
    }

    public ImiRequestMap addImei() {
        put("imei", LoginSessionHolder.getImei());
        return this;
    }

    public ImiRequestMap addImsi() {
        put("imsi", LoginSessionHolder.appKey);
        return this;
    }

    public ImiRequestMap addMobileSn() {
        put("mobileSn", LoginSessionHolder.getUid());
        return this;
    }

    public ImiRequestMap addRegTerm() {
        put("regTerm", LoginSessionHolder.fromType);
        return this;
    }

    public ImiRequestMap addType() {
        put("type", LoginSessionHolder.fromType);
        return this;
    }

    public ImiRequestMap addVendorId() {
        put("vendorId", LoginSessionHolder.loadChannel());
        return this;
    }

    public ImiRequestMap addVersion() {
        put("version", LoginSessionHolder.getSdkVersion());
        return this;
    }
}

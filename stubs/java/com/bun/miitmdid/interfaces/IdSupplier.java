package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA (OAID) SDK's identifier holder, which is not served.
 */
public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}

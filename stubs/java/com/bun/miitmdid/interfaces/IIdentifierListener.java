package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA (OAID) SDK's listener, which is not served: the SDK reports whether the
 * device supports the identifiers and, if so, hands them over.
 */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier ids);
}

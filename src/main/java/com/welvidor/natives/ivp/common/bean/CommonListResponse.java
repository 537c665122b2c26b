package com.welvidor.natives.ivp.common.bean;

public class CommonListResponse<T> {
}

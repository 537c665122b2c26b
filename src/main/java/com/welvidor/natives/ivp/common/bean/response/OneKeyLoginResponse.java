package com.welvidor.natives.ivp.common.bean.response;

public class OneKeyLoginResponse {
}

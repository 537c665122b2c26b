package com.welvidor.natives.ivp.common.bean.mainpage;

public class VideoConfigRaw {
}

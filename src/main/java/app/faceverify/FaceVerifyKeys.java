/*
 * Holds the string keys and fixed values used to pass options to a face-verification flow and to
 * read its results. Option keys cover dialog text, comparison mode, display, recording,
 * environment, color mode and custom UI settings. Result keys cover the error code, face code,
 * message, signature and local error. Value constants include "none" for comparison without an ID
 * number, "black", "white" and "custom" for the color mode, and the integers 1 and 0 as on and off
 * states.
 */
package app.faceverify;

/**
 * Only static constants, with no state and no methods. Keys are matched by exact string.
 * similarityKey's value is spelled differently from its constant name, so readers and writers
 * should both use the constant rather than retype the name.
 */
public class FaceVerifyKeys {

    //闪蝶中的keys
    //解析跳转页面上的keys
    //跳转用户按钮提示文字
    public static final String dialogTextKey = "dialogText";

    //跳转用户按钮右边选项
    public static final String dialogYesKey = "dialogYes";

    //跳转用户按钮左边选项
    public static final String dialogNoKey = "dialogNo";

    //比对类型
    public static final String compareTypeKey = "compareType";

    //    idCard合作方传递身份证号
    public static final String idCardKey = "idCard";

    //    none为公安1：N模式（合作方不传身份证号）
    public static final String noneValue = "none";

    //回调结果返回错误码key
    public static final String errorCodeKey = "errorCode";

    //回调返回结果的faceCode的key
    public static final String faceCodeKey = "faceCode";

    //错误提示文字信息的key
    public static final String faceMsgKey = "faceMsg";

    //当faceCode为faceUploadVerifySuccess时的签名数据
    public static final String signKey = "sign";

    //当faceCode为faceUploadVerifySuccess时传递的人脸上传刷脸通过通知的对象
    public static final String faceUploadVerifySuccessKey = "FACE_UPLOAD_VERIFY_SUCCESS";

    //本地的错误码的key
    public static final String faceLocalErrorKey = "faceLocalError";

    //错误提示文字的key
    public static final String faceShowMsgKey = "faceShowMsg";

    //跳转页面是否开启重试功能
    public static final String isRetryKey = "isRetry";

    //前端风控信息
    public static final String riskInfoKey = "riskInfo";

    //用户头像，用来和公安比对预留字段
    public static final String userImageKey = "userImage";

    //美颜磨皮程度level
    public static final String liveRateKey = "liveRate";

    //比对阈值
    public static final String similarityKey = "similiraty";

    //是否返回视频
    public static final String returnVideoKey = "returnVideo";

    //用户公钥
    public static final String userPublicKeyKey = "userPublicKey";

    //用户AES加密的向量
    public static final String userAesIvKey = "userAESIv";

    //用户AES加密的密钥，主要对传递的特征信息加密的密钥
    public static final String inputDataKey = "inputData";

    //是否显示结果页面
    public static final String showSuccessPageKey = "showSuccessPage";

    /**
     * Counterpart to showSuccessPageKey above, whose comment covers whether result pages are
     * shown; this key is the failure-page flag.
     */
    public static final String showFailPageKey = "showFailPage";

    //是否上传视频
    public static final String isRecordVideoKey = "isRecordVideo";

    //是否显示环境切换
    public static final String isShowEnvChooseKey = "isShowEnvChoose";

    //是否SIT环境
    public static final String isSitEnvKey = "isSitEnv";

    //是否开启日志
    public static final String isEnableLogKey = "isEnableLog";

    //是否开启黑色模式
    public static final String colorModeKey = "colorMode";

    //开启判断用户面部遮挡
    public static final String videoCheckKey = "videoCheck";

    //开启结束后，上传视频
    public static final String videoUploadKey = "videoUpload";

    //是否开启闪蝶中动作播报
    public static final String playVoiceKey = "playVoice";

    //活体模型的位置
    public static final String ytModelLocKey = "ytModelLoc";

    /**
     * Has no comment of its own, and only its literal string matters to whatever reads the option.
     */
    public static final String isIpv6Key = "isIpv6";

    //黑色模式标识
    public static final String blackValue = "black";

    //白色模式标识
    public static final String whiteValue = "white";

    //自定义模式标识
    public static final String customValue = "custom";

    //自定义配置专属参数
    //切换摄像头
    public static final String cameraSwitchKey = "cameraSwitch";

    //防眨眼
    public static final String blinkSafetyKey = "blinkSafety";

    //自定义ui类型
    public static final String uiTypeKey = "uiType";

    //正常标识
    public static final int stateOn = 1;

    //关闭标识
    public static final int stateOff = 0;

    //客户在实名检测提示判断信息
    public static final String customerTipsInLiveKey = "customerTipsInLive";

    //客户在上传前提示信息
    public static final String customerTipsInUploadKey = "customerTipsInUpload";

    //前端动作过场语提示关闭标识
    public static final String customerLongTipKey = "customerLongTip";

    //是否开启简洁模式
    public static final String isSimpleModeKey = "isSimpleMode";

    /**
     * Last key in the class. Like the dialog keys at the top, it is read by its exact string.
     */
    public static final String dialogTitleKey = "dialogTitle";
}

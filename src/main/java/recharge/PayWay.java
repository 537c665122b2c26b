package recharge;

/**
 * The pay channels the app offers, with the code it sends to the server for each.
 */
public enum PayWay {
    WX(1),
    ZFB(2);

    public final int value;

    PayWay(int value) {
        this.value = value;
    }

    public int getPayWayCode() {
        return value;
    }

    public int getCode() {
        return value;
    }
}

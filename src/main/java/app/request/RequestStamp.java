package app.request;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stamp sent with each request: the time to the millisecond and a three-digit sequence, as in
 * "20190326112010528140".
 */
public class RequestStamp {
    private static final AtomicInteger sequence = new AtomicInteger();

    public static String now() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return time + String.format(Locale.US, "%03d", sequence.getAndIncrement() % 1000);
    }

    public static String current() {
        return now();
    }
}

package app.pay;

import java.util.List;

/**
 * Answer of a payment init: the channels to offer and the prepayId sent back with the submit.
 */
public class PayInfoBean {
    public String prepayId;
    public List<PayChannel> channels;

    public static class PayChannel {
        public String code;
        public String name;
    }
}

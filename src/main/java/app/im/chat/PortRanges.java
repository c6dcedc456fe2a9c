/*
 * Five port base numbers spaced 10000 apart, from 10000 to 50000, kept as shared constants.
 */
package app.im.chat;

public class PortRanges {
    public final static int PORT_BASE_1 = 10000;
    public final static int PORT_BASE_2 = 20000;
    public final static int PORT_BASE_3 = 30000;
    public final static int PORT_BASE_4 = 40000;
    public final static int PORT_BASE_5 = 50000;
}

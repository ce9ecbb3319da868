package core.trackings;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/** The device's network address and country, sent with each tracking record. Field names are the JSON keys. */
public class IP {
    /**
     * Both start as "", and that is what goes out when nothing can be read.
     */
    String ip = "";
    String country = "";

    /** Reads the device's first IPv4 address that is not the loopback one, and the country of its locale. */
    public static IP initIP(Context context) {
        IP ip = new IP();
        ip.country = Locale.getDefault().getCountry();
        // Any failure, such as getNetworkInterfaces returning null, ends the search and leaves ip
        // as "". The country is set before the search, so it is kept.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        ip.ip = address.getHostAddress();
                        // The first match wins, in the order the system lists its interfaces.
                        return ip;
                    }
                }
            }
        } catch (Exception e) {
        }
        return ip;
    }
}

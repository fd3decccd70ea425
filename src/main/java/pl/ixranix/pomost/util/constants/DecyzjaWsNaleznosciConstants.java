package pl.ixranix.pomost.util.constants;

public class DecyzjaWsNaleznosciConstants {
    
    /**
     * Compared as a String, not a number.
     */
    public final static String DECYZJA_O_ZWROCIE = "1";

}

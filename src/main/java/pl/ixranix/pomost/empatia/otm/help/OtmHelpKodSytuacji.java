package pl.ixranix.pomost.empatia.otm.help;

public class OtmHelpKodSytuacji {
    /**
     * Always returns null and never reads the argument; callers must accept null.
     */
    public static String create(String sytuacjaRodzinna){
        return null;
    }
}

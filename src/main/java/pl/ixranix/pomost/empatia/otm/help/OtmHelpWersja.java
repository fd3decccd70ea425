package pl.ixranix.pomost.empatia.otm.help;

public class OtmHelpWersja {

    /**
     * Always returns 1. There is no input and no other outcome.
     */
    public static int create () {

        int wersja = 1;

        return wersja;
    }
}

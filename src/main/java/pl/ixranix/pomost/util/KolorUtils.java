package pl.ixranix.pomost.util;

public class KolorUtils {

    /**
     * Mixes the colour half-and-half with white, e.g. "#000000" gives "#808080".
     */
    public static String koloruj(String kolor) {
        return lighter(kolor, 50);
    }


    /*
     * kolorek - kolor w formacie RRGGBB (opcjonalnie z '#')
     * percent - jaki procent oryginalnego koloru zostaje, reszta to biel
     */

    private static String lighter(String kolorek, int percent) {
        String wynik;

        float fpercent = percent;
        if (kolorek.startsWith("#")) kolorek = kolorek.substring(1);


        float R = Integer.parseInt(kolorek.substring(0, 2), 16);
        float G = Integer.parseInt(kolorek.substring(2, 4), 16);
        float B = Integer.parseInt(kolorek.substring(4, 6), 16);
        // Each channel is R*p/100 plus (255 - p/100*255), capped at 255; for p=50 and R=0 this is
        // 0+128=128.
        R = ((Math.round(R * fpercent / 100) + Math.round(255 - fpercent / 100 * 255))) > 255 ? 255 : ((Math.round(R * fpercent / 100) + Math.round(255 - fpercent / 100 * 255)));
        G = ((Math.round(G * fpercent / 100) + Math.round(255 - fpercent / 100 * 255))) > 255 ? 255 : ((Math.round(G * fpercent / 100) + Math.round(255 - fpercent / 100 * 255)));
        B = ((Math.round(B * fpercent / 100) + Math.round(255 - fpercent / 100 * 255))) > 255 ? 255 : ((Math.round(B * fpercent / 100) + Math.round(255 - fpercent / 100 * 255)));
        // toHexString does not pad, so a channel below 16 yields one hex digit and a shorter
        // string; with percent 50 every channel is at least 128.
        wynik = Integer.toHexString((int) R) + Integer.toHexString((int) G) + Integer.toHexString((int) B);
        return "#" + wynik;
    }
}

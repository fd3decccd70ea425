package pl.ixranix.pomost.util;

public class SPFuntions {


    //zamienia kropki na przecinki (zapis liczby dla Excela PL), dla pustej wartosci zwraca "0,00"
    public static String replaceToXlsNumber(Object ob) {
        String zwr = "0,00";
        if (ob != null && ob.toString().trim().length() > 0) {
            zwr = ob.toString().replaceAll("\\.", ",");
        }

        return zwr;
    }

}

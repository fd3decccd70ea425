package pl.ixranix.pomost.util.objects;

/**
 * Holds four printout strings, each starting empty rather than null.
 */
public class Wydruki4 {
    
    String wydruk1 = "";
    String wydruk2 = "";
    String wydruk3 = "";
    String wydruk4 = "";

    public String getWydruk1() {
        return wydruk1;
    }

    public void setWydruk1(String wydruk1) {
        this.wydruk1 = wydruk1;
    }

    public String getWydruk2() {
        return wydruk2;
    }

    public void setWydruk2(String wydruk2) {
        this.wydruk2 = wydruk2;
    }

    public String getWydruk3() {
        return wydruk3;
    }

    public void setWydruk3(String wydruk3) {
        this.wydruk3 = wydruk3;
    }

    public String getWydruk4() {
        return wydruk4;
    }

    public void setWydruk4(String wydruk4) {
        this.wydruk4 = wydruk4;
    }



}

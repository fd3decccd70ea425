package pl.ixranix.pomost.util.piecza;

import pl.ixranix.pomost.util.objects.UwagaBean;
import pl.ixranix.pomost.util.objects.ZasilekBean;

public class UwagaWynagrodzenie {

    private double wysokosc = 0.0;
    private UwagaBean uwaga = new UwagaBean();
    private ZasilekBean zb;

    /**
     * Fills the UwagaBean created at field initialisation, so getUwaga never returns null unless
     * setUwaga is given null.
     */
    public UwagaWynagrodzenie(double wysokosc, String kodUwagaBean, String tekstUwagString, ZasilekBean zb) {
        uwaga.setOpis(tekstUwagString);
        uwaga.setTyp(kodUwagaBean);
        this.wysokosc = wysokosc;
        this.zb=zb;
    }

    public ZasilekBean getZb() {
        return zb;
    }

    public void setZb(ZasilekBean zb) {
        this.zb = zb;
    }

    public double getWysokosc() {
        return wysokosc;
    }

    /**
     * Also pushes the amount into the linked ZasilekBean's temporary amount as text, so both stay
     * in step; with no bean set only this field changes.
     */
    public void setWysokosc(double wysokosc) {
        this.wysokosc = wysokosc;
        if(zb!=null)
        zb.setTempKwota(""+this.wysokosc);
    }

    public UwagaBean getUwaga() {
        return uwaga;
    }

    public void setUwaga(UwagaBean uwaga) {
        this.uwaga = uwaga;
    }
}

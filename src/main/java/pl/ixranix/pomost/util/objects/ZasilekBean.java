package pl.ixranix.pomost.util.objects;

import java.io.Serializable;
import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.ZasilkiUtils;

// klasa sluzaca do przechowywania informacji na temat danego zasilku


public class ZasilekBean implements Serializable {

    //* Var used to store Kod of swiadczenie
    private String kod;
    /**
     * Not checked in the constructor, so it may hold null. This is separate from kod.
     */
    private String kodSprawozdawczy;
    //* Var used to store Opis of swiadczenie displayed in box
    private String opisDoBox;
    //* Var used to store Opis of swiadczenie used in decyzja
    private String opisDoDecyzji;
    //* Var used to store zestaw of swiadczenie
    private int zestaw;
    // Temp variable, stores data for further use
    private String temp;
    /**
     * These temp fields start null and are only filled by callers. The bean itself never clears
     * them between uses.
     */
    private String tempDataOd;
    private String tempDataDo;
    private String tempKwota;
    private String tempKwota2;
    private String tempKwota3;
    private String tempImieNazwisko;
    private String dataUrodzeniaOsoby;
    private String wiekOsoby;
    private String tempRodzajOsoby;
    private String tempAdresatPos;
    private String tempKodPosilku;
    private Swiadczenie swiadczenie;
    /**
     * Raw List with no element type, so the compiler does not check what is stored in it. It
     * starts null.
     */
    private List listaZalacznikow;
    private List listaZalacznikow2;

    /**
     * Takes the five values that describe a benefit. Every other field stays null until a setter
     * is called.
     */
    public ZasilekBean(String kod, String kodSprawozdawczy, String opisDoBox, String opisDoDecyzji, int zestaw) {
        this.kod = kod;
        this.kodSprawozdawczy = kodSprawozdawczy;
        this.opisDoBox = opisDoBox;
        this.opisDoDecyzji = opisDoDecyzji;
        this.zestaw = zestaw;
    }

    public String getTempKwota3() {
        return tempKwota3;
    }

    public void setTempKwota3(String tempKwota3) {
        this.tempKwota3 = tempKwota3;
    }

    public List getListaZalacznikow2() {
        return listaZalacznikow2;
    }

    public void setListaZalacznikow2(List listaZalacznikow2) {
        this.listaZalacznikow2 = listaZalacznikow2;
    }

    public String getDataUrodzeniaOsoby() {
        return dataUrodzeniaOsoby;
    }

    public void setDataUrodzeniaOsoby(String dataUrodzeniaOsoby) {
        this.dataUrodzeniaOsoby = dataUrodzeniaOsoby;
    }

    public String getTempAdresatPos() {
        return tempAdresatPos;
    }

    public void setTempAdresatPos(String tempAdresatPos) {
        this.tempAdresatPos = tempAdresatPos;
    }

    public String getTempKodPosilku() {
        return tempKodPosilku;
    }

    public void setTempKodPosilku(String tempKodPosilku) {
        this.tempKodPosilku = tempKodPosilku;
    }

    public String getTempImieNazwisko() {
        return tempImieNazwisko;
    }

    public void setTempImieNazwisko(String tempImieNazwisko) {
        this.tempImieNazwisko = tempImieNazwisko;
    }

    public String getTempRodzajOsoby() {
        return tempRodzajOsoby;
    }

    public void setTempRodzajOsoby(String tempRodzajOsoby) {
        this.tempRodzajOsoby = tempRodzajOsoby;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    /**
     * Pobiera wartość właściwości kod.
     *
     * @return Value of property kod.
     */
    public String getKod() {

        return kod;
    }

    /**
     * Ustawia nową wartość właściwości kod.
     *
     * @param kod New value of property kod.
     */
    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getKodSprawozdawczy() {
        return kodSprawozdawczy;
    }

    public void setKodSprawozdawczy(String kodSprawozdawczy) {
        this.kodSprawozdawczy = kodSprawozdawczy;
    }

    /**
     * Pobiera wartość właściwości opisDoBox.
     *
     * @return Value of property opisDoBox.
     */
    public String getOpisDoBox() {

        return opisDoBox;
    }

    /**
     * Ustawia nową wartość właściwości opisDoBox.
     *
     * @param opisDoBox New value of property opisDoBox.
     */
    public void setOpisDoBox(String opisDoBox) {
        this.opisDoBox = opisDoBox;
    }

    /**
     * Pobiera wartość właściwości opisDoDecyzji.
     *
     * @return Value of property opisDoDecyzji, or empty string when not set.
     */
    public String getOpisDoDecyzji() {

        // Turns null into "", so text built from this value never contains the word "null". Other
        // getters do not do this.
        if (opisDoDecyzji != null) {
            return opisDoDecyzji;
        } else {
            return "";
        }
    }

    /**
     * Ustawia nową wartość właściwości opisDoDecyzji.
     *
     * @param opisDoDecyzji Sluzy do przechowania tekstu do decyzji
     */
    public void setOpisDoDecyzji(String opisDoDecyzji) {
        this.opisDoDecyzji = opisDoDecyzji;
    }

    /**
     * Pobiera wartość właściwości zestaw.
     *
     * @return Value of property zestaw.
     */
    public int getZestaw() {

        return zestaw;
    }

    /**
     * Returns the int as decimal text, for example 3 gives "3". It is never null, because an int
     * cannot be null.
     */
    public String getZestawString() {
        return String.valueOf(this.zestaw);
    }

    /**
     * Ustawia nową wartość właściwości zestaw.
     *
     * @param zestaw New value of property zestaw.
     */
    public void setZestaw(int zestaw) {
        this.zestaw = zestaw;
    }

    public String getTempDataDo() {
        return tempDataDo;
    }

    public void setTempDataDo(String tempDataDo) {
        this.tempDataDo = tempDataDo;
    }

    public String getTempDataOd() {
        return tempDataOd;
    }

    public void setTempDataOd(String tempDataOd) {
        this.tempDataOd = tempDataOd;
    }

    public String getTempKwota() {
        return tempKwota;
    }

    public void setTempKwota(String tempKwota) {
        this.tempKwota = tempKwota;
    }

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public List getListaZalacznikow() {
        return listaZalacznikow;
    }

    public void setListaZalacznikow(List listaZalacznikow) {
        this.listaZalacznikow = listaZalacznikow;
    }

    public String getTempKwota2() {
        return tempKwota2;
    }

    public void setTempKwota2(String tempKwota2) {
        this.tempKwota2 = tempKwota2;
    }

    /**
     * Worked out on every call by ZasilkiUtils from this bean, so changes to zestaw show up here
     * at once.
     */
    public String getNazwaZestawu() {
        return ZasilkiUtils.getZasilekNazwaZestaw(this);
    }

    public String getWiekOsoby() {
        return wiekOsoby;
    }

    public void setWiekOsoby(String wiekOsoby) {
        this.wiekOsoby = wiekOsoby;
    }
}

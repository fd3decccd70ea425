package pl.ixranix.pomost.swiadczenia.zasilki;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Serializable, so the fields must stay serializable, including Swiadczenie.
 */
public class ZasilekBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int zestaw;
    private String dataUrodzeniaOsoby;
    private String kod;
    private String kodSprawozdawczy;
    private String opisDoBox;
    private String opisDoDecyzji;
    private String temp;
    private String tempDataOd;
    private String tempDataDo;
    private String tempKwota;
    private String tempKwota2;
    private String tempKwota3;
    private String tempAdresatPos;
    private String tempImieNazwisko;
    private String tempKodPosilku;
    private String tempRodzajOsoby;
    private String wiekOsoby;
    private Swiadczenie swiadczenie;
    private List<String> listaZalacznikow = new ArrayList<>();
    private List<String> listaZalacznikow2 = new ArrayList<>();

    public ZasilekBean(String kod, String kodSprawozdawczy, String opisDoBox, String opisDoDecyzji, int zestaw) {
        this.kod = kod;
        this.kodSprawozdawczy = kodSprawozdawczy;
        this.opisDoBox = opisDoBox;
        this.opisDoDecyzji = opisDoDecyzji;
        this.zestaw = zestaw;
    }

    /**
     * These sets are rebuilt from the Zasilki arrays on every call and never cached.
     */
    private Set<Integer> zestawyDzielone() {
        Set<Integer> zestawy = new HashSet<>();
        for (int i : Zasilki.DZIELONE_ZESTAWY) {
            zestawy.add(i);
        }
        return zestawy;
    }

    private Set<Integer> zestawyZaokroglane10GrWGore() {
        Set<Integer> zestawy = new HashSet<>();
        for (int i : Zasilki.ZAOKRAGL_10_GORA_ZESTAWY) {
            zestawy.add(i);
        }
        return zestawy;
    }

    private Set<Integer> zestawyJednorazowe() {
        Set<Integer> zestawy = new HashSet<>();
        for (int i : Zasilki.JEDNORAZOWE_ZESTAWY) {
            zestawy.add(i);
        }
        return zestawy;
    }

    public boolean czyZasilekDzielony() {
        return zestawyDzielone().contains(zestaw);
    }

    public boolean czyZasilek10GrUP() {
        return zestawyZaokroglane10GrWGore().contains(zestaw);
    }

    public boolean czyJednorazowy() {
        return zestawyJednorazowe().contains(zestaw);
    }

    /**
     * Returns an empty string for a set number missing from MAPA_ZESTAWOW.
     */
    public String getNazwaZestawu() {
        return Zasilki.MAPA_ZESTAWOW.getOrDefault(getZestaw(), "");
    }

    public String getZestawString() {
        return String.valueOf(zestaw);
    }

    /**
     * Trimmed and never null, unlike the other getters, which return the raw field.
     */
    public String getOpisDoDecyzji() {
        return StringUtils.trimToEmpty(opisDoDecyzji);
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getKodSprawozdawczy() {
        return kodSprawozdawczy;
    }

    public void setKodSprawozdawczy(String kodSprawozdawczy) {
        this.kodSprawozdawczy = kodSprawozdawczy;
    }

    public String getOpisDoBox() {
        return opisDoBox;
    }

    public void setOpisDoBox(String opisDoBox) {
        this.opisDoBox = opisDoBox;
    }

    public int getZestaw() {
        return zestaw;
    }

    public void setZestaw(int zestaw) {
        this.zestaw = zestaw;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    /**
     * Fluent setters return this so calls can be chained.
     */
    public ZasilekBean withTemp(String temp) {
        setTemp(temp);
        return this;
    }

    public String getTempDataOd() {
        return tempDataOd;
    }

    public void setTempDataOd(String tempDataOd) {
        this.tempDataOd = tempDataOd;
    }

    public ZasilekBean withTempDataOd(String tempDataOd) {
        setTempDataOd(tempDataOd);
        return this;
    }

    public String getTempDataDo() {
        return tempDataDo;
    }

    public void setTempDataDo(String tempDataDo) {
        this.tempDataDo = tempDataDo;
    }

    public ZasilekBean withTempDataDo(String tempDataDo) {
        setTempDataDo(tempDataDo);
        return this;
    }

    public String getTempKwota() {
        return tempKwota;
    }

    public void setTempKwota(String tempKwota) {
        this.tempKwota = tempKwota;
    }

    public ZasilekBean withTempKwota(String tempKwota) {
        setTempKwota(tempKwota);
        return this;
    }

    public String getTempKwota2() {
        return tempKwota2;
    }

    public void setTempKwota2(String tempKwota2) {
        this.tempKwota2 = tempKwota2;
    }

    public ZasilekBean withTempKwota2(String tempKwota2) {
        setTempKwota2(tempKwota2);
        return this;
    }

    public String getTempKwota3() {
        return tempKwota3;
    }

    public void setTempKwota3(String tempKwota3) {
        this.tempKwota3 = tempKwota3;
    }

    public ZasilekBean withTempKwota3(String tempKwota3) {
        setTempKwota3(tempKwota3);
        return this;
    }

    public String getTempImieNazwisko() {
        return tempImieNazwisko;
    }

    public void setTempImieNazwisko(String tempImieNazwisko) {
        this.tempImieNazwisko = tempImieNazwisko;
    }

    public String getDataUrodzeniaOsoby() {
        return dataUrodzeniaOsoby;
    }

    public void setDataUrodzeniaOsoby(String dataUrodzeniaOsoby) {
        this.dataUrodzeniaOsoby = dataUrodzeniaOsoby;
    }

    public String getWiekOsoby() {
        return wiekOsoby;
    }

    public void setWiekOsoby(String wiekOsoby) {
        this.wiekOsoby = wiekOsoby;
    }

    public String getTempRodzajOsoby() {
        return tempRodzajOsoby;
    }

    public void setTempRodzajOsoby(String tempRodzajOsoby) {
        this.tempRodzajOsoby = tempRodzajOsoby;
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

    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    public List<String> getListaZalacznikow() {
        return listaZalacznikow;
    }

    public void setListaZalacznikow(List<String> listaZalacznikow) {
        this.listaZalacznikow = listaZalacznikow;
    }

    public List<String> getListaZalacznikow2() {
        return listaZalacznikow2;
    }

    public void setListaZalacznikow2(List<String> listaZalacznikow2) {
        this.listaZalacznikow2 = listaZalacznikow2;
    }

    public void setOpisDoDecyzji(String opisDoDecyzji) {
        this.opisDoDecyzji = opisDoDecyzji;
    }

    /**
     * Equality uses only kod, kodSprawozdawczy and opisDoBox. Beans that differ in set number,
     * temp values or attachments still count as equal. Changing these fields while the bean sits
     * in a hash collection breaks lookup.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ZasilekBean
                && Objects.equals(getKod(), ((ZasilekBean) obj).getKod())
                && Objects.equals(getKodSprawozdawczy(), ((ZasilekBean) obj).getKodSprawozdawczy())
                && Objects.equals(getOpisDoBox(), ((ZasilekBean) obj).getOpisDoBox());
    }

    /**
     * Uses the same three fields as equals, so equal beans get equal hashes. A null field is
     * replaced by 0 before hashing.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                getKod() != null ? getKod() : 0,
                getKodSprawozdawczy() != null ? getKodSprawozdawczy() : 0,
                getOpisDoBox() != null ? getOpisDoBox() : 0);
    }

    @Override
    public String toString() {
        return String.format("Z[%s, %s, %s]", kod, kodSprawozdawczy, opisDoBox);
    }
}

package pl.ixranix.pomost.orm;

import java.io.Serializable;

import pl.ixranix.pomost.util.Archiwum;

/**
 * Szablon wydruku (decyzji, pisma, faktury). Widoczność 2 oznacza szablon archiwalny.
 */
public class SzablonWydruku implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Plain bean without mapping annotations; every field starts as null.
     */
    private Integer id;
    private String nazwa;
    private String kategoria;
    private String tresc;
    private String css;
    /** 1 - aktualny, 2 - archiwalny. */
    private Integer widocznosc;
    /** Poziom jednostki zwiększony o 1; null albo 0 - szablon dla wszystkich. */
    private Integer opsCzyPcpr;
    /** Nazwa stałej Przeznaczenie; null - szablon do każdego celu. */
    private String przeznaczenie;

    public SzablonWydruku() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getKategoria() {
        return kategoria;
    }

    public void setKategoria(String kategoria) {
        this.kategoria = kategoria;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }

    public String getCss() {
        return css;
    }

    public void setCss(String css) {
        this.css = css;
    }

    public Integer getWidocznosc() {
        return widocznosc;
    }

    public void setWidocznosc(Integer widocznosc) {
        this.widocznosc = widocznosc;
    }

    public Integer getOpsCzyPcpr() {
        return opsCzyPcpr;
    }

    /**
     * Stored as level + 1, e.g. level 0 is saved as 1 and level 1 as 2, which leaves 0 for all
     * units.
     */
    public void setOpsCzyPcpr(Integer opsCzyPcpr) {
        this.opsCzyPcpr = opsCzyPcpr;
    }

    /**
     * Szablon z widocznością 2 jest archiwalny, każdy inny aktualny.
     */
    public Archiwum getArchiwum() {
        // Null counts as current too: 2 gives ARCHIWALNE, while 1, 0 or null give AKTUALNE.
        return widocznosc != null && widocznosc.intValue() == 2 ? Archiwum.ARCHIWALNE : Archiwum.AKTUALNE;
    }

    public String getPrzeznaczenie() {
        return przeznaczenie;
    }

    public void setPrzeznaczenie(String przeznaczenie) {
        this.przeznaczenie = przeznaczenie;
    }

    /** Do czego służy szablon. */
    public enum Przeznaczenie {
        DECYZJA,
        DECYZJA_O_ZWROCIE
    }
}

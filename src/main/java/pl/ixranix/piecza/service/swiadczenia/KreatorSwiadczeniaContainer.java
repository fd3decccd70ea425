package pl.ixranix.piecza.service.swiadczenia;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Podpowiedź świadczenia przygotowana przez kreator: kod, kwoty (z listami kwot do wyboru), data
 * początku, decyzja i osoby, które mogą być odbiorcami.
 */
public class KreatorSwiadczeniaContainer {

    /**
     * All fields start null; bledy in CommonKreator reports kod, dataOd and both amounts when they
     * are null.
     */
    private Decyzja decyzja;
    private Swiadczenie.Kod kod;
    private BigDecimal kwotaWlasne;
    private BigDecimal kwotaDofinansowania;
    private List<BigDecimal> kwotyWlasne;
    private List<BigDecimal> kwotyDofinansowania;
    private LocalDate dataOd;
    private List<Osoba> odbioryLudzie;

    /**
     * Nowe, niezapisane świadczenie do decyzji: beneficjentem jest osoba decyzji, kwota to kwota
     * własna, kwota2 to dofinansowanie, status REALIZOWANE.
     */
    public Swiadczenie ekstraktuj() {
        Swiadczenie swiadczenie = new Swiadczenie();
        swiadczenie.setDecyzjaByIdDecyzji(decyzja);
        // decyzja must be set before this; a null decision throws on getOsoba.
        swiadczenie.setOsoba(decyzja.getOsoba());
        swiadczenie.setKod(kod);
        // Only the chosen amounts are copied; the kwoty lists and odbioryLudzie are not, so no
        // recipient is set here.
        swiadczenie.setKwota(kwotaWlasne);
        swiadczenie.setKwota2(kwotaDofinansowania);
        swiadczenie.setDataOd(Dates.fromNullable(dataOd));
        // Status is REALIZOWANE whatever dataOd is, even a future one.
        swiadczenie.setStatusSwiadczenia(Swiadczenie.Status.REALIZOWANE);
        return swiadczenie;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public void setDecyzja(Decyzja decyzja) {
        this.decyzja = decyzja;
    }

    public Swiadczenie.Kod getKod() {
        return kod;
    }

    public void setKod(Swiadczenie.Kod kod) {
        this.kod = kod;
    }

    public BigDecimal getKwotaWlasne() {
        return kwotaWlasne;
    }

    public void setKwotaWlasne(BigDecimal kwotaWlasne) {
        this.kwotaWlasne = kwotaWlasne;
    }

    public BigDecimal getKwotaDofinansowania() {
        return kwotaDofinansowania;
    }

    public void setKwotaDofinansowania(BigDecimal kwotaDofinansowania) {
        this.kwotaDofinansowania = kwotaDofinansowania;
    }

    public List<BigDecimal> getKwotyWlasne() {
        return kwotyWlasne;
    }

    public void setKwotyWlasne(List<BigDecimal> kwotyWlasne) {
        this.kwotyWlasne = kwotyWlasne;
    }

    public List<BigDecimal> getKwotyDofinansowania() {
        return kwotyDofinansowania;
    }

    public void setKwotyDofinansowania(List<BigDecimal> kwotyDofinansowania) {
        this.kwotyDofinansowania = kwotyDofinansowania;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public List<Osoba> getOdbioryLudzie() {
        return odbioryLudzie;
    }

    public void setOdbioryLudzie(List<Osoba> odbioryLudzie) {
        this.odbioryLudzie = odbioryLudzie;
    }

}

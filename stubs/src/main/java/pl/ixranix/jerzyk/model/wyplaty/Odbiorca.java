// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): the recipient of a cash payout,
// identified by PESEL, ID card or passport.
// Only the members this project calls.
package pl.ixranix.jerzyk.model.wyplaty;

import javax.validation.constraints.NotNull;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.dokumenty.DowodOsobisty;
import pl.ixranix.common.model.dokumenty.Paszport;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.model.kontakty.Telefon;

public class Odbiorca {

    @NotNull
    private String identyfikator;
    @NotNull
    private String nazwa;
    private Adres adres;
    private Telefon telefon;
    private PESEL pesel;
    private DowodOsobisty dowod;
    private Paszport paszport;

    public String getIdentyfikator() {
        return identyfikator;
    }

    public void setIdentyfikator(String identyfikator) {
        this.identyfikator = identyfikator;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public Adres getAdres() {
        return adres;
    }

    public void setAdres(Adres adres) {
        this.adres = adres;
    }

    public Telefon getTelefon() {
        return telefon;
    }

    public void setTelefon(Telefon telefon) {
        this.telefon = telefon;
    }

    public PESEL getPesel() {
        return pesel;
    }

    public void setPesel(PESEL pesel) {
        this.pesel = pesel;
    }

    public DowodOsobisty getDowod() {
        return dowod;
    }

    public void setDowod(DowodOsobisty dowod) {
        this.dowod = dowod;
    }

    public Paszport getPaszport() {
        return paszport;
    }

    public void setPaszport(Paszport paszport) {
        this.paszport = paszport;
    }
}

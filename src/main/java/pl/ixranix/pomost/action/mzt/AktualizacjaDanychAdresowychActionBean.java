package pl.ixranix.pomost.action.mzt;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Step one of the MZT update: the unit's address, e-mail and phone. formularz shows them beside
 * the ones MZT holds; zapisz saves them here and sends them to MZT, then goes on to the bank
 * accounts.
 */
@Component
@Scope("prototype")
public class AktualizacjaDanychAdresowychActionBean extends AktualizacjaMztActionBean {

    /**
     * The whole value must match the mask: "00-950" passes, "00950" and "00-9500" do not.
     */
    @Validate(required = true, on = "zapisz", mask = "\\d{2}-\\d{3}")
    private String kodPocztowy;
    @Validate(required = true, on = "zapisz", maxlength = 100)
    private String miejscowosc;
    /**
     * Optional, yet the length limit applies on every event, not only on zapisz.
     */
    @Validate(maxlength = 100)
    private String ulica;
    @Validate(required = true, on = "zapisz", maxlength = 20)
    private String nrDomu;
    @Validate(maxlength = 20)
    private String nrLokalu;
    /**
     * The converter rejects text that is not an e-mail address, as a validation error on the
     * field.
     */
    @Validate(required = true, on = "zapisz", converter = net.sourceforge.stripes.validation.EmailTypeConverter.class)
    private String email;
    @Validate(required = true, on = "zapisz", maxlength = 30)
    private String telefon;

    @DefaultHandler
    public Resolution formularz() {
        DaneUzytkownika dane = daneJednostki();
        // The form always starts from the data kept here, replacing anything bound from the
        // request.
        kodPocztowy = dane.getKodPocztowy();
        miejscowosc = dane.getMiejscowosc();
        ulica = dane.getUlica();
        nrDomu = dane.getNrDomu();
        nrLokalu = dane.getNrLokalu();
        email = dane.getEmail();
        telefon = dane.getTelefon();
        // MZT's answer goes only to pokazBledy; the form is shown whatever it holds.
        pokazBledy(uslugiMZT.pobierzDaneTeleAdrJednostki(parametry()));
        return new ForwardResolution("/jsp/mzt/aktualizacjaDanychAdresowych.jsp");
    }

    /** Saves the data here, then sends it to MZT; with MZT's errors the form is shown again. */
    public Resolution zapisz() {
        DaneUzytkownika dane = daneJednostki();
        dane.setKodPocztowy(kodPocztowy);
        dane.setMiejscowosc(miejscowosc);
        dane.setUlica(ulica);
        dane.setNrDomu(nrDomu);
        dane.setNrLokalu(nrLokalu);
        dane.setEmail(email);
        dane.setTelefon(telefon);
        // This saves before sending, so the data stays changed here even when MZT answers with
        // errors.
        daneUzytkownikaService.save(dane);
        List<String> bledy = uslugiMZT.wyslijDaneTeleAdrJednostki(parametry());
        if (!bledy.isEmpty()) {
            pokazBledy(bledy);
            // A forward, not a redirect, so the entered values and MZT's errors stay on the page.
            return new ForwardResolution("/jsp/mzt/aktualizacjaDanychAdresowych.jsp");
        }
        // Set only when MZT returned no errors. The start and info pages read it, and only its
        // presence counts.
        getContext().setSessionAttribute(WYSLANO_DANE_ADRESOWE, Boolean.TRUE);
        // Redirecting after the POST keeps a browser refresh from saving and sending again.
        return new RedirectResolution(AktualizacjaKontBankowychActionBean.class);
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }
}

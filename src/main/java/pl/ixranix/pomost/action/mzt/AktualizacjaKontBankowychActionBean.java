package pl.ixranix.pomost.action.mzt;

import java.util.List;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.validation.NRB;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Step two of the MZT update: the unit's bank accounts (up to three). formularz shows them beside
 * the ones MZT holds; zapisz checks the numbers, saves them here and sends them to MZT, then ends
 * the update.
 */
@Component
@Scope("prototype")
public class AktualizacjaKontBankowychActionBean extends AktualizacjaMztActionBean {

    /**
     * Only the first account is required; the other two may be left blank.
     */
    @Validate(required = true, on = "zapisz")
    private String nrKonta;
    private String nrKonta1;
    private String nrKonta2;

    @DefaultHandler
    public Resolution formularz() {
        DaneUzytkownika dane = daneJednostki();
        nrKonta = dane.getNrKonta();
        nrKonta1 = dane.getNrKonta1();
        nrKonta2 = dane.getNrKonta2();
        pokazBledy(uslugiMZT.pobierzNumeryKontJednostki(parametry()));
        return new ForwardResolution("/jsp/mzt/aktualizacjaKontBankowych.jsp");
    }

    /** Every account given must be a valid NRB (spaces allowed). */
    @ValidationMethod(on = "zapisz")
    public void walidujKonta(ValidationErrors errors) {
        // By Stripes' default, this runs only when field validation found no errors, so a missing
        // nrKonta hides NRB errors until it is given. All three fields are checked, so each bad
        // one gets its own error.
        walidujKonto(errors, "nrKonta", nrKonta);
        walidujKonto(errors, "nrKonta1", nrKonta1);
        walidujKonto(errors, "nrKonta2", nrKonta2);
    }

    private static void walidujKonto(ValidationErrors errors, String pole, String konto) {
        // Blank fields are skipped. Whitespace is removed only for the check; the value saved
        // keeps it.
        if (StringUtils.isNotBlank(konto) && !NRB.isValid(StringUtils.deleteWhitespace(konto))) {
            errors.add(pole, new SimpleError("Niepoprawny numer rachunku bankowego (NRB)."));
        }
    }

    /** Saves the accounts here, then sends them to MZT; with MZT's errors the form is shown again. */
    public Resolution zapisz() {
        DaneUzytkownika dane = daneJednostki();
        // Saved as bound, while the optional ones below are trimmed and a blank becomes null.
        dane.setNrKonta(nrKonta);
        dane.setNrKonta1(StringUtils.trimToNull(nrKonta1));
        dane.setNrKonta2(StringUtils.trimToNull(nrKonta2));
        // This saves before sending, so the accounts stay changed here even when MZT answers with
        // errors.
        daneUzytkownikaService.save(dane);
        List<String> bledy = uslugiMZT.wyslijNumeryKontJednostki(parametry());
        if (!bledy.isEmpty()) {
            pokazBledy(bledy);
            return new ForwardResolution("/jsp/mzt/aktualizacjaKontBankowych.jsp");
        }
        // Set only when MZT accepted the accounts; the info page needs this flag and the address
        // one.
        getContext().setSessionAttribute(WYSLANO_KONTA_BANKOWE, Boolean.TRUE);
        // Redirecting after the POST keeps a refresh from sending the accounts again.
        return new RedirectResolution(AktualizacjaInfoActionBean.class);
    }

    public String getNrKonta() {
        return nrKonta;
    }

    public void setNrKonta(String nrKonta) {
        this.nrKonta = nrKonta;
    }

    public String getNrKonta1() {
        return nrKonta1;
    }

    public void setNrKonta1(String nrKonta1) {
        this.nrKonta1 = nrKonta1;
    }

    public String getNrKonta2() {
        return nrKonta2;
    }

    public void setNrKonta2(String nrKonta2) {
        this.nrKonta2 = nrKonta2;
    }
}

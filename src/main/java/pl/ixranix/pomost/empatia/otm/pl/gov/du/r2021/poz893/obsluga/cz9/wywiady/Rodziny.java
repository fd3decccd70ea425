package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Writes the client's id into the interview's basic data as a string, so a client without an
     * id fails with NullPointerException.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person. A match found in the system is preferred, and otherwise the
     * person built from the interview is returned with its id cleared, so it is not mistaken for a
     * stored record. The result is empty when the interview has no usable basic data.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        Osoba osobaGlownaSD = szukajWSD
                ? osobySD.znajdzOsobeWSD(osobaGlowna)
                : null;
        // Clearing happens after the lookup, so the lookup can still use the id parsed from idSD.
        if (osobaGlowna != null) {
            osobaGlowna.setIdOsoby(null);
        }
        Osoba osoba = osobaGlownaSD != null
                ? osobaGlownaSD
                : osobaGlowna;
        return osoba != null
                ? ImmutableList.of(osoba)
                : ImmutableList.of();
    }

    /**
     * Builds a new main person from the interview, or returns null when the basic data is missing
     * or has no PESEL, surname and first name.
     */
    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // A non-numeric idSD becomes a null id rather than an error.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setDataUr(Dates.fromNullable(danePodstawowe.getDataUr()));
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are filled from a valid PESEL only when not already set. An explicit
        // interview birth date wins over the one taken from the PESEL.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
            }
        }
        Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe = wywiadOtm.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }
        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania = wywiadOtm.getAdresZamieszkania();
        if (adresZamieszkania != null) {
            osoba.setKodPocztowy(KodyPocztowe.formatuj(adresZamieszkania.getKodPocztowy()));
            osoba.setMiejscowosc(adresZamieszkania.getMiejscowosc());
            osoba.setUlica(adresZamieszkania.getUlica());
            osoba.setNrDomu(adresZamieszkania.getNrDomu());
            osoba.setNrLokalu(adresZamieszkania.getNrLok());
            osoba.setTeryt(adresZamieszkania.getSymbolTerytorialny());
            osoba.setTelefon(adresZamieszkania.getTelefon());
        }
        return osoba;
    }

    /**
     * Data counts as empty only when all three of PESEL, surname and first name are null or empty,
     * since && binds tighter than ||.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

}

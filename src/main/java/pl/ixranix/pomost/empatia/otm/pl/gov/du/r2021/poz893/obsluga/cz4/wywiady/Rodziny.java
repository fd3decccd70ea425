package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;

/**
 * Maps the main person of an imported part-4 document onto Osoba records.
 */
@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Writes the client's id back into the document so a later export links to the same person.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person. A match found in the local records wins over the person built
     * from the document.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);

        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;

        // The id read from the document is used only for the lookup above and then cleared, so the
        // returned person is never treated as an existing record.
        if (osobaGlowna != null) {
            osobaGlowna.setIdOsoby(null);
        }
        Osoba osoba = osobaGlownaSD != null ? osobaGlownaSD : osobaGlowna;
        return osoba != null
                ? ImmutableList.<Osoba>of(osoba)
                : ImmutableList.<Osoba>of();
    }

    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();

        // A non-numeric id becomes null instead of failing.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);

        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());

        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are derived only from a valid PESEL, and only where not already set;
        // on a fresh Osoba both are unset, so they are always filled here.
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

        Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adres = wywiadOtm.getAdresZamieszkania();
        if (adres != null) {
            // The postcode is normalised through KodyPocztowe before storing.
            osoba.setKodPocztowy(KodyPocztowe.formatuj(adres.getKodPocztowy()));
            osoba.setMiejscowosc(adres.getMiejscowosc());
            osoba.setUlica(adres.getUlica());
            osoba.setNrDomu(adres.getNrDomu());
            osoba.setNrLokalu(adres.getNrLok());
            osoba.setTeryt(adres.getSymbolTerytorialny());
            osoba.setTelefon(adres.getTelefon());
        }
        return osoba;
    }

    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || (Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }

}

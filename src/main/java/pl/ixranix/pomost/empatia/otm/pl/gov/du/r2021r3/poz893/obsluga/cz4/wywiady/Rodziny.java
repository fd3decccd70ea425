package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad;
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
     * Writes the local person id back into the interview's basic data so a later export links to
     * the same record; getIdOsoby must not be null.
     */
    public void importuj(Wywiad wywiadOtm, Osoba klient) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person. A match found in the local database takes precedence over the
     * person built from the interview.
     */
    public List<Osoba> znajdzOsoby(Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
        // The id parsed from the interview is cleared after the lookup, so a person built from the
        // interview is never mistaken for a stored record.
        if (osobaGlowna != null) {
            osobaGlowna.setIdOsoby(null);
        }
        Osoba osoba = (osobaGlownaSD != null) ? osobaGlownaSD : osobaGlowna;
        return osoba != null ? ImmutableList.of(osoba) : ImmutableList.of();
    }

    private Osoba osobaWWywiadzie(Wywiad wywiadOtm) {
        Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // A missing or non-numeric id becomes null instead of failing.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are filled from PESEL only when it validates; the null checks keep
        // any values set earlier.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            if (osoba.getDataUr() == null) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
            if (osoba.getPlec() == null) {
                osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
            }
        }
        Wywiad.DaneDodatkowe daneDodatkowe = wywiadOtm.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
        }
        Wywiad.AdresZamieszkania adres = wywiadOtm.getAdresZamieszkania();
        if (adres != null) {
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

    /**
     * Same rule as for guardians: null, or PESEL, first surname and first name all empty.
     */
    private boolean pusteDane(@Nullable Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }

}

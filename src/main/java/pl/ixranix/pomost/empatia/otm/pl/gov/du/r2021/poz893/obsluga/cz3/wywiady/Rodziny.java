package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.wywiady;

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

@Component
public class Rodziny {
    @Autowired
    private OsobySD osobySD;

    /**
     * Writes the client's id into the document as its SD id, so a later search can match this
     * person directly.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person. A match found in SD is preferred; otherwise the person built
     * from the document is returned with its id cleared, so it is treated as a new record.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {

        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);

        // The search runs before the id is cleared, so it can still use the SD id read from the
        // document.
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;

        if (osobaGlowna != null) {
            osobaGlowna.setIdOsoby(null);
        }

        Osoba osoba = (osobaGlownaSD != null) ? osobaGlownaSD : osobaGlowna;
        return (osoba != null) ? ImmutableList.of(osoba) : ImmutableList.of();

    }

    /**
     * Builds an unsaved person from the document's basic data, or returns null when it has no
     * PESEL, surname or first name.
     */
    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {

        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();

        if (pusteDane(danePodstawowe)) {
            return null;
        }

        Osoba osoba = new Osoba();
        // A missing or non-numeric SD id gives a null id instead of an error.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are derived from the PESEL only when it is valid, and only when those
        // fields are empty; on a fresh person they always are.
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
            // The postal code is formatted before storing; other address fields are copied as they
            // are.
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
     * Data counts as empty only when PESEL, first surname and first name are all null or empty;
     * any one of them is enough to build a person.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null ||
                (Strings.isNullOrEmpty(danePodstawowe.getPESEL()) &&
                        Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) &&
                        Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }

}

package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz8;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Only the client passed in is attached; the form's family data is not used here.
     */
    public void importuj(Wywiad234E wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiad.setOsoba(klient);
    }

    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        // The lookup runs before the id is cleared, so it still sees the idSD value parsed from
        // the form.
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
        // Osoba z wywiadu nie zachowuje identyfikatora z SD
        if (osobaGlowna != null) {
            // Clearing the id here means an SD record can only be attached through the lookup
            // above; the person built from the form is always treated as new.
            osobaGlowna.setIdOsoby(null);
        }
        // A match found in SD wins over the person built from the form; the list holds at most one
        // person and is empty when the basic data is missing.
        Osoba osoba = osobaGlownaSD != null ? osobaGlownaSD : osobaGlowna;
        return osoba != null ? ImmutableList.of(osoba) : ImmutableList.of();
    }

    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // A missing or non-numeric idSD gives a null id instead of throwing.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
        // Only when the form gives no birth date is it derived from a PESEL, and only if that
        // PESEL passes validation; a null PESEL is turned into an empty string first.
        if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The sex is never read from the form, so on a fresh Osoba it comes only from a valid
        // PESEL.
        if (osoba.getPlec() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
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

    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        // Basic data counts as empty only when PESEL, surname and first name are all null or
        // empty; any one of them is enough to build a person.
        return (danePodstawowe == null) || (Strings.isNullOrEmpty(danePodstawowe.getPESEL()) && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) && Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }

}

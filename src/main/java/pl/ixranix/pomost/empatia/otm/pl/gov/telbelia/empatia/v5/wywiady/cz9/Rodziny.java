package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz9;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz9.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * Only the client is attached to the interview; the family data in the form is not copied
     * here, and the caller's client is used as is.
     */
    public void importuj(Wywiad234AAB wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiad.setOsoba(klient);
    }

    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        // The lookup runs before the id is cleared, so the SD search can still use the id read
        // from the form.
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
        if (osobaGlowna != null) {
            // The id is cleared after the lookup so the person built from the form is never taken
            // for an existing SD record.
            osobaGlowna.setIdOsoby(null);
        }

        // A person found in SD wins over the one built from the form; the list holds at most one
        // person and is empty when the form has no usable basic data.
        Osoba osoba = osobaGlownaSD != null ? osobaGlownaSD : osobaGlowna;
        return osoba != null ? ImmutableList.of(osoba) : ImmutableList.of();
    }

    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        // Without basic data, or with PESEL, surname and first name all empty, no person is built
        // and the search returns an empty list.
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // An id that does not parse as an int becomes null instead of failing.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
        // An explicit birth date wins; the PESEL is used only when that date is missing and the
        // PESEL is valid, and an empty or null PESEL is skipped.
        if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // A new Osoba has no sex set here, so this fills it whenever the PESEL is valid.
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
        // The && terms bind tighter than ||, so data counts as empty when it is null or when all
        // three fields are empty; any one filled field is enough.
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }
}

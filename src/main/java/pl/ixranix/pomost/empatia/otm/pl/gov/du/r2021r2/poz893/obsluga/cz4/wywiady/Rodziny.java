package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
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
     * Writes the client's system id back into the interview document, so a later export refers to
     * the same person.
     */
    public void importuj(
            Dokument.TrescDokumentu.Wywiad wywiadOtm,
            Osoba klient
    ) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person. When searching is enabled and a match is found in the system,
     * that record wins over the one built from the document.
     */
    public List<Osoba> znajdzOsoby(
            Dokument.TrescDokumentu.Wywiad wywiadOtm,
            boolean szukajWSD
    ) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        // The lookup runs before the id is cleared, so the id read from the document can still
        // take part in the search.
        final Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
        if (null != osobaGlowna) {
            // The id from the document is dropped so the fallback person is treated as new rather
            // than as an existing record.
            osobaGlowna.setIdOsoby(null);
        }
        Osoba osoba = null != osobaGlownaSD ? osobaGlownaSD : osobaGlowna;
        return null != osoba
                ? ImmutableList.of(osoba)
                : ImmutableList.<Osoba>of();
    }

    private Osoba osobaWWywiadzie(
            Dokument.TrescDokumentu.Wywiad wywiadOtm
    ) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // The id is parsed leniently, and a non-numeric value leaves it null.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are derived only from a PESEL that passes validation, and only when
        // they are still unset.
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
        if (null != adres) {
            // The postal code is normalized through KodyPocztowe before it is stored.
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

    private boolean pusteDane(
            @Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe
    ) {
        // Same rule as for curators: at least one of PESEL, first surname or first given name must
        // be non-empty.
        return null == danePodstawowe
                || (
                Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                        && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                        && Strings.isNullOrEmpty(danePodstawowe.getImie1())
        );
    }
}

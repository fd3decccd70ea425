package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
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
     * Writes the client's id into the interview as idSD; fails if the client has no id.
     */
    public void importuj(Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
        wywiadOtm.getDanePodstawowe().setIdSD(klient.getIdOsoby().toString());
    }

    /**
     * Returns at most one person: the matching record from SD when found, otherwise the one built
     * from the interview, or an empty list when the interview has no identifying data.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;

        // The id read from the interview is cleared so the built person is always treated as new;
        // the SD lookup above must run first, since it may use that id.
        if (osobaGlowna != null) {
            osobaGlowna.setIdOsoby(null);
        }
        Osoba osoba = osobaGlownaSD != null ? osobaGlownaSD : osobaGlowna;

        return osoba != null ? ImmutableList.of(osoba) : ImmutableList.of();
    }

    private Osoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiadOtm.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) {
            return null;
        }
        Osoba osoba = new Osoba();
        // A non-numeric idSD yields null instead of an exception.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setNazwisko2(danePodstawowe.getNazwisko2());
        osoba.setPesel(danePodstawowe.getPESEL());
        // Birth date and sex are derived from the PESEL only when it validates; nullToEmpty keeps
        // the validator from seeing null.
        if (PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            // These checks always pass on a fresh Osoba, so both fields always come from the PESEL
            // here.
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
     * Data counts as empty when the block is missing or PESEL, first surname and first name are
     * all blank; any one of them is enough to build a person.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1());
    }
}

package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {
    @Autowired
    private OsobySD osobySD;

    /**
     * Existing members come from wywiadAktualizowany; the document only supplies the interview
     * date for the guardianship. Only the client gets a new guardianship.
     */
    public void importuj(Wywiad wywiad, Wywiad wywiadAktualizowany, Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient, Kurator kurator) {
        wywiad.setOsoba(klient);
        wywiad.setRodzina(klient.getRodzina());

        // The client always gets one row with relationship "98" and role "1", even if the updated
        // interview has no row for the client.
        WywiadOsoba wywiadKlient = new WywiadOsoba();
        wywiadKlient.setKodPokrewienstwa("98");
        wywiadKlient.setKodRoliWRodzinie("1");
        wywiadKlient.setWywiad(wywiad);
        wywiadKlient.setOsoba(klient);
        wywiad.getWywiadyOsoby().add(wywiadKlient);

        for (WywiadOsoba osobaZWAkt : wywiadAktualizowany.getWywiadyOsoby()) {
            // Throws if the client or any member has a null id. The client's own row gets only job
            // and health codes from the updated interview; its relationship and role stay fixed.
            if (klient.getIdOsoby().equals(osobaZWAkt.getOsoba().getIdOsoby())) {
                wywiadKlient.setKodPozycjiNaRynkuPracy(osobaZWAkt.getKodPozycjiNaRynkuPracy());
                wywiadKlient.setKodStanuZdrowia(osobaZWAkt.getKodStanuZdrowia());
                importujKuratele(wywiadOtm.getDataWywiadu(), wywiadKlient, kurator);
            } else {
                // Every other member is copied with all four codes.
                WywiadOsoba wywiadOsoba = new WywiadOsoba();
                wywiadOsoba.setWywiad(wywiad);
                wywiadOsoba.setOsoba(osobaZWAkt.getOsoba());
                wywiadOsoba.setKodPokrewienstwa(osobaZWAkt.getKodPokrewienstwa());
                wywiadOsoba.setKodPozycjiNaRynkuPracy(osobaZWAkt.getKodPozycjiNaRynkuPracy());
                wywiadOsoba.setKodRoliWRodzinie(osobaZWAkt.getKodRoliWRodzinie());
                wywiadOsoba.setKodStanuZdrowia(osobaZWAkt.getKodStanuZdrowia());
                wywiad.getWywiadyOsoby().add(wywiadOsoba);
            }
        }
    }

    /**
     * Returns at most one person. A match found in the database wins over the person built from
     * the document.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        // The search runs before the id is cleared, so it can still use the id read from the
        // document.
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
        if (osobaGlowna != null) {
            // The id is cleared so a person built from the document is never taken as an existing
            // record. This happens even when the database match is what gets returned.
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
        // A non-numeric idSD gives a null id rather than an exception.
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
        // Birth date and sex are taken from the PESEL only when it is valid. nullToEmpty lets a
        // missing PESEL reach the validator as "" instead of null.
        if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        // The person was just created and sex is never set before this, so this check always
        // passes.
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

    private void importujKuratele(LocalDate dataOd, WywiadOsoba wywiadOsoba, Kurator kurator) {
        if (kurator != null) {
            Kuratela kuratela = new Kuratela();
            kuratela.setDataOd(dataOd);
            kuratela.setObjetyKuratela(wywiadOsoba.getOsoba());
            kuratela.setKurator(kurator);
            wywiadOsoba.setKuratela(kuratela);
        }
    }

    /**
     * Data counts as empty when the block is missing or PESEL, surname and first name are all null
     * or "". Any one of them is enough to build a person.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || (Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }
}

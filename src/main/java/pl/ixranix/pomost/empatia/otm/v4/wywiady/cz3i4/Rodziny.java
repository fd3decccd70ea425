package pl.ixranix.pomost.empatia.otm.v4.wywiady.cz3i4;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.osoby.Pesele;

/**
 * The person of parts 3 and 4 (version 4): found from the document's basic data, and the members
 * of the updated interview carried into the new one.
 */
@Component
public class Rodziny {

    @Autowired
    private OsobySD osobySD;

    /**
     * The client gets relationship "98" and role "1" with the job and health codes it had in the
     * updated interview; every other member of that interview is copied with its codes.
     */
    public void importuj(Wywiad wywiad, Wywiad wywiadAktualizowany, Osoba klient) {
        wywiad.setOsoba(klient);
        wywiad.setRodzina(klient.getRodzina());

        WywiadOsoba wywiadKlient = new WywiadOsoba();
        wywiadKlient.setKodPokrewienstwa("98");
        wywiadKlient.setKodRoliWRodzinie("1");
        wywiadKlient.setWywiad(wywiad);
        wywiadKlient.setOsoba(klient);
        wywiad.getWywiadyOsoby().add(wywiadKlient);

        for (WywiadOsoba osobaZWAkt : wywiadAktualizowany.getWywiadyOsoby()) {
            if (klient.getIdOsoby().equals(osobaZWAkt.getOsoba().getIdOsoby())) {
                wywiadKlient.setKodPozycjiNaRynkuPracy(osobaZWAkt.getKodPozycjiNaRynkuPracy());
                wywiadKlient.setKodStanuZdrowia(osobaZWAkt.getKodStanuZdrowia());
            } else {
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
     * At most one person: the one matched in the system (when asked for) wins over the one built
     * from the document, whose id is cleared so that it is never taken for a kept record.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
        Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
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
        osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
        osoba.setGlowna(true);
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
        // Birth date and sex from the PESEL, only when it is valid.
        if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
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

    /**
     * Empty when the block is missing or PESEL, surname and first name are all empty.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || (Strings.isNullOrEmpty(danePodstawowe.getPESEL())
                && Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
                && Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }
}

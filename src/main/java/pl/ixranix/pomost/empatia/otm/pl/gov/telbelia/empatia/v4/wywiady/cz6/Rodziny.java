package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KlientService;

@Component
public class Rodziny {

    @Autowired
    private JezykPolski jezykPolski;
    @Autowired
    private OsobySD osobySD;
    @Autowired
    private Schorzenia schorzenia;
    @Autowired
    private KlientService klientService;

    /**
     * Client goes first, then the other members, so the client's row comes first in the
     * interview's person list.
     */
    public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie) {
        importujKlienta(wywiad, wywiadOtm, dopasowanie);
        importujCzlonkowRodziny(wywiad, wywiadOtm, dopasowanie);
    }

    /**
     * Builds candidate people from the document, one per entry that has basic data. When szukajWSD
     * is true, a match already in the system replaces the document's version.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Dokument.TrescDokumentu.Wywiad.Osoba og : wywiadOtm.getOsoba()) {
            Osoba osobaWWywiadzie = osobaZWywiadu(wywiadOtm, og);
            Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaWWywiadzie) : null;

            if (osobaZSd != null) {
                osoby.add(osobaZSd);
            } else {
                // Null means the entry had no PESEL, surname and first name, so it is dropped from
                // the result.
                if (osobaWWywiadzie != null) {
                    // The id from the document is cleared so this person counts as new rather than
                    // existing. Role code "1" marks the main person and "2" everyone else.
                    osobaWWywiadzie.setIdOsoby(null);
                    if (osobaWWywiadzie.isGlowna()) {
                        osobaWWywiadzie.setKodRoliWRodzineOk("1");
                    } else {
                        osobaWWywiadzie.setKodRoliWRodzineOk("2");
                    }
                    osoby.add(osobaWWywiadzie);
                }
            }
        }
        return osoby.build();
    }

    /**
     * Keys of dopasowanie are 1-based positions in the document's person list. Values are the ids
     * of the matched people. Unmatched entries are skipped.
     */
    public void importujKlienta(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie) {
        int _index = 0;
        for (Dokument.TrescDokumentu.Wywiad.Osoba owg : wywiadOtm.getOsoba()) {
            // Incremented before the lookup, so the first person is key 1, not 0.
            _index++;
            if (dopasowanie.get(_index) == null) {
                continue;
            }

            Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();

            if (!isOsobaGlowna(danePodstawowe)) continue;

            // The interview's person and family are both taken from the matched client.
            Osoba klient = klientService.findById(dopasowanie.get(_index));
            wywiad.setOsoba(klient);
            wywiad.setRodzina(klient.getRodzina());
            WywiadOsoba wywiadKlient = osobaWWywiadzie(owg);
            wywiadKlient.setKodPokrewienstwa("98");
            wywiadKlient.setKodRoliWRodzinie("1");
            wywiadKlient.setWywiad(wywiad);
            wywiadKlient.setOsoba(klient);
            wywiad.getWywiadyOsoby().add(wywiadKlient);
            importuj(wywiadKlient, owg);
            // Only the first matched main person is imported. Any later one is ignored.
            break;
        }
    }

    /**
     * Same 1-based matching as importujKlienta, but only for entries not marked as the main
     * person.
     */
    public void importujCzlonkowRodziny(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie) {
        int _index = 0;
        for (Dokument.TrescDokumentu.Wywiad.Osoba owg : wywiadOtm.getOsoba()) {
            _index++;
            if (dopasowanie.get(_index) == null) {
                continue;
            }

            Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();

            if (isOsobaGlowna(danePodstawowe)) continue;

            Osoba czlonekR = klientService.findById(dopasowanie.get(_index));

            WywiadOsoba wywiadOsoba = osobaWWywiadzie(owg);
            // Overrides the relationship code with the same value osobaWWywiadzie already set. The
            // role code here is "2".
            wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
            wywiadOsoba.setKodRoliWRodzinie("2");
            wywiadOsoba.setWywiad(wywiad);
            wywiadOsoba.setOsoba(czlonekR);
            wywiad.getWywiadyOsoby().add(wywiadOsoba);
            importuj(wywiadOsoba, owg);
        }
    }

    private void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Osoba o) {
        schorzenia.importuj(wywiadOsoba, o);
        jezykPolski.importuj(wywiadOsoba, o);
    }

    /**
     * Returns null when the basic data is missing or has no PESEL, surname and first name.
     * Otherwise it gives an unsaved Osoba filled from the document.
     */
    private Osoba osobaZWywiadu(Dokument.TrescDokumentu.Wywiad wywiadOtm, Dokument.TrescDokumentu.Wywiad.Osoba owg) {
        Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
        if (pusteDane(danePodstawowe)) return null;
        Osoba osoba = new Osoba();
        osoba.setIdOsoby(ExtraInts.tryParseNullable(owg.getIdSD()));
        osoba.setGlowna(isOsobaGlowna(danePodstawowe));
        osoba.setImie(danePodstawowe.getImie1());
        osoba.setImie2(danePodstawowe.getImie2());
        osoba.setNazwisko(danePodstawowe.getNazwisko1());
        osoba.setPesel(danePodstawowe.getPESEL());
        osoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
        osoba.setKodRoliWRodzine(danePodstawowe.getStopienPokrewienstwa());
        osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
        // An explicit birth date wins. Only a valid PESEL is used to derive it, because invalid
        // input is never parsed.
        if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
        }
        if (osoba.getPlec() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
            osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
        }

        Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe daneDodatkowe = owg.getDaneDodatkowe();
        if (daneDodatkowe != null) {
            osoba.setImieMatki(daneDodatkowe.getImieMatki());
            osoba.setImieOjca(daneDodatkowe.getImieOjca());
            osoba.setKodObywatelstwa(daneDodatkowe.getObywatelstwo());
            osoba.setNarodowosc(daneDodatkowe.getNarodowosc());
            osoba.setKodRodzajuDokumentu(daneDodatkowe.getRodzajDokumentu());
            osoba.setNumerDokumentu(daneDodatkowe.getNumerDokumentu());
            // With no document type but a residence card number, the card is stored as "other
            // document" type "1". Its number replaces the document number.
            if (Strings.isNullOrEmpty(osoba.getKodRodzajuDokumentu()) && !Strings.isNullOrEmpty(daneDodatkowe.getNumerKartyPobytu())) {
                osoba.setRodzajInnegoDokumentu("1");
                osoba.setNumerDokumentu(daneDodatkowe.getNumerKartyPobytu());
            }
            osoba.setStatusUchodzcyData(daneDodatkowe.getDataDecyzji() != null ? Dates.from(daneDodatkowe.getDataDecyzji()) : null);
            osoba.setStatusUchodzcyDecyzja(daneDodatkowe.getNrDecyzjiUchodzcy());
        }

        Dokument.TrescDokumentu.Wywiad.Adres adres = wywiadOtm.getAdres();
        if (adres != null) {
            // The residence address takes precedence. The stay address is used only when there is
            // no residence address, and then TERYT and phone stay unset.
            if (adres.getAdresZamieszkania() != null) {
                Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania adresZamieszkania = adres.getAdresZamieszkania();
                osoba.setKodPocztowy(KodyPocztowe.formatuj(adresZamieszkania.getKodPocztowy()));
                osoba.setMiejscowosc(adresZamieszkania.getMiejscowosc());
                osoba.setUlica(adresZamieszkania.getUlica());
                osoba.setNrDomu(adresZamieszkania.getNrDomu());
                osoba.setNrLokalu(adresZamieszkania.getNrLok());
                osoba.setTeryt(adresZamieszkania.getSymbolTerytorialny());
                osoba.setTelefon(adresZamieszkania.getTelefon());
            } else if (adres.getAdresPobytu() != null) {
                Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu adresPobytu = adres.getAdresPobytu();
                osoba.setKodPocztowy(KodyPocztowe.formatuj(adresPobytu.getKodPocztowy()));
                osoba.setMiejscowosc(adresPobytu.getMiejscowosc());
                osoba.setUlica(adresPobytu.getUlica());
                osoba.setNrDomu(adresPobytu.getNrDomu());
                osoba.setNrLokalu(adresPobytu.getNrLok());
            }
        }

        return osoba;
    }

    /**
     * Copies the per-interview codes. The labour market position is always set to "2", whatever
     * the document says.
     */
    private WywiadOsoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad.Osoba osoba) {
        Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = osoba.getDanePodstawowe();
        WywiadOsoba wywiadOsoba = new WywiadOsoba();
        wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
        wywiadOsoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
        wywiadOsoba.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
        wywiadOsoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
        wywiadOsoba.setKodPozycjiNaRynkuPracy("2");
        return wywiadOsoba;
    }

    /**
     * Data counts as empty only when PESEL, surname and first name are all null or empty. Any one
     * of them is enough to keep the person.
     */
    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe) {
        return danePodstawowe == null
                || (Strings.isNullOrEmpty(danePodstawowe.getPESEL()) &&
                    Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) &&
                    Strings.isNullOrEmpty(danePodstawowe.getImie1()));
    }

    /**
     * A null T/N flag counts as "not main person".
     */
    private boolean isOsobaGlowna(@Nullable Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe) {
        return danePodstawowe != null && danePodstawowe.getOsobaGlowna() == TakNie.T;
    }
}

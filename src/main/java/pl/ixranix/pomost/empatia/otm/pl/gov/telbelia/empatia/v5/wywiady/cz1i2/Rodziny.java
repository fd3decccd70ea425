package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.TakNie;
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
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.KuratorService;

@Component
public class Rodziny {

    @Autowired
	private Art103 art103;
    @Autowired
	private Alimenty alimenty;
    @Autowired
	private Bezrobocie bezrobocie;
    @Autowired
	private Dochody dochody;
    @Autowired
	private Konflikty konflikty;
    @Autowired
	private OpiekunowiePrawni opiekunowiePrawni;
    @Autowired
    private OsobySD osobySD;
    @Autowired
    private PobytyWPlacowkach pobytyWPlacowkach;
    @Autowired
    private PobytyWZakladachKarnych pobytyWZakladachKarnych;
    @Autowired
    private ProblemyWychowawcze problemyWychowawcze;
    @Autowired
    private Schorzenia schorzenia;
    @Autowired
    private Uzaleznienia uzaleznienia;
    @Autowired
    private KlientService klientService;
    @Autowired
    private KuratorService kuratorService;

    /**
     * The client is imported before the other members, so the interview's person and family are
     * already set when the members are added.
     */
    public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        importujKlienta(wywiad, wywiadOtm, dopasowanie, dopasowanieKuratorow);
        importujCzlonkowRodziny(wywiad, wywiadOtm, dopasowanie, dopasowanieKuratorow);
    }

    /**
     * Builds the list of people for matching without saving anything; the role is set from the
     * household order, since household 0 is the client's own.
     */
    public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
        int _gindex = 0;
        ImmutableList.Builder<Osoba> osoby = ImmutableList.builder();
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie og : g.getOsoba()) {
                Osoba osobaZGospodarstwa = osobaZGospodarstwa(wywiadOtm, og);
                // A record found in the source system replaces the parsed one and keeps its own
                // role; people with empty basic data are skipped.
                Osoba osobaZSd = szukajWSD ? osobySD.znajdzOsobeWSD(osobaZGospodarstwa) : null;
                if (osobaZSd != null) {
                    osoby.add(osobaZSd);
                } else if (osobaZGospodarstwa != null) {
                    // The id read from the document is cleared, so the returned person is treated
                    // as new.
                    osobaZGospodarstwa.setIdOsoby(null);
                    if (osobaZGospodarstwa.isGlowna()) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("1");
                    } else if (_gindex == 0) {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("2");
                    } else {
                        osobaZGospodarstwa.setKodRoliWRodzineOk("9");
                    }
                    osoby.add(osobaZGospodarstwa);
                }
            }
            _gindex++;
        }
        return osoby.build();
    }

    private void importujKlienta(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        boolean _znalezionoKlienta = false;
        // _index counts people across all households starting at 1, and the matching maps are
        // keyed by this number; both import loops must count the same way, including skipped
        // people.
        int _index = 0;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                _index++;
                // People with no entry in the matching map are skipped but still counted in
                // _index.
                if (dopasowanie.get(_index) == null) {
                    continue;
                }
                Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
                if (!isOsobaGlowna(danePodstawowe))
                    continue;

                Osoba klient = klientService.findById(dopasowanie.get(_index));
                wywiad.setOsoba(klient);
                wywiad.setRodzina(klient.getRodzina());

                WywiadOsoba wywiadKlient = osobaWWywiadzie(owg);
                wywiadKlient.setWywiad(wywiad);
                wywiadKlient.setOsoba(klient);
                // The client always gets kinship code "98" and role "1", whatever the document
                // states.
                wywiadKlient.setKodPokrewienstwa("98");
                wywiadKlient.setKodRoliWRodzinie("1");
                wywiad.getWywiadyOsoby().add(wywiadKlient);
                importuj(wywiadKlient, owg);

                importujKuratele(wywiadOtm.getDataWywiadu(), wywiadKlient, dopasowanieKuratorow.get(_index));
                art103.importuj(wywiad, owg.getArt103());

                _znalezionoKlienta = true;
                // Only the first matched head person becomes the client; the break ends the inner
                // loop and the flag then ends the outer loop.
                break;
            }
            if (_znalezionoKlienta) {
                return;
            }
        }
    }

    private void importujCzlonkowRodziny(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Map<Integer, Integer> dopasowanie, Map<Integer, Integer> dopasowanieKuratorow) {
        int _index = 0;
        // Unlike in znajdzOsoby, _gindex is incremented before the people loop, so the first
        // household is 1 here; members there get role "2" and the rest get "9".
        int _gindex = 0;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiadOtm.getGospodarstwo()) {
            _gindex++;
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie owg : g.getOsoba()) {
                _index++;
                if (dopasowanie.get(_index) == null) {
                    continue;
                }
                Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
                // Head people are skipped here because importujKlienta already handled them; any
                // other matched head person is not imported at all.
                if (!isOsobaGlowna(danePodstawowe)) {
                    Osoba czlonekR = klientService.findById(dopasowanie.get(_index).intValue());

                    WywiadOsoba wywiadOsoba = osobaWWywiadzie(owg);
                    wywiadOsoba.setWywiad(wywiad);
                    wywiadOsoba.setOsoba(czlonekR);
                    wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
                    wywiadOsoba.setKodRoliWRodzinie(_gindex == 1 ? "2" : "9");
                    wywiad.getWywiadyOsoby().add(wywiadOsoba);
                    importuj(wywiadOsoba, owg);

                    importujKuratele(wywiadOtm.getDataWywiadu(), wywiadOsoba, dopasowanieKuratorow.get(_index));
                    art103.importuj(wywiad, owg.getArt103());
                }
            }
        }
    }

    /**
     * Guardianship starts on the interview date and is created only when the matched officer id
     * resolves to an officer.
     */
    private void importujKuratele(LocalDate dataOd, WywiadOsoba wywiadOsoba, Integer idKuratora) {
        Kurator kurator = idKuratora != null ? kuratorService.znajdzPoId(idKuratora) : null;
        if (kurator != null) {
            Kuratela kuratela = new Kuratela();
            kuratela.setDataOd(dataOd);
            kuratela.setObjetyKuratela(wywiadOsoba.getOsoba());
            kuratela.setKurator(kurator);
            wywiadOsoba.setKuratela(kuratela);
        }
    }

    /**
     * Runs every per-person section importer; each one receives the possibly null subsection and
     * decides for itself whether to skip it.
     */
    private void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
        dochody.importuj(wywiadOsoba, o);
        schorzenia.importuj(wywiadOsoba, o);
        uzaleznienia.importuj(wywiadOsoba, o.getUzaleznienia());
        alimenty.importuj(wywiadOsoba, o.getAlimenty());
        bezrobocie.importuj(wywiadOsoba, o.getBezrobotny());
        konflikty.importuj(wywiadOsoba, o.getKonflikty());
        opiekunowiePrawni.importuj(wywiadOsoba, o.getOpiekunPrawny());
        pobytyWPlacowkach.importuj(wywiadOsoba, o.getPlacowka());
        problemyWychowawcze.importuj(wywiadOsoba, o.getProblemyWychowawcze());
        pobytyWZakladachKarnych.importuj(wywiadOsoba, o.getZakladKarny());
    }

    private WywiadOsoba osobaWWywiadzie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWG) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = osobaWG.getDanePodstawowe();
        WywiadOsoba wywiadOsoba = new WywiadOsoba();
        wywiadOsoba.setKodPokrewienstwa(danePodstawowe.getStopienPokrewienstwa());
        wywiadOsoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
        wywiadOsoba.setKodWyksztalcenia(danePodstawowe.getWyksztalcenie());
        wywiadOsoba.setKodPozycjiNaRynkuPracy(danePodstawowe.getPozycjaNaRynku());
        wywiadOsoba.setKodStanuZdrowia(danePodstawowe.getSytuacjaZdrowotna());
        wywiadOsoba.setMiejscePracy(danePodstawowe.getMiejscePracy());
        // Blank or whitespace-only professions are stored as null.
        wywiadOsoba.setZawod(StringUtils.trimToNull(danePodstawowe.getZawod()));
        return wywiadOsoba;
    }

    private Osoba osobaZGospodarstwa(Dokument.TrescDokumentu.Wywiad wywiad, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe = o.getDanePodstawowe();
		// A person with no PESEL, surname and first name is treated as absent, and null is
		// returned.
		if (pusteDane(danePodstawowe)) {
			return null;
		}
		Osoba osoba = new Osoba();
        osoba.setIdOsoby(ExtraInts.tryParseNullable(o.getIdSD()));
        osoba.setGlowna(isOsobaGlowna(danePodstawowe));
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		osoba.setKodStanuCywilnego(danePodstawowe.getStanCywilny());
		osoba.setKodRoliWRodzine(danePodstawowe.getStopienPokrewienstwa());
		osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);
		// The birth date falls back to the one derived from PESEL, but only when no date was given
		// and the PESEL validates.
		if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
			osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
		}
		if (!Strings.isNullOrEmpty(danePodstawowe.getPlec())) {
			// Sex is read as a numeric code, so a non-numeric value makes Integer.valueOf throw; a
			// valid PESEL fills it in only when it is missing.
			osoba.setPlec(Integer.valueOf(danePodstawowe.getPlec()));
		}
		if (osoba.getPlec() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
			osoba.setPlec(Pesele.plec(osoba.getPesel()).getKod());
		}
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d = o.getDaneDodatkowe();
		if (d != null) {
			osoba.setImieMatki(d.getImieMatki());
			osoba.setImieOjca(d.getImieOjca());
			osoba.setKodObywatelstwa(d.getObywatelstwo());
			osoba.setKodRodzajuDokumentu(d.getRodzajDokumentu());
			osoba.setNumerDokumentu(d.getNumerDokumentu());
		}
		Dokument.TrescDokumentu.Wywiad.Adres a = wywiad.getAdres();
		// The residence address is preferred; the stay address is used only when it is absent, and
		// it supplies no TERYT code or phone number.
		if (a != null) {
			if (a.getAdresZamieszkania() != null) {
				Dokument.TrescDokumentu.Wywiad.Adres.AdresZamieszkania az = a.getAdresZamieszkania();
				osoba.setKodPocztowy(KodyPocztowe.formatuj(az.getKodPocztowy()));
				osoba.setMiejscowosc(az.getMiejscowosc());
				osoba.setUlica(az.getUlica());
				osoba.setNrDomu(az.getNrDomu());
				osoba.setNrLokalu(az.getNrLok());
				osoba.setTeryt(az.getSymbolTerytorialny());
				osoba.setTelefon(az.getTelefon());
			} else if (a.getAdresPobytu() != null) {
				Dokument.TrescDokumentu.Wywiad.Adres.AdresPobytu ap = a.getAdresPobytu();
				osoba.setKodPocztowy(KodyPocztowe.formatuj(ap.getKodPocztowy()));
				osoba.setMiejscowosc(ap.getMiejscowosc());
				osoba.setUlica(ap.getUlica());
				osoba.setNrDomu(ap.getNrDomu());
				osoba.setNrLokalu(ap.getNrLok());
			}
		}
		return osoba;
	}

    private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe p) {
		// Data counts as empty when it is null or when PESEL, surname and first name are all null
		// or empty.
		return p == null || Strings.isNullOrEmpty(p.getPESEL()) && Strings.isNullOrEmpty(p.getNazwisko1()) && Strings.isNullOrEmpty(p.getImie1());
	}

    private boolean isOsobaGlowna(@Nullable Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe p) {
        // A person is the head only when the flag is exactly T; null data or a null flag means not
        // the head.
        return p != null && p.getOsobaGlowna() == TakNie.T;
    }

}

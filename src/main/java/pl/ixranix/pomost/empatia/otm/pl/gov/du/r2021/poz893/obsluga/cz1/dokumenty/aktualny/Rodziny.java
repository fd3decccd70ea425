package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.aktualny;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.util.DateUtils;

@Component
class Rodziny {
	@Autowired
	private Kuratele kuratela;
	@Autowired
	private OpiekunowiePrawni opiekunowiePrawni;
	@Autowired
	private Schorzenia schorzenia;
	@Autowired
	private KlientRodzinaService klientRodzinaService;
	@Autowired
	private RodzinaService rodzinaService;

	/**
	 * Builds one household per group of living clients and members. The group holding the client
	 * always comes first. The date defaults to today for the lookups, but the raw, possibly null,
	 * date is passed on to each household.
	 */
	List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> aktualneGospodarstwa(@Nonnull Osoba klient, @Nullable LocalDate naDzien) {
		LocalDate _naDzien = MoreObjects.firstNonNull(naDzien, LocalDate.now());
		Rodzina rodzina = rodzinaService.findByKlient(klient, _naDzien);
		List<OsobaRodzina> czlonkowieRodziny = klientRodzinaService.findNaDzien(rodzina, _naDzien);
		// Keeps people alive on the date; a death on that very day counts as dead.
		czlonkowieRodziny = czlonkowieRodziny.stream().filter(osr -> osr.getOsoba().getDataZgonu() == null || LocalDates.from(osr.getOsoba().getDataZgonu()).isAfter(_naDzien)).collect(Collectors.toList());
		czlonkowieRodziny = czlonkowieRodziny.stream().filter(osr -> osr.getTypOsoby() == OsobaRodzina.Typ.KLIENT || osr.getTypOsoby() == OsobaRodzina.Typ.CZLONEK).collect(Collectors.toList());
		// Fails with NoSuchElementException if the client is not among the remaining members, for
		// example when dead on the date or of another type.
		OsobaRodzina osobaGlownaWGosp = czlonkowieRodziny.stream().filter(taOsoba(klient)).findAny().get();
		ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g = ImmutableList.builder();
		// Households are keyed by household value plus the joint-housekeeping flag. Members with
		// the same household but a different flag land in separate groups.
		Map<Map.Entry<Integer, Boolean>, List<OsobaRodzina>> gospodarstwaWRodzinie = czlonkowieRodziny.stream().collect(
			Collectors.groupingBy(osWR -> Maps.immutableEntry(osWR.getGospodarstwo(), wspolnieGospodarujaca(osWR))));
		// Removing the main group first keeps it from being added again in the loop below. Other
		// groups follow in map order, which is not fixed.
		List<OsobaRodzina> czlonkowieGlownegoG = gospodarstwaWRodzinie.remove(Maps.immutableEntry(osobaGlownaWGosp.getGospodarstwo(), wspolnieGospodarujaca(osobaGlownaWGosp)));
		g.add(gospodarstwo(czlonkowieGlownegoG, osobaGlownaWGosp, naDzien));
		gospodarstwaWRodzinie.forEach((gInfo, czlonkowieG) -> {
			g.add(gospodarstwo(czlonkowieG, null, naDzien));
		});
		return g.build();
	}

	/**
	 * Changes the given list in place. The main person is listed first and marked as main only if
	 * present in the list; everyone else is marked not main.
	 */
	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo gospodarstwo(@Nonnull List<OsobaRodzina> czlonkowie, @Nullable OsobaRodzina osobaGlowna, @Nullable LocalDate naDzien) {
		List<OsobaRodzina> _pozostaliCzlonkowie = czlonkowie;
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo();
		if (osobaGlowna != null && _pozostaliCzlonkowie.removeIf(czlr -> Objects.equals(czlr, osobaGlowna))) {
			Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaGlownaWGospodarstwie = osobaWGospodarstwie(osobaGlowna, naDzien);
			osobaGlownaWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.T);
			g.getOsoba().add(osobaGlownaWGospodarstwie);
		}
		_pozostaliCzlonkowie.forEach(czlr -> {
			Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie czlonekRWGospodarstwie = osobaWGospodarstwie(czlr, naDzien);
			czlonekRWGospodarstwie.getDanePodstawowe().setOsobaGlowna(TakNie.N);
			g.getOsoba().add(czlonekRWGospodarstwie);
		});
		return g;
	}

	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie(OsobaRodzina osobaWRodzinie, LocalDate naDzien) {
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe dp = danePodstawowe(osobaWRodzinie);
		return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie()
			.withIdSD("" + osobaWRodzinie.getOsoba().getIdOsoby())
			.withDanePodstawowe(dp)
			.withDaneDodatkowe(daneDodatkowe(osobaWRodzinie))
			.withKurator(kuratela.kurator(osobaWRodzinie.getOsoba(), null))
			.withNiepelnosprawny(schorzenia.niepelnosprawnosc(osobaWRodzinie.getOsoba(), naDzien))
			.withOpiekunPrawny(opiekunowiePrawni.opiekunPrawny(osobaWRodzinie.getOsoba()));
	}

	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe danePodstawowe(OsobaRodzina osobaWRodzinie) {
		Osoba osoba = osobaWRodzinie.getOsoba();
		// Age is counted to today, not to the given date. A null birth date leaves the age, and so
		// the child flag, unset.
		Integer wiek = DateUtils.lata(LocalDates.fromNullable(osoba.getDataUr()), LocalDate.now());
		return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe()
			.withCzyDziecko(wiek != null ? LogikaTakNie._2TakNie(wiek < 18) : null)
			.withCzyUwzgledniac(TakNie.T)
			.withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
			.withImie1(StringUtils.trimToNull(osoba.getImie()))
			.withImie2(StringUtils.trimToNull(osoba.getImie2()))
			.withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
			.withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
			.withPESEL(StringUtils.trimToNull(osoba.getPesel()))
			.withPlec(osoba.getPlec() != null ? String.valueOf(osoba.getPlec()) : null)
			.withPozycjaNaRynku(osoba.getKodPozycjiNaRynkuPracy())
			.withStanCywilny(!"00".equals(osoba.getKodStanuCywilnego()) ? osoba.getKodStanuCywilnego() : null)
			.withStopienPokrewienstwa(osobaWRodzinie.getPokrewienstwo() != null ? osobaWRodzinie.getPokrewienstwo().getKod() : null)
			.withSytuacjaZdrowotna(osoba.getKodStanuZdrowia())
			.withWyksztalcenie(osoba.getKodRodzajuWyksztalcenia());
	}

	private Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe daneDodatkowe(OsobaRodzina osobaWRodzinie) {
		Osoba osoba = osobaWRodzinie.getOsoba();
		return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe()
			.withImieMatki(StringUtils.trimToNull(osoba.getImieMatki()))
			.withImieOjca(StringUtils.trimToNull(osoba.getImieOjca()))
			.withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
			.withObywatelstwo(StringUtils.trimToNull(osoba.getKodObywatelstwa()))
			.withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
	}

	private Predicate<OsobaRodzina> taOsoba(Osoba osoba) {
		return osr -> osr.getOsoba().equals(osoba);
	}

	/**
	 * Only the family head and other members count as sharing the household; any other role forms
	 * its own group per household value.
	 */
	private boolean wspolnieGospodarujaca(OsobaRodzina osobaWRodzinie) {
		//byc może nie należałoby traktować OsobaRodzina.RolaWRodzinie.INNY_CZLONEK jako należącego do gospodarstwa domowego
		return osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.GLOWA_RODZINY
			|| osobaWRodzinie.getRolaWRodzinie() == OsobaRodzina.RolaWRodzinie.INNY_CZLONEK;
	}
}

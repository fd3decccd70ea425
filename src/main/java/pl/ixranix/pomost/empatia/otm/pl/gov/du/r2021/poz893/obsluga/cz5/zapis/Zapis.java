package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.zapis;

import com.google.common.base.Functions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Sets;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.PracownikTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.Obsluga;
import pl.ixranix.pomost.empatia.service.WywiadOtmService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.service.WywiadService;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;
import pl.ixranix.pomost.wywiady.pliki.PlikiWywiadow;

@Component
public class Zapis {

	@Autowired
	private Dochody dochody;
	
	@Autowired
	private WywiadService wywiadService;
	
	@Autowired
	private WywiadOtmService wywiadOtmService;
	
	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;

	/**
	 * Order matters: income defaults are set and the worker is stamped on the document before the
	 * record is saved, the file is written after the record exists, and the OTM link comes last.
	 */
	public void zapisz(@Nonnull Dokument dokument, Obsluga.KontekstZapisu kontekst) {
		przeliczDochod(dokument);
		ustawPracownika(dokument, kontekst);
		zapiszWywiad(dokument, kontekst);
		zapiszDokument(dokument, kontekst);
		powiazWywiadZPrzsylemOtm(kontekst);
	}

	private void przeliczDochod(@Nonnull Dokument dokument) {
		dochody.przeliczDochod(dokument);
	}

	private void ustawPracownika(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad8 wywiad = kontekst.getWywiad();
		Pracownik pracownik = wywiad.getPracownik();
		Dokument.TrescDokumentu.Wywiad wywiadXml = dokument.getTrescDokumentu().getWywiad();
		wywiadXml.withPracownikSocjalny(new PracownikTyp()
				 .withImie(pracownik.getImie())
				 .withNazwisko(pracownik.getNazwisko())
				 .withLogin(pracownik.getLogin()));
	}

	private void zapiszWywiad(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		zapiszDaneWywiadu(dokument, kontekst);
	}

	/**
	 * A record with no stored path gets a new file location, which is saved back onto the record;
	 * otherwise the existing file is overwritten in place.
	 */
	private void zapiszDokument(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad8 wywiad = kontekst.getWywiad();
		if (Strings.isNullOrEmpty(wywiad.getSciezka())) {
			Path sciezka = nowaSciezka(dokument);
			repozytoriumWywiadow.zapisz(dokument, sciezka);
			wywiad.setSciezka(sciezka.toString());
			wywiadService.save(wywiad);
		} else {
			Path sciezka = Paths.get(wywiad.getSciezka());
			repozytoriumWywiadow.zapisz(dokument, sciezka);
		}
	}

	private void powiazWywiadZPrzsylemOtm(Obsluga.KontekstZapisu kontekst) {
		if (kontekst.getWywiadOtm() != null) {
			kontekst.getWywiadOtm().setWywiad8(kontekst.getWywiad());
			wywiadOtmService.save(kontekst.getWywiadOtm());
		}
	}

	/**
	 * Copies document values onto the database record, then brings its care places into line with
	 * the document: codes no longer present are removed and new ones are added.
	 */
	private void zapiszDaneWywiadu(@Nonnull Dokument dokument, @Nonnull Obsluga.KontekstZapisu kontekst) {
		Wywiad8 wywiadSD = kontekst.getWywiad();
		Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
		wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
		Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
		wywiadSD.setDataWywiadu(Dates.fromNullable(wywiad.getDataWywiadu()));
		// When the document has no interview date, today is used, matching the date nowaSciezka
		// picks for the directory.
		if (wywiadSD.getDataWywiadu() == null) {
			wywiadSD.setDataWywiadu(Dates.from(LocalDate.now()));
		}
		wywiadSD.setLacznyDochod(dochody.dochod(wywiad));
		wywiadSD.setDochodNaOsobe(dochody.dochodNaOsobe(wywiad));
		wywiadSD.setKryteriumDochodowe(dochody.kryteriumDochodowe(wywiad));
		wywiadSD.setMiejscowosc(wywiad.getMiejscowoscWywiadu());
		wywiadSD.setSumaKontrolna(trescDokumentu.getAutoryzacja() != null ? trescDokumentu.getAutoryzacja().getSumaKontrolna() : null);
		wywiadSD.setCzyAktualizacja("8");

		wywiadService.save(wywiadSD);

		List<Wywiad8Miejsce> wywiadSDMiejsca = wywiadService.znajdzDlaWywiad8(wywiadSD);
		// Places without a care code are ignored; two places with the same code make toMap throw
		// IllegalStateException.
		Map<String, Wywiad8Miejsce> wywiadSDMiejscaWgKodu = wywiadSDMiejsca.stream()
				.filter(w8m -> !Strings.isNullOrEmpty(w8m.getKodRodzajuOpieki()))
				.collect(Collectors.toMap(Wywiad8Miejsce::getKodRodzajuOpieki, Functions.identity()));
		// No care section means an empty set, so every stored place with a code is removed.
		Set<String> wywiadMiejsca = wywiad.getOpieka() != null
				? wywiad.getOpieka().getOsrodek().stream().filter(o -> o.getRodzaj() != null).map(Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek::getRodzaj).map(MAPOWANIE_PLACOWEK::get).collect(Collectors.toSet())
				: new HashSet<>();

		// Sets.difference returns views, so both sets must stay unchanged while these loops run.
		for (String miejsceDoUsuniecia : Sets.difference(wywiadSDMiejscaWgKodu.keySet(), wywiadMiejsca)) {
            wywiadService.remove(wywiadSDMiejscaWgKodu.get(miejsceDoUsuniecia));
		}
		
		for (String miejsceDoDodania : Sets.difference(wywiadMiejsca, wywiadSDMiejscaWgKodu.keySet())) {
			Wywiad8Miejsce wywiadSDMiejse = new Wywiad8Miejsce();
			wywiadSDMiejse.setWywiad8(wywiadSD);
			wywiadSDMiejse.setKodRodzajuOpieki(miejsceDoDodania);
			wywiadService.save(wywiadSDMiejse);
		}
	}

	/**
	 * Files go in a directory chosen by the interview date, or today's date when it is missing.
	 */
	private Path nowaSciezka(@Nonnull Dokument dokument) {
		Dokument.TrescDokumentu.Wywiad wywiad = dokument.getTrescDokumentu().getWywiad();
		return PlikiWywiadow.katalogWywiadow(MoreObjects.firstNonNull(wywiad.getDataWywiadu(), LocalDate.now())).resolve(PlikiWywiadow.plikWywiadu());
	}

	/**
	 * Several kinds share a code (82 and 80), so they collapse into one place in the set; a kind
	 * missing here maps to null.
	 */
	private static final Map<RodzajPlacowki, String> MAPOWANIE_PLACOWEK = new ImmutableMap.Builder<RodzajPlacowki, String>()
		.put(RodzajPlacowki.DPS, "30")
		.put(RodzajPlacowki.MLODZ_OSR_SOCJO, "82")
		.put(RodzajPlacowki.MLODZIEZ_OSR_WYCH, "80")
		.put(RodzajPlacowki.SCHR_DLA_NIELET, "50")
		.put(RodzajPlacowki.SPEC_OSR_SZKOL_WYCH, "60")
		.put(RodzajPlacowki.SPEC_OSR_WYCH, "62")
		.put(RodzajPlacowki.ZAKL_POPR, "40")
		.put(RodzajPlacowki.INNA_PLACOWKA_OSWIATY, "82")
		.put(RodzajPlacowki.OSRODEK_WSPARCIA, "80")
		.put(RodzajPlacowki.PLAC_OP_WYCH, "21x")
		.build();
	}

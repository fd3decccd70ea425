package pl.ixranix.pomost.service.impl;

import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.LocalDate;

import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Odbiorca;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Zasilek;
import pl.ixranix.pomost.service.MapaZmiennychWydrukuService;
import pl.ixranix.pomost.service.ZasilekService;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Builds placeholder maps for printouts; every public method strips null values and keys before
 * returning, so callers never see null entries.
 */
public class MapaZmiennychWydrukuServiceImpl implements MapaZmiennychWydrukuService {

	private ZasilekService zasilekService;

	@Override
	public Map<String, String> mapaZmiennych(DaneUzytkownika daneUzytkownika) {
		Map<String, String> mapa = Maps.newHashMap();
		if (daneUzytkownika != null) {
			mapa.put("$ops.miejscowosc", Strings.nullToEmpty(daneUzytkownika.getMiejscowosc()));
			mapa.put("$ops.nazwa", Strings.nullToEmpty(daneUzytkownika.getNazwa()));
			mapa.put("$ops.nrLokalu", Strings.nullToEmpty(daneUzytkownika.getNrLokalu()));
			mapa.put("$ops.nrDomu", Strings.nullToEmpty(daneUzytkownika.getNrDomu()));
			mapa.put("$ops.kodPocztowy", Strings.nullToEmpty(daneUzytkownika.getKodPocztowy()));
			mapa.put("$ops.pieczatka1", Strings.nullToEmpty(daneUzytkownika.getPieczatka1()));
			mapa.put("$ops.pieczatka2", Strings.nullToEmpty(daneUzytkownika.getPieczatka2()));
			mapa.put("$ops.pieczatka3", Strings.nullToEmpty(daneUzytkownika.getPieczatka3()));
			mapa.put("$ops.pieczatka4", Strings.nullToEmpty(daneUzytkownika.getPieczatka4()));
			mapa.put("$ops.nrKonta", Strings.nullToEmpty(daneUzytkownika.getNrKonta()));
			mapa.put("$ops.nip", Strings.nullToEmpty(daneUzytkownika.getNip()));
		}
		// Values here are already nulled to empty, so this pass only guards against later edits
		// that drop nullToEmpty.
		Iterables.removeIf(mapa.values(), Predicates.<String> isNull());
		Iterables.removeIf(mapa.keySet(), Predicates.<String> isNull());
		return mapa;
	}

	@Override
	public Map<String, String> mapaZmiennych(Decyzja decyzja) {
		Map<String, String> mapa = Maps.newHashMap();
		if (decyzja != null) {
			// Values taken straight from entities may be null; those entries are removed at the
			// end rather than printed.
			mapa.put("$decyzja.nrDecyzji", decyzja.getUrzNr());
			mapa.put("$decyzja.dataPodjecia", format(decyzja.getDataPodjecia()));
			if (decyzja.getWzorzecDecyzji() != null) {
				mapa.put("$decyzja.podstawaPrawna", decyzja.getWzorzecDecyzji().getPodstawaPrawna());
				mapa.put("$decyzja.pouczenie", decyzja.getWzorzecDecyzji().getPouczenie());
				mapa.put("$decyzja.uzasadnienie", decyzja.getWzorzecDecyzji().getUzasadnienie());
			}
			if (decyzja.getDecyzjaByIdZmienianej() != null) {
				Decyzja zmieniana = decyzja.getDecyzjaByIdZmienianej();
				mapa.put("$decyzja.dataZmienianej", format(zmieniana.getDataPodjecia()));
				mapa.put("$decyzja.numerZmienianej", zmieniana.getUrzNr());
			}
			// Recipients are numbered from 1 in iteration order, e.g. the second gives
			// $odbiorca[2].imie; any recipient with a null person throws.
			if (decyzja.getOdbiorcy() != null) {
				int i = 1;
				for (Odbiorca odbiorca : decyzja.getOdbiorcy()) {
					mapa.put("$odbiorca[" + i + "].imie", odbiorca.getOsoba().getImie());
					mapa.put("$odbiorca[" + i + "].nazwisko", odbiorca.getOsoba().getNazwisko());
					i++;
				}
			}
		}
		Iterables.removeIf(mapa.values(), Predicates.<String> isNull());
		Iterables.removeIf(mapa.keySet(), Predicates.<String> isNull());
		return mapa;
	}

	/**
	 * Looks up a benefit for each entry but builds no text; the result is always the empty string.
	 */
	private String zasilkiPrzyznane(Set<Swiadczenie> swiadczenia, Decyzja decyzja) {
		Zasilek zasilek_wydruk;
		String przyznanie = "";
		String s = "";
		for (Swiadczenie swiadczenie : swiadczenia) {
			zasilek_wydruk = null;
			// dla wnioskodawcy najpierw szukany jest kod alternatywny, dla pozostalych osob kod podstawowy
			if (swiadczenie.getOsoba().getIdOsoby().intValue() != decyzja.getOsoba().getIdOsoby().intValue()) {
				zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				if (zasilek_wydruk == null) {
					zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				}
			}
			else {
				zasilek_wydruk = zasilekService.findByKodZasilkuAlternatywa(swiadczenie.getKodSwiadczenia().trim());
				if (zasilek_wydruk == null) {
					zasilek_wydruk = zasilekService.findByKodZasilku(swiadczenie.getKodSwiadczenia().trim());
				}
			}

			s = "";
		}

		return "";
	}

	/**
	 * Returns the input unchanged when the schedule list is null or empty.
	 */
	private String putDanePodmiotuGospToPrzyznaje(String przyznanie, Decyzja decyzja, List listaHarmonogram) {

		if (listaHarmonogram == null || listaHarmonogram.size() == 0)
			return przyznanie;

		String podmiotGospNazwa = "";
		String podmiotGospAdres = "";
		String podmiotGospNrKonta = "";

		List<Harmonogram> listaHarmonogramow = listaHarmonogram;
		// The first schedule with a business entity fills the placeholders, so later ones find
		// nothing left to replace.
		for (Harmonogram harmonogram : listaHarmonogramow) {

			if (harmonogram.getPodmiotGospodarczy() != null) {
				podmiotGospNrKonta = harmonogram.getPodmiotGospodarczy().getNrKonta();
				podmiotGospNazwa = harmonogram.getPodmiotGospodarczy().getNazwa();

				// Index 0 is the first address line; index 1 is appended after a comma only when
				// it is non-blank.
				podmiotGospAdres = AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[0];
				if (AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1] != null
						&& AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1].trim().length() > 0) {
					podmiotGospAdres = (podmiotGospAdres + ", ") + AdresUtils.getAdresSafeMode(harmonogram.getPodmiotGospodarczy())[1];
				}

				podmiotGospNazwa = podmiotGospNazwa != null ? podmiotGospNazwa.trim() : "";
				podmiotGospNrKonta = podmiotGospNrKonta != null ? podmiotGospNrKonta.trim() : "";
				podmiotGospAdres = podmiotGospAdres != null ? podmiotGospAdres.trim() : "";

				przyznanie = przyznanie.replace("$podmiotGospodarczyNazwa", podmiotGospNazwa);
				przyznanie = przyznanie.replace("$podmiotGospodarczyNrKonta", podmiotGospNrKonta);
				przyznanie = przyznanie.replace("$podmiotGospodarczyAdres", podmiotGospAdres);
			}
		}

		// Replaces any placeholders still left, with empty strings when no schedule had a business
		// entity.
		przyznanie = przyznanie.replace("$podmiotGospodarczyNazwa", podmiotGospNazwa);
		przyznanie = przyznanie.replace("$podmiotGospodarczyNrKonta", podmiotGospNrKonta);
		przyznanie = przyznanie.replace("$podmiotGospodarczyAdres", podmiotGospAdres);

		return przyznanie;
	}

	@Override
	public Map<String, String> mapaZmiennych(Osoba osoba) {
		Map<String, String> mapa = Maps.newHashMap();
		if (osoba != null) {
			mapa.put("$klient.imie", osoba.getImie());
			mapa.put("$klient.nazwisko", osoba.getNazwisko());
			// Address keys are always present but empty, so templates print blanks rather than the
			// raw placeholder.
			mapa.put("$klient.adres1_1", "");
			mapa.put("$klient.adres1_2", "");
		}
		Iterables.removeIf(mapa.values(), Predicates.<String> isNull());
		Iterables.removeIf(mapa.keySet(), Predicates.<String> isNull());
		return mapa;
	}

	@Override
	public Map<String, String> mapaZmiennych(Wniosek wniosek) {
		Map<String, String> mapa = Maps.newHashMap();
		if (wniosek != null) {
			mapa.put("$wniosek.nr", wniosek.getNrWniosku());
			mapa.put("$wniosek.dataWniosku", format(wniosek.getData()));
			mapa.put("$wniosek.tresc", wniosek.getTresc());
			mapa.put("$wniosek.uwagi", wniosek.getUwagi());
		}
		Iterables.removeIf(mapa.values(), Predicates.<String> isNull());
		Iterables.removeIf(mapa.keySet(), Predicates.<String> isNull());
		return mapa;
	}

	@Override
	public Map<String, String> mapaZmiennych(Wywiad wywiad) {
		Map<String, String> mapa = Maps.newHashMap();
		if (wywiad != null) {
			mapa.put("$wywiad.dataWywiadu", format(wywiad.getDataWywiadu()));
			mapa.put("$wywiad.dochodNaOsobe", format(wywiad.getDochodNaOsobe()));
			mapa.put("$wywiad.dochodRodziny", format(wywiad.getDochod()));
			mapa.put("$wywiad.dochodSwiadczeniobiorcy", "");
			mapa.put("$wywiad.02PdochodRodziny", "");
			mapa.put("$wywiad.02dochodSwiadczeniobiorcy", "");
			mapa.put("$wywiad.kryteriumDochodowe", format(wywiad.getDochodKryterium()));
			// Per-person criterion is the criterion divided by the number of persons, rounded
			// half-up to 2 places, e.g. 1500 / 4 = 375.00 and 1000 / 3 = 333.33; zero persons
			// throws ArithmeticException, and a null criterion or count throws
			// NullPointerException.
			mapa.put("$wywiad.kryteriumDochNaOsobe", format(wywiad.getDochodKryterium().divide(BigDecimal.valueOf(wywiad.getLiczbaOsob().intValue()), 2, RoundingMode.HALF_UP)));
			mapa.put("$wywiad.liczbaOsob", wywiad.getLiczbaOsob().toString());

			mapa.put("$wywiad.niepelnosprawnoscDo", "");
			mapa.put("$wywiad.niepelnosprawnoscOd", "");
			mapa.put("$wywiad.nrOrzeczenia", "");
			mapa.put("$wywiad.problemyNowaLinia", "");

			mapa.put("$wywiad.procentKryteriumDochodowego", ""); // a z czego to
																	// jako
																	// procent?
			mapa.put("$wywiad.roznica", format(wywiad.getDochodKryterium().subtract(wywiad.getDochod())));

		}
		Iterables.removeIf(mapa.values(), Predicates.<String> isNull());
		Iterables.removeIf(mapa.keySet(), Predicates.<String> isNull());
		return mapa;
	}

	/**
	 * Dates are printed as yyyy-MM-dd in the default time zone.
	 */
	private String format(Date date) {
		return date == null ? null : LocalDate.fromDateFields(date).toString("yyyy-MM-dd");
	}

	private String format(BigDecimal kwota) {
		return NumberUtils.getProperPolishDouble(kwota);

	}
	
	/**
	 * Uses the town when there is no street; missing house or flat numbers become empty but the
	 * slash stays, e.g. "ul.Polna 5/".
	 */
	private String pierwszaLiniaAdresu(Adres adres) {
		String ulica;
		if (!Strings.isNullOrEmpty(adres.getUlica())) {
			ulica = "ul." + adres.getUlica();
		} else {
			ulica = adres.getMiejscowosc();
		}
		String nrDomu = "";
		if (!Strings.isNullOrEmpty(adres.getNrDomu())) {
			nrDomu = adres.getNrDomu();
		}
		String nrLokalu = "";
		if (!Strings.isNullOrEmpty(adres.getNrLokalu())) {
			nrLokalu = adres.getNrLokalu();
		}
		return ulica + " " + nrDomu + "/" + nrLokalu;
	}

	/**
	 * A null postal code or town is printed as the text "null".
	 */
	private String drugaLiniaAdresu(Adres adres) {
		return adres.getKodPocztowy() + " " + adres.getMiejscowosc();
	}

}

package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static liquibase.util.StringUtils.trimToNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.RodzajMieszkania;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Mieszkania {

	/**
	 * Code fields are trimmed to null, so blank codes are omitted rather than sent empty. Short
	 * counts are widened to Integer, and null stays null.
	 */
	public Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
		return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
				.withBrakujaceSprzety(brakujaceSprzety(wywiad))
				.withCzyDostosowaneNiepeln(LogikaTakNie._2TakNie(wywiad.getCzyDostNiepenospr()))
				.withCzySprzety(LogikaTakNie._2TakNie(wywiad.getCzyPodstawoweSprzety()))
				.withGaz(LogikaTakNie._2TakNie(wywiad.getCzyGaz()))
				.withGlownyWlasciciel(glownyWlasciciel(wywiad))
				.withLazienka(trimToNull(wywiad.getKodLazienka()))
				.withLiczbaIzb(_2Integer(wywiad.getLiczbaIzb()))
				.withMiejscaDoSpania(_2Integer(wywiad.getLiczbaMiejscSpanie()))
				.withOddzielnaKuchnia(LogikaTakNie._2TakNie(wywiad.getCzyOddzielnaKuchnia()))
				.withOgrzewanie(trimToNull(wywiad.getKodOgrzewanie()))
				.withOsobnyPokojNiepeln(LogikaTakNie._2TakNie(wywiad.getCzySamodzielnyPokoj()))
				.withPietro(_2Integer(wywiad.getPietro()))
				.withRodzaj(rodzajMieszkaniaByKod(wywiad.getKodTytZasiedlenia()))
				.withRodzajUwagi(wywiad.getMiejsceInne())
				.withSamodzielneLozkoNiepeln(LogikaTakNie._2TakNie(wywiad.getCzySamodzielneLozko()))
				.withStanMieszkania(wywiad.getKodStanuUtrzymania())
				.withTelefon(LogikaTakNie._2TakNie(wywiad.getCzyTelefon()))
				.withWC(trimToNull(wywiad.getKodWc()))
				.withWinda(LogikaTakNie._2TakNie(wywiad.getCzyWinda()))
				.withWodaCiepla(trimToNull(wywiad.getKodWodaCiepla()))
				.withWodaZimna(trimToNull(wywiad.getKodWodaZimna()));
	}

	/**
	 * Only the surname field carries data: the interview's main tenant text goes there as one
	 * string. Every other owner field is explicitly null.
	 */
	private GlownyWlasciciel glownyWlasciciel(Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel();
		wlasciciel.setIdSD(null);
		wlasciciel.setImie1(null);
		wlasciciel.setImie2(null);
		wlasciciel.setKodPocztowy(null);
		wlasciciel.setMiejscowosc(null);
		wlasciciel.setNazwisko1(wywiad.getGlownyLokator());
		wlasciciel.setNazwisko2(null);
		wlasciciel.setNrDomu(null);
		wlasciciel.setNrLok(null);
		wlasciciel.setUlica(null);
		return wlasciciel;
	}

	/**
	 * Missing equipment is stored as one comma-separated string. For example, "a,b" gives ["a",
	 * "b"]. Pieces are not trimmed.
	 */
	private BrakujaceSprzety brakujaceSprzety(Wywiad wywiad) {
		return new BrakujaceSprzety()
				.withSprzet(Splitter.on(",").splitToList(MoreObjects.firstNonNull(wywiad.getSprzetBrak(), "")));
	}

	/**
	 * Maps housing-tenure codes to the schema enum. Null gives null, and so does any code not
	 * listed, including "06".
	 */
	private RodzajMieszkania rodzajMieszkaniaByKod(@Nullable String rodzaj) {
		if (rodzaj == null) {
			return null;
		}
		switch (rodzaj) {
		case "01x":
			return RodzajMieszkania.LOKATORSKIE;
		case "02x":
			return RodzajMieszkania.WLAS_SPOLDZ;
		case "03":
			return RodzajMieszkania.KOMUNALNE;
		case "04":
			return RodzajMieszkania.WYNAJETE;
		case "05":
			return RodzajMieszkania.CHRONIONE;
		case "07":
			return RodzajMieszkania.HOTEL;
		case "08":
			return RodzajMieszkania.BARAK;
		case "09":
			return RodzajMieszkania.BRAK;
		case "10":
			return RodzajMieszkania.PRAWO_DO_DOM_JED_R;
		case "11x":
			return RodzajMieszkania.WLASNOSC_LOKUM;
		case "99":
			return RodzajMieszkania.INNE;

		default:
			return null;
		}
	}

	private Integer _2Integer(@Nullable Short s) {
		return s != null ? s.intValue() : null;
	}

}

package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.ixranix.common.primitives.ExtraInts;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.empatia.otm.wspolne.KodyPocztowe;
import pl.ixranix.pomost.empatia.otm.wspolne.OsobySD;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.osoby.Pesele;

@Component
public class Rodziny {

	@Autowired
	private OsobySD osobySD;

	/**
	 * The person and family come from the client already chosen for the import, not from the
	 * document.
	 */
	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm, Osoba klient) {
		wywiad.setOsoba(klient);
		wywiad.setRodzina(klient.getRodzina());
	}

	/**
	 * Returns at most one person: the matching stored person when the lookup is asked for and
	 * finds one, otherwise the person built from the document.
	 */
	public List<Osoba> znajdzOsoby(Dokument.TrescDokumentu.Wywiad wywiadOtm, boolean szukajWSD) {
		Osoba osobaGlowna = osobaWWywiadzie(wywiadOtm);
		// The lookup runs before the id is cleared, so it can still use the id read from the
		// document.
		Osoba osobaGlownaSD = szukajWSD ? osobySD.znajdzOsobeWSD(osobaGlowna) : null;
		if (osobaGlowna != null) {
			// The id from the document is dropped so the built person is taken as new rather than
			// as an existing stored row.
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
		// A non-numeric id gives null rather than an error.
		osoba.setIdOsoby(ExtraInts.tryParseNullable(danePodstawowe.getIdSD()));
		osoba.setGlowna(true);
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		osoba.setDataUr(danePodstawowe.getDataUr() != null ? Dates.from(danePodstawowe.getDataUr()) : null);

		// Birth date and sex are derived from the PESEL only when it passes validation and the
		// document gives no value; an explicit birth date always wins.
		if (osoba.getDataUr() == null && PESEL.isValid(Strings.nullToEmpty(osoba.getPesel()))) {
			osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
		}

		// A new person has no sex set yet, so any valid PESEL supplies it.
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
			// The postcode is reformatted before storage; other address fields are copied as they
			// stand.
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
	 * Data counts as empty when the section is absent or PESEL, surname and first name are all
	 * empty; since && binds tighter than ||, any one of them is enough to build a person.
	 */
	private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
		return danePodstawowe == null
				|| Strings.isNullOrEmpty(danePodstawowe.getPESEL())
				&& Strings.isNullOrEmpty(danePodstawowe.getNazwisko1())
				&& Strings.isNullOrEmpty(danePodstawowe.getImie1());
	}

}

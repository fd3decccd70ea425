package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz1i2;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.v4.szablony.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2.InformacjeOZglaszajacymProblem;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2.OcenaSytuacjiOsob;
import pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2.PlanyPomocy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

/**
 * Builds the body of a part 1 and 2 document from a stored interview, delegating each section to
 * its own mapper bean.
 */
@Component
public class TrescDokumentu {

	@Autowired
	private Autoryzacja autoryzacja;
	@Autowired
	private InformacjeOZglaszajacymProblem zglaszajacy;
	@Autowired
	private OcenaSytuacjiOsob ocenaSytuacjiOsob;
	@Autowired
	private PlanyPomocy planyPomocy;

	/**
	 * The caller supplies the already mapped interview section as otm; it is attached as given and
	 * also passed to the authorisation mapper.
	 */
	public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
		return new Dokument.TrescDokumentu()
				.withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
				.withInformacjeOZglaszajacymProblem(zglaszajacy.informacjeOZglaszajacymProblem(wywiad))
				.withInneOsobyArt103(new Dokument.TrescDokumentu.InneOsobyArt103()
						.withOsoba(inneOsobyArt103(wywiad)))
				.withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
				.withOcenaSytuacjiOsoby(ocenaSytuacjiOsob.ocenaSytuacjiOsoby(wywiad))
				.withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
				.withWywiad(otm);
	}

	/**
	 * Emits one entry per facility link of the interview, in the order the collection yields them;
	 * no links gives an empty list, never null.
	 */
	private List<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> inneOsobyArt103(Wywiad wywiad) {
		ImmutableList.Builder<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> lista = ImmutableList.builder();
		for (WywiadOsobaPlacowka placowka : (Set<WywiadOsobaPlacowka>) wywiad.getWywiadyOsobyPlacowki()) {
			WywiadOsoba wywiadOsoba = placowka.getWywiadOsoba();
			// IdSD carries the person's own id.
			lista.add(new Dokument.TrescDokumentu.InneOsobyArt103.Osoba()
					.withIdSD(StringUtils.trimToNull(wywiadOsoba.getOsoba().getIdOsoby().toString()))
					.withDanePodstawowe(danePodstawowe(wywiadOsoba))
					.withAdresZamieszkania(adresZamieszkania(wywiadOsoba.getOsoba()))
			);
		}
		return lista.build();
	}

	/**
	 * Blank or whitespace-only names become null through trimToNull, so an empty element is left
	 * out rather than sent as "".
	 */
	private Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe danePodstawowe(WywiadOsoba wywiad) {
		return new Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe()
				.withImie1(StringUtils.trimToNull(wywiad.getOsoba().getImie()))
				.withImie2(StringUtils.trimToNull(wywiad.getOsoba().getImie2()))
				.withNazwisko1(StringUtils.trimToNull(wywiad.getOsoba().getNazwisko()))
				;
	}

	/**
	 * Address kind is always "1"; every text field is trimmed and blanks are dropped as null.
	 */
	private Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania adresZamieszkania(Osoba osoba) {
		return new Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania()
				.withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
				.withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
				.withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
				.withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
				.withRodzaj("1")
				.withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
				.withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
				.withUlica(StringUtils.trimToNull(osoba.getUlica()))
				;
	}

	/**
	 * Always null, so the notes element stays empty.
	 */
	private String notatkiUzytkownika(Wywiad wywiad) {
		//TODO dodać nowe pole do wywiadu i wrzucić tu zawartość
		return null;
	}

}

package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import static liquibase.util.StringUtils.trimToNull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek;
import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class InformacjeOZglaszajacymProblem {

	/**
	 * Returns null only when neither submission variant exists. Both variants are built from the
	 * same Wniosek, so they are present or absent together.
	 */
	public Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem(Wywiad wywiad) {
		ZgloszenieNaWniosek zNaWniosek = zgloszenieNaWniosek(wywiad);
		ZgloszenieZUrzedu zZUrzedu = zgloszenieZUrzedu(wywiad);
		return ((zNaWniosek == null) && (zZUrzedu == null)) ? null :
				new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem()
				.withZgloszenieNaWniosek(zgloszenieNaWniosek(wywiad))
				.withZgloszenieZUrzedu(zgloszenieZUrzedu(wywiad));
	}

	/**
	 * The submitter is the applicant's full name. If there is no applicant person, the submitter
	 * is null and the description is still filled.
	 */
	private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zgloszenieNaWniosek(Wywiad wywiad) {
		Wniosek wniosek = wywiad.getWniosek();
		if (wniosek == null) {
			return null;
		}	
		return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
				.withKtoZglasza(trimToNull(wniosek.getOsobaByIdWnioskodawcy() != null ? wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko() : null))
				.withOpis(trimToNull(wniosek.getTresc()));
	}

	/**
	 * The submitter is the business entity's name, or null if there is none. The description is
	 * the same Wniosek text that the on-application variant uses.
	 */
	private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zgloszenieZUrzedu(Wywiad wywiad) {
		Wniosek wniosek = wywiad.getWniosek();
		if (wniosek == null) {
			return null;
		}
		return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu()
				.withKtoZglasza(trimToNull(wniosek.getPodmiotGosp() != null ? wniosek.getPodmiotGosp().getNazwa() : null))
				.withOpis(trimToNull(wniosek.getTresc()));
	}

}

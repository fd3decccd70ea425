package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

public class Mieszkanie {

	@Autowired
	private WywiadService wywiadService;

	/**
	 * Maps the housing section onto the interview record and saves it. When the section is absent,
	 * nothing is changed or saved.
	 */
	public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		if (wywiadOtm.getMieszkanie() != null) {
			Dokument.TrescDokumentu.Wywiad.Mieszkanie m = wywiadOtm.getMieszkanie();

			pl.gov.telbelia.empatia.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel wlasciciel = new
					pl.gov.telbelia.empatia.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Mieszkanie.GlownyWlasciciel();
			String danelokatroa = "";
			if (wlasciciel.getImie1() != null) {
				danelokatroa = danelokatroa + wlasciciel.getImie1() + " ,";
			}
			if (wlasciciel.getImie2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getImie2() + " ,";
			}
			if (wlasciciel.getNazwisko1() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko1() + " ,";
			}
			if (wlasciciel.getNazwisko2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko2() + " ,";
			}
			if (wlasciciel.getNazwisko2() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNazwisko2() + " ,";
			}
			if (wlasciciel.getKodPocztowy() != null) {
				danelokatroa = danelokatroa + wlasciciel.getKodPocztowy() + " , ";
			}
			if (wlasciciel.getMiejscowosc() != null) {
				danelokatroa = danelokatroa + wlasciciel.getMiejscowosc() + "  ,";
			}
			if (wlasciciel.getUlica() != null) {
				danelokatroa = danelokatroa + wlasciciel.getUlica() + " , ";
			}
			if (wlasciciel.getNrDomu() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNrDomu() + " , ";
			}
			if (wlasciciel.getNrLok() != null) {
				danelokatroa = danelokatroa + wlasciciel.getNrLok() + "  ,";
			}
			if (!danelokatroa.isEmpty()) {
				wywiad.setGlownyLokator(danelokatroa);
			}

			String inne = m.getRodzajUwagi();
			if (inne != null) {
				wywiad.setMiejsceInne(inne);
			}
			// Yes/no answers are stored as 1 or 0. Anything other than TakNie.T, including a
			// missing answer, becomes 0.
			Short tak = (short) 1;
			Short nie = (short) 0;
			if (m.getWinda() == TakNie.T) {
				wywiad.setCzyWinda(tak);
			}
			else {
				wywiad.setCzyWinda(nie);
			}
			if (m.getOddzielnaKuchnia() == TakNie.T) {
				wywiad.setCzyOddzielnaKuchnia(tak);
			}
			else {
				wywiad.setCzyOddzielnaKuchnia(nie);
			}
			// Optional numeric fields are narrowed to short. When absent, the record keeps its
			// previous value.
			if (m.getLiczbaIzb() != null) {
				wywiad.setLiczbaIzb(m.getLiczbaIzb().shortValue());
			}
			if (m.getPietro() != null) {
				wywiad.setPietro(m.getPietro().shortValue());
			}
			// Coded fields are copied only when present, so an absent value never overwrites an
			// existing code with null.
			if (m.getWodaCiepla() != null) {
				wywiad.setKodWodaCiepla(m.getWodaCiepla());
			}

			if (m.getWodaZimna() != null) {
				wywiad.setKodWodaZimna(m.getWodaZimna());

			}

			if (m.getLazienka() != null) {
				wywiad.setKodLazienka(m.getLazienka());

			}
			if (m.getWC() != null) {
				wywiad.setKodWc(m.getWC());
			}

			if (m.getOgrzewanie() != null) {
				wywiad.setKodOgrzewanie(m.getOgrzewanie());
			}

			if (m.getGaz() == TakNie.T) {
				wywiad.setCzyGaz(tak);

			}
			else {
				wywiad.setCzyGaz(nie);

			}
			if (m.getTelefon() == TakNie.T) {
				wywiad.setCzyTelefon(tak);

			}
			else {
				wywiad.setCzyTelefon(nie);

			}
			if (m.getStanMieszkania() != null) {
				wywiad.setKodStanuUtrzymania(m.getStanMieszkania());

			}
			if (m.getCzySprzety() == TakNie.T) {
				wywiad.setCzyPodstawoweSprzety(tak);

			}
			else {
				wywiad.setCzyPodstawoweSprzety(nie);

			}
			if (m.getMiejscaDoSpania() != null) {
				wywiad.setLiczbaMiejscSpanie(m.getMiejscaDoSpania().shortValue());
			}

			// The settlement code starts empty and changes only when a branch matches. With no
			// match, the empty string is stored.
			if (m.getRodzaj() != null) {

				String rodzajmiesz = "";
				if ("LOKATORSKIE".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "01x";
				}
				if ("WLAS_SPOLDZ".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "02x";
				}
				if ("KOMUNALNE".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "03";
				}
				if ("WYNAJETE".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "04";

				}
				if ("PRAWO_DO_DOM_JED_R".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "10";
				}
				if ("HOTEL".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "07";
				}
				if ("BRAK".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "09";
				}
				if ("BARAK".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "08";
				}
				if ("CHRONIONE".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "05";
				}
				if ("INNE".equals(m.getRodzaj().toString())) {
					rodzajmiesz = "99";
				}

				wywiad.setKodTytZasiedlenia(rodzajmiesz);
			}

			// The list of missing equipment is stored as its toString text, not as separate
			// entries.
			if (m.getBrakujaceSprzety() != null) {
				Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujace = m.getBrakujaceSprzety();

				wywiad.setSprzetBrak(brakujace.getSprzet().toString());

			}

			// Saved once, after every field has been set.
			wywiadService.save(wywiad);
		}
	}

}

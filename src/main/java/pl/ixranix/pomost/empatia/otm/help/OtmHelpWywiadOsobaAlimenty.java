package pl.ixranix.pomost.empatia.otm.help;

import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.DanePodstawowe;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.NaKogo.NaKogoOsoba.SwiadczenieAlimentacjne;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Turns the alimony entries of one household person into WywiadOsobaAliment records tied to the
 * given interview and person, then saves the interview.
 */
public class OtmHelpWywiadOsobaAlimenty {

	private static final Logger log = LoggerFactory.getLogger(OtmHelpWywiadOsobaAlimenty.class);

	//wypelnia WywiadOSOBAALIMENTY
	static public void create(Alimenty alimenty, Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo ) {

		NaKogo naKogo = alimenty.getNaKogo();

		// Without a NaKogo section nothing is saved, not even the interview.
		if (naKogo == null) {
			return;
		}

		for (NaKogoOsoba nko : naKogo.getOsoba()) {

			// One record per listed person, so two persons give two saved records.
			WywiadOsobaAliment wa = new WywiadOsobaAliment();
			wa.setWywiad(w);
			wa.setWywiadOsoba(wo);

			DanePodstawowe dp = nko.getDanePodstawowe();

			//KOGO - nazwiska i imiona osoby
			wa.setNaKogo(
					dp.getNazwisko1()
					+ " "
					+ (!Strings.isNullOrEmpty(dp.getNazwisko2()) ?
							dp.getNazwisko2()
							+ " "
							: "")
							+ dp.getImie1()
							+ (!Strings.isNullOrEmpty(dp.getImie2()) ?
									" "
									+ dp.getImie2()
									+ " "
									: "")
							);
			// Overwritten on every pass, so the interview ends up with the name of the last listed
			// person.
			w.setAlimUstalona(wa.getNaKogo());

			// Swiadczenia Alimentacyjne
			// bierzemy pierwsze swiadczenie z listy
			SwiadczenieAlimentacjne swiadczenia = FluentIterable
					.from(nko.getSwiadczenieAlimentacjne()).first().get();

			//Wysokosc
			wa.setWysokosc(swiadczenia.getWysokosc());

			//Zalegle
			wa.setWysokoscZaleglych(swiadczenia.getZalegle());

			System.out.println("zapisuje alimenty");
			// Only the first benefit of the person is stored. A person with no benefits makes
			// first().get() throw, after the earlier persons are already saved.
			ws.save(wa);
		}

		// The interview is saved once, after all person records.
		ws.save(w);
	}

	
		/**
		 * Unlike create, this builds one record whose NaKogo joins all listed names with ", ". The
		 * record is saved even when NaKogo is missing, and then has no name. Exceptions are logged
		 * and not rethrown.
		 */
		static public void createv4(Alimenty alimenty, Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad, WywiadOsoba wo) {

			try {
				// otwieram nowy pusty komponent do zapisu
				WywiadOsobaAliment wa = new WywiadOsobaAliment();
				wa.setWywiad(w);
				wa.setWywiadOsoba(wo);

				// alimenty - wchodze w naKogo, potem w liste osob
				if (alimenty.getNaKogo() != null) {
					StringBuilder sb = new StringBuilder();
					for (NaKogoOsoba nko : alimenty.getNaKogo().getOsoba()) {
						DanePodstawowe dp = nko.getDanePodstawowe();
						if (sb.length() > 0) sb.append(", ");
						sb.append(dp.getNazwisko1());
						if (!Strings.isNullOrEmpty(dp.getNazwisko2())) sb.append(" ").append(dp.getNazwisko2());
						sb.append(" ").append(dp.getImie1());
						if (!Strings.isNullOrEmpty(dp.getImie2())) sb.append(" ").append(dp.getImie2());
					}
					wa.setNaKogo(sb.toString());
				}

				ws.save(wa);

				ws.save(w);
			} catch (Exception e) {
				log.error("{}", e);
			}
		}
	
}

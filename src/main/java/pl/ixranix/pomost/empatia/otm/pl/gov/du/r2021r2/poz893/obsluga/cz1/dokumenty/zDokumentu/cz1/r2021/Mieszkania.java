package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;

class Mieszkania {

	private Mieszkania() {
	}

	/**
	 * Takes a non-null section. The running-water answer is mapped by constant name. The 2021 form
	 * describes electricity and the missing appliances as free text, which the revised form asks
	 * as closed lists, so those answers are not carried over.
	 */
	static Dokument.TrescDokumentu.Wywiad.Mieszkanie generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie) {
		return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
			.withRodzaj(mieszkanie.getRodzaj())
			.withRodzajUwagi(mieszkanie.getRodzajUwagi())
			.withStanMieszkania(mieszkanie.getStanMieszkania())
			.withStanMieszkaniaOpis(mieszkanie.getStanMieszkaniaOpis())
			.withWodaBiezaca(mieszkanie.getWodaBiezaca() != null ? WyposazenieWodaBiezaca.valueOf(mieszkanie.getWodaBiezaca().name()) : null)
			.withOgrzewanie(mieszkanie.getOgrzewanie())
			.withPozostaleInformacje(mieszkanie.getPozostaleInformacje());
	}

}

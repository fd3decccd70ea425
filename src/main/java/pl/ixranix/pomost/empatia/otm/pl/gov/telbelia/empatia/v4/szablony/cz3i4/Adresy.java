package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Both telephone and family telephone take the person's single phone number; address kind is
 * always "1".
 */
@Component
public class Adresy {

	public Dokument.TrescDokumentu.Wywiad.AdresZamieszkania adresZamieszkania(Osoba osoba) {
		return new Dokument.TrescDokumentu.Wywiad.AdresZamieszkania()
				.withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
				.withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
				.withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
				.withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
				.withRodzaj("1")
				.withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
				.withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
				.withTelefonRodziny(StringUtils.trimToNull(osoba.getTelefon()))
				.withUlica(StringUtils.trimToNull(osoba.getUlica()))
				;
	}

}

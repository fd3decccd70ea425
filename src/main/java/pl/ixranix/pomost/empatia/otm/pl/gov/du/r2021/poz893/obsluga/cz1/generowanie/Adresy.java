package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.generowanie;

import com.google.common.collect.Iterables;

import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Adres;
import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Builds the interview address, preferring a linked address record over the fields held on the
 * person.
 */
@Component
class Adresy {
	/**
	 * With several linked addresses only the first one the set's iterator returns is used.
	 */
	public Dokument.TrescDokumentu.Wywiad.Adres adres(Osoba osoba) {
		Set<AdresOsoba> adresyOsoby = osoba.getAdresOsoby();
		return adresyOsoby.isEmpty() ? zamieszkania(osoba) : adres(Iterables.getFirst(adresyOsoby, null));
	}

	/**
	 * Fallback from the person's own fields; blank strings become null via trimToNull so empty
	 * elements are left out.
	 */
	private Dokument.TrescDokumentu.Wywiad.Adres zamieszkania(@Nonnull Osoba osoba) {
		return new Dokument.TrescDokumentu.Wywiad.Adres()
				.withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
				.withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
				.withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
				.withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
				.withRodzaj("0")
				.withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
				.withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
				.withUlica(StringUtils.trimToNull(osoba.getUlica())); 
	}

	/**
	 * Unlike the fallback, the linked address carries no territorial symbol or phone and takes its
	 * kind code from the link.
	 */
	private Dokument.TrescDokumentu.Wywiad.Adres adres(@Nullable AdresOsoba adresOsoby) {
		if (null == adresOsoby) {
			return pusty();
		}
		Adres adres = adresOsoby.getAdres();
		return new Dokument.TrescDokumentu.Wywiad.Adres()
				.withRodzaj(adresOsoby.getKodRodzajuAdresu())
				.withKodPocztowy(StringUtils.trimToNull(adres.getKodPocztowy()))
				.withMiejscowosc(StringUtils.trimToNull(adres.getMiejscowosc()))
				.withNrDomu(StringUtils.trimToNull(adres.getNrDomu()))
				.withNrLok(StringUtils.trimToNull(adres.getNrLokalu()))
				.withUlica(StringUtils.trimToNull(adres.getUlica())); 
	}

	/**
	 * Address carrying only the kind code "0", used when no linked record is present.
	 */
	private Dokument.TrescDokumentu.Wywiad.Adres pusty() {
		return new Dokument.TrescDokumentu.Wywiad.Adres()
				.withRodzaj("0"); 
	}
}

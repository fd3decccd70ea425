package pl.ixranix.pomost.empatia.csizs.pi.cepik;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaAdresCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymAdresTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymDaneOsobyCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymOsobaMiejscTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymPeselCEPTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Static builders that copy an Osoba into the CEP search-criteria types; the Osoba itself is never
 * modified.
 */
public final class KryteriaCEP {

    private KryteriaCEP() {
    }

    /**
     * Postal code is set only when non-empty, so a null or "" code leaves the field unset; the
     * other address fields are copied as they are, nulls included.
     */
    public static KryteriaWymAdresTyp kryteriaWymAdresTyp(@Nonnull Osoba osoba) {
        KryteriaWymAdresTyp k = new KryteriaWymAdresTyp();
        if (!Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
            k.setKodPocztowy(osoba.getKodPocztowy());
        }
        k.setMiejscowosc(osoba.getMiejscowosc());
        k.setNrDomu(osoba.getNrDomu());
        k.setNrLokalu(osoba.getNrLokalu());
        k.setUlica(osoba.getUlica());
        return k;
    }

    /**
     * Name, birth date and a nested address, where every address field is set only when non-empty;
     * a null birth date stays null instead of being converted.
     */
    public static KryteriaWymDaneOsobyCEPTyp kryteriaWymDaneOsobyCEPTyp(@Nonnull Osoba osoba) {
        KryteriaWymDaneOsobyCEPTyp k = new KryteriaWymDaneOsobyCEPTyp();
        k.setImie1(osoba.getImie());
        if (!Strings.isNullOrEmpty(osoba.getImie2())) {
            k.setImie2(osoba.getImie2());
        }
        k.setNazwisko1(osoba.getNazwisko());
        k.setDataUrodzenia(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null);
        KryteriaAdresCEPTyp ad = new KryteriaAdresCEPTyp();
        if (!Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
            ad.setKodPocztowy(osoba.getKodPocztowy());
        }
        if (!Strings.isNullOrEmpty(osoba.getMiejscowosc())) {
            ad.setMiejscowosc(osoba.getMiejscowosc());
        }
        if (!Strings.isNullOrEmpty(osoba.getNrDomu())) {
            // House number is upper-cased, so "12a" is sent as "12A"; the apartment number and
            // street are sent unchanged.
            ad.setNrDomu(osoba.getNrDomu().toUpperCase());
        }
        if (!Strings.isNullOrEmpty(osoba.getNrLokalu())) {
            ad.setNrLokalu(osoba.getNrLokalu());
        }
        if (!Strings.isNullOrEmpty(osoba.getUlica())) {
            ad.setUlica(osoba.getUlica());
        }
        // The address object is always attached, even when every field in it was empty.
        k.setDaneAdresowe(ad);
        return k;
    }

    /**
     * Unlike the address-only criteria, this one carries no apartment number or street; only the
     * postal code skips empty values.
     */
    public static KryteriaWymOsobaMiejscTyp kryteriaWymOsobaMiejscTyp(@Nonnull Osoba osoba) {
        KryteriaWymOsobaMiejscTyp k = new KryteriaWymOsobaMiejscTyp();
        k.setImie1(osoba.getImie());
        if (!Strings.isNullOrEmpty(osoba.getImie2())) {
            k.setImie2(osoba.getImie2());
        }
        k.setNazwisko1(osoba.getNazwisko());
        k.setDataUrodzenia(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null);
        if (!Strings.isNullOrEmpty(osoba.getKodPocztowy())) {
            k.setKodPocztowy(osoba.getKodPocztowy());
        }
        k.setMiejscowosc(osoba.getMiejscowosc());
        k.setNrDomu(osoba.getNrDomu());
        return k;
    }

    /**
     * PESEL is left unset when empty, so the request then holds only the names.
     */
    public static KryteriaWymPeselCEPTyp kryteriaWymPeselCEPTyp(@Nonnull Osoba osoba) {
        KryteriaWymPeselCEPTyp k = new KryteriaWymPeselCEPTyp();
        k.setImie1(osoba.getImie());
        if (!Strings.isNullOrEmpty(osoba.getImie2())) {
            k.setImie2(osoba.getImie2());
        }
        k.setNazwisko1(osoba.getNazwisko());
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            k.setPesel(osoba.getPesel());
        }
        return k;
    }

}

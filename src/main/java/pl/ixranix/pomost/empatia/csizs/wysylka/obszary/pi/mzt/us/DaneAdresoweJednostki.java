package pl.ixranix.pomost.empatia.csizs.wysylka.obszary.pi.mzt.us;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.DaneAdresoweJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.DaneKontaktoweJOTyp;
import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * Static helpers that copy a unit's address and contact data between the local DaneUzytkownika
 * entity and the MZT message types, in both directions.
 */
public final class DaneAdresoweJednostki {

    private DaneAdresoweJednostki() {
    }

    /**
     * Empty flat number and street are sent as null so the message omits them rather than carrying
     * empty strings.
     */
    public static DaneAdresoweJOTyp daneAdresowe(@Nonnull DaneUzytkownika daneUzytkownika) {
        return new DaneAdresoweJOTyp()
                .withKodPocztowy(daneUzytkownika.getKodPocztowy())
                .withMiejscowosc(daneUzytkownika.getMiejscowosc())
                .withNrDomu(daneUzytkownika.getNrDomu())
                .withNrLokalu(Strings.emptyToNull(daneUzytkownika.getNrLokalu()))
                .withUlica(Strings.emptyToNull(daneUzytkownika.getUlica()));
    }

    /**
     * Overwrites all five address fields, including with nulls the response lacks, so a missing
     * street clears the local one.
     */
    public static void nadpiszDaneJednostki(@Nonnull DaneAdresoweJOTyp daneAdresowe, @Nonnull DaneUzytkownika daneUzytkownika) {
        daneUzytkownika.setKodPocztowy(daneAdresowe.getKodPocztowy());
        daneUzytkownika.setMiejscowosc(daneAdresowe.getMiejscowosc());
        daneUzytkownika.setUlica(daneAdresowe.getUlica());
        daneUzytkownika.setNrDomu(daneAdresowe.getNrDomu());
        daneUzytkownika.setNrLokalu(daneAdresowe.getNrLokalu());
    }

    public static DaneKontaktoweJOTyp daneKontaktowe(@Nonnull DaneUzytkownika daneUzytkownika) {
        return new DaneKontaktoweJOTyp()
                .withAdresPocztyElektronicznej(daneUzytkownika.getEmail())
                .withNrTelefonu(daneUzytkownika.getTelefon());
    }

    /**
     * Overwrites e-mail and phone unconditionally, null values included.
     */
    public static void nadpiszDaneJednostki(@Nonnull DaneKontaktoweJOTyp daneKontaktowe, @Nonnull DaneUzytkownika daneUzytkownika) {
        daneUzytkownika.setEmail(daneKontaktowe.getAdresPocztyElektronicznej());
        daneUzytkownika.setTelefon(daneKontaktowe.getNrTelefonu());
    }


}

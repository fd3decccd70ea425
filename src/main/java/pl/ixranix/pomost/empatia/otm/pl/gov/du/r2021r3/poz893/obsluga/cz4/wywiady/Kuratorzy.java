package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.wywiady;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.validation.PESEL;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.osoby.Pesele;
import pl.ixranix.pomost.service.KuratorService;

@Component
public class Kuratorzy {

    @Autowired
    private KuratorService kuratorService;

    /**
     * Returns an empty map when the interview names no guardian. Otherwise key 1 maps to a list
     * whose first element is the guardian built from the interview, followed by any matches found
     * by example.
     */
    public Map<Integer, List<Kurator>> znajdzKuratorow(@Nonnull Wywiad wywiadOtm) throws IOException {
        Kurator kuratorOsoby = kuratorOsoby(wywiadOtm);
        if (kuratorOsoby == null) {
            return ImmutableMap.of();
        }
        List<Kurator> kuratorzyZSD = kuratorService.findByExample(kuratorOsoby);
        return ImmutableMap.of(1, ImmutableList.<Kurator>builder().add(kuratorOsoby).addAll(kuratorzyZSD).build());
    }

    private Kurator kuratorOsoby(Wywiad wywiadOtm) {
        Kurator kurator;
        Wywiad.Kurator kuratorZOtm = wywiadOtm.getKurator();
        // Treated as empty when PESEL, first surname and first name are all null or empty; any one
        // of them is enough to build a guardian.
        if (pusteDane(kuratorZOtm)) {
            return null;
        }
        kurator = new Kurator();
        // Always created as a professional guardian with document type code "2" and citizenship
        // "PL", whatever the interview says.
        kurator.setTyp(Kurator.Typ.ZAWODOWY);
        Osoba osoba = new Osoba();
        osoba.setImie(kuratorZOtm.getImie1());
        osoba.setImie2(kuratorZOtm.getImie2());
        osoba.setNazwisko(kuratorZOtm.getNazwisko1());
        osoba.setNazwisko2(kuratorZOtm.getNazwisko2());
        // The birth date is derived only from a PESEL that validates, as in Rodziny.
        if (!Strings.isNullOrEmpty(kuratorZOtm.getPESEL())) {
            osoba.setPesel(kuratorZOtm.getPESEL());
            if (PESEL.isValid(osoba.getPesel())) {
                osoba.setDataUr(Dates.from(Pesele.urodziny(osoba.getPesel())));
            }
        }
        osoba.setKodRodzajuDokumentu("2");
        osoba.setNumerDokumentu(kuratorZOtm.getNumerDokumentu());
        osoba.setKodObywatelstwa("PL");
        kurator.setOsoba(osoba);
        Wywiad.Kurator.AdresZamieszkania adresKuratora = kuratorZOtm.getAdresZamieszkania();
        // Address, phone and TERYT are all taken from the home address block, so without it none
        // of them is set.
        if (adresKuratora != null) {
            Adres adres = new Adres();
            adres.setKod(adresKuratora.getKodPocztowy());
            adres.setMiejscowosc(adresKuratora.getMiejscowosc());
            adres.setUlica(adresKuratora.getUlica());
            adres.setBudynek(adresKuratora.getNrDomu());
            adres.setLokal(adresKuratora.getNrLok());
            kurator.setAdres(adres);
            kurator.setTelefon(adresKuratora.getTelefon());
            kurator.setTeryt(adresKuratora.getSymbolTerytorialny());
        }
        return kurator;
    }

    /**
     * && binds tighter than ||, so this reads: null, or all three fields empty.
     */
    private boolean pusteDane(@Nullable Wywiad.Kurator kurator) {
        return kurator == null
                || Strings.isNullOrEmpty(kurator.getPESEL())
                && Strings.isNullOrEmpty(kurator.getNazwisko1())
                && Strings.isNullOrEmpty(kurator.getImie1());
    }

}

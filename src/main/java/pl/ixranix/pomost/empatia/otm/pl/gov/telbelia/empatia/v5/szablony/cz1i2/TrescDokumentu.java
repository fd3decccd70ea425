package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBElement;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.Autoryzacja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.KlientService;

/**
 * Builds the content section that wraps the already-assembled interview body.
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
    @Autowired
    private KlientService klientService;

    /**
     * The autoryzacja is computed from the finished interview body, so that body must be complete
     * before this call.
     */
    public Dokument.TrescDokumentu trescDokumentu(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad otm) {
        return new Dokument.TrescDokumentu()
                .withAutoryzacja(autoryzacja.autoryzacjaTyp(otm))
                .withInformacjeOZglaszajacymProblem(zglaszajacy.informacjeOZglaszajacymProblem(wywiad))
                .withInneOsobyArt103(new Dokument.TrescDokumentu.InneOsobyArt103().withOsoba(inneOsobyArt103(wywiad)))
                .withNotatkiUzytkownika(notatkiUzytkownika(wywiad))
                .withOcenaSytuacjiOsoby(ocenaSytuacjiOsob.ocenaSytuacjiOsoby(wywiad))
                .withPlanPomocyIDzialan(planyPomocy.planPomocyIDzialan(wywiad))
                .withWywiad(otm);
    }

    /**
     * Returns an empty immutable list when no alimony persons are recorded.
     */
    private List<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> inneOsobyArt103(Wywiad wywiad) {
        ImmutableList.Builder<Dokument.TrescDokumentu.InneOsobyArt103.Osoba> lista = ImmutableList.builder();
        if (!Strings.isNullOrEmpty(wywiad.getAlimOsoby())) {
            List<Osoba> klienci = Lists.newArrayList();
            // Names are split only on a comma followed by one space; "A, B" gives two lookups,
            // while "A,B" is looked up as one name.
            for (String o : Arrays.asList(wywiad.getAlimOsoby().split(", "))) {
                // Each name may match several clients, and all matches are added, so the same
                // person can appear more than once.
                klienci.addAll(klientService.findByNazwiskoImie1String(o));
            }
            for (Osoba klient : klienci) {
                // Every listed person gets the person's own id.
                lista.add(new Dokument.TrescDokumentu.InneOsobyArt103.Osoba().withIdSD(StringUtils.trimToNull(klient.getIdOsoby().toString()))
                        .withDanePodstawowe(danePodstawowe(klient))
                        .withAdresZamieszkania(adresZamieszkania(klient)));
            }
        }
        return lista.build();
    }

    private Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe danePodstawowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.InneOsobyArt103.Osoba.DanePodstawowe()
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()));
    }

    private Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania adresZamieszkania(Osoba osoba) {
        return new Dokument.TrescDokumentu.InneOsobyArt103.Osoba.AdresZamieszkania()
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withRodzaj("1")
                .withSymbolTerytorialny(StringUtils.trimToNull(osoba.getTeryt()))
                .withTelefon(StringUtils.trimToNull(osoba.getTelefon()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()));
    }

    private JAXBElement<String> notatkiUzytkownika(Wywiad wywiad) {
        return null;
    }

}
